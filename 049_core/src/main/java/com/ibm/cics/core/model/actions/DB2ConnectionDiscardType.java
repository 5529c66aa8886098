/*
 * Holds one eagerly built metadata type for the IDB2ConnectionDiscard action, which declares no
 * attributes here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDB2ConnectionDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class DB2ConnectionDiscardType extends AbstractType<IDB2ConnectionDiscard> {
 
 private static final DB2ConnectionDiscardType INSTANCE = new DB2ConnectionDiscardType();
 
 /**
  * Returns the same object on every call.
  */
 public static DB2ConnectionDiscardType getInstance() {
  return INSTANCE;
    }

 
 private DB2ConnectionDiscardType() {
     super(IDB2ConnectionDiscard.class);
 }

 


}
