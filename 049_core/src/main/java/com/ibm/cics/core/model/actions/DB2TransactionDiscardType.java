/*
 * Holds one eagerly built metadata type for the IDB2TransactionDiscard action, which declares no
 * attributes of its own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDB2TransactionDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class DB2TransactionDiscardType extends AbstractType<IDB2TransactionDiscard> {
 
 private static final DB2TransactionDiscardType INSTANCE = new DB2TransactionDiscardType();
 
 /**
  * Returns the same object on every call.
  */
 public static DB2TransactionDiscardType getInstance() {
  return INSTANCE;
    }

 
 private DB2TransactionDiscardType() {
     super(IDB2TransactionDiscard.class);
 }

 


}
