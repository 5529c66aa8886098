/*
 * Holds one eagerly built metadata type for the IConnectionKill action, with no attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionKill;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionKillType extends AbstractType<IConnectionKill> {
 
 private static final ConnectionKillType INSTANCE = new ConnectionKillType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionKillType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionKillType() {
     super(IConnectionKill.class);
 }

 


}
