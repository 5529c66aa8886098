/*
 * Holds one eagerly built metadata type for the IConnectionCancel action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionCancel;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionCancelType extends AbstractType<IConnectionCancel> {
 
 private static final ConnectionCancelType INSTANCE = new ConnectionCancelType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionCancelType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionCancelType() {
     super(IConnectionCancel.class);
 }

 


}
