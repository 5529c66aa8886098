/*
 * Holds one eagerly built metadata type for the IConnectionNotpending action, which declares no
 * attributes here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionNotpending;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionNotpendingType extends AbstractType<IConnectionNotpending> {
 
 private static final ConnectionNotpendingType INSTANCE = new ConnectionNotpendingType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionNotpendingType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionNotpendingType() {
     super(IConnectionNotpending.class);
 }

 


}
