/*
 * Holds one eagerly built metadata type for the IConnectionBackout action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionBackout;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionBackoutType extends AbstractType<IConnectionBackout> {
 
 private static final ConnectionBackoutType INSTANCE = new ConnectionBackoutType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionBackoutType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionBackoutType() {
     super(IConnectionBackout.class);
 }

 


}
