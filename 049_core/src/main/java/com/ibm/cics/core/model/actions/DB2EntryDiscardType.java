/*
 * Holds one eagerly built metadata type for the IDB2EntryDiscard action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDB2EntryDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class DB2EntryDiscardType extends AbstractType<IDB2EntryDiscard> {
 
 private static final DB2EntryDiscardType INSTANCE = new DB2EntryDiscardType();
 
 /**
  * Returns the same object on every call.
  */
 public static DB2EntryDiscardType getInstance() {
  return INSTANCE;
    }

 
 private DB2EntryDiscardType() {
     super(IDB2EntryDiscard.class);
 }

 


}
