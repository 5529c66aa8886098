/*
 * Holds one eagerly built metadata type for the IConnectionResync action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionResync;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionResyncType extends AbstractType<IConnectionResync> {
 
 private static final ConnectionResyncType INSTANCE = new ConnectionResyncType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionResyncType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionResyncType() {
     super(IConnectionResync.class);
 }

 


}
