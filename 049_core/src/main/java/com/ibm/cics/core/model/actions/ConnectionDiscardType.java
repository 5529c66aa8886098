/*
 * Holds one eagerly built metadata type for the IConnectionDiscard action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionDiscardType extends AbstractType<IConnectionDiscard> {
 
 private static final ConnectionDiscardType INSTANCE = new ConnectionDiscardType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionDiscardType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionDiscardType() {
     super(IConnectionDiscard.class);
 }

 


}
