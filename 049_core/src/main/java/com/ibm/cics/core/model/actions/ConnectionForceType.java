/*
 * Holds one eagerly built metadata type for the IConnectionForce action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionForce;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionForceType extends AbstractType<IConnectionForce> {
 
 private static final ConnectionForceType INSTANCE = new ConnectionForceType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionForceType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionForceType() {
     super(IConnectionForce.class);
 }

 


}
