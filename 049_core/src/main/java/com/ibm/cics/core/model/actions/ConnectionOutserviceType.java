/*
 * Holds one eagerly built metadata type for the IConnectionOutservice action, which declares no
 * attributes here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionOutservice;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionOutserviceType extends AbstractType<IConnectionOutservice> {
 
 private static final ConnectionOutserviceType INSTANCE = new ConnectionOutserviceType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionOutserviceType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionOutserviceType() {
     super(IConnectionOutservice.class);
 }

 


}
