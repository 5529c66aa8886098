/*
 * Holds one eagerly built metadata type for the IConnectionRelease action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionRelease;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionReleaseType extends AbstractType<IConnectionRelease> {
 
 private static final ConnectionReleaseType INSTANCE = new ConnectionReleaseType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionReleaseType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionReleaseType() {
     super(IConnectionRelease.class);
 }

 


}
