/*
 * Holds one eagerly built metadata type for the IConnectionForcepurge action, which declares no
 * attributes here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionForcepurge;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionForcepurgeType extends AbstractType<IConnectionForcepurge> {
 
 private static final ConnectionForcepurgeType INSTANCE = new ConnectionForcepurgeType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionForcepurgeType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionForcepurgeType() {
     super(IConnectionForcepurge.class);
 }

 


}
