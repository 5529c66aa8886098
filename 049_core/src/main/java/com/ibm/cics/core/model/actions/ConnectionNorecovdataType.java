/*
 * Holds one eagerly built metadata type for the IConnectionNorecovdata action, which declares no
 * attributes of its own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionNorecovdata;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionNorecovdataType extends AbstractType<IConnectionNorecovdata> {
 
 private static final ConnectionNorecovdataType INSTANCE = new ConnectionNorecovdataType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionNorecovdataType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionNorecovdataType() {
     super(IConnectionNorecovdata.class);
 }

 


}
