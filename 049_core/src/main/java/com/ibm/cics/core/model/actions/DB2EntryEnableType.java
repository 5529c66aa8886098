/*
 * Holds one eagerly built metadata type for the IDB2EntryEnable action, with no attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDB2EntryEnable;
import com.ibm.cics.model.meta.AbstractType;

public class DB2EntryEnableType extends AbstractType<IDB2EntryEnable> {
 
 private static final DB2EntryEnableType INSTANCE = new DB2EntryEnableType();
 
 /**
  * Returns the same object on every call.
  */
 public static DB2EntryEnableType getInstance() {
  return INSTANCE;
    }

 
 private DB2EntryEnableType() {
     super(IDB2EntryEnable.class);
 }

 


}
