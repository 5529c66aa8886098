/*
 * Holds one eagerly created metadata type for the IConnectionAcquire action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionAcquire;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionAcquireType extends AbstractType<IConnectionAcquire> {
 
 private static final ConnectionAcquireType INSTANCE = new ConnectionAcquireType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionAcquireType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionAcquireType() {
     super(IConnectionAcquire.class);
 }

 


}
