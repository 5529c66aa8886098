/*
 * Holds one eagerly built metadata type for the IConnectionEndaffinity action, which declares no
 * attributes of its own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionEndaffinity;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionEndaffinityType extends AbstractType<IConnectionEndaffinity> {
 
 private static final ConnectionEndaffinityType INSTANCE = new ConnectionEndaffinityType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionEndaffinityType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionEndaffinityType() {
     super(IConnectionEndaffinity.class);
 }

 


}
