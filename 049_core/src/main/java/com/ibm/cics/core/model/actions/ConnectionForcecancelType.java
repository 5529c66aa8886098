/*
 * Holds one eagerly built metadata type for the IConnectionForcecancel action, which declares no
 * attributes of its own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionForcecancel;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionForcecancelType extends AbstractType<IConnectionForcecancel> {
 
 private static final ConnectionForcecancelType INSTANCE = new ConnectionForcecancelType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionForcecancelType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionForcecancelType() {
     super(IConnectionForcecancel.class);
 }

 


}
