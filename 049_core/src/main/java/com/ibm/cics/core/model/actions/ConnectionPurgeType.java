/*
 * Holds one eagerly built metadata type for the IConnectionPurge action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionPurge;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionPurgeType extends AbstractType<IConnectionPurge> {
 
 private static final ConnectionPurgeType INSTANCE = new ConnectionPurgeType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionPurgeType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionPurgeType() {
     super(IConnectionPurge.class);
 }

 


}
