/*
 * Holds one eagerly built metadata type for the IConnectionInservice action, which declares no
 * attributes here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionInservice;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionInserviceType extends AbstractType<IConnectionInservice> {
 
 private static final ConnectionInserviceType INSTANCE = new ConnectionInserviceType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionInserviceType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionInserviceType() {
     super(IConnectionInservice.class);
 }

 


}
