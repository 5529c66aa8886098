/*
 * Holds one eagerly built metadata type for the IDB2ConnectionForce action, which declares no
 * attributes here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDB2ConnectionForce;
import com.ibm.cics.model.meta.AbstractType;

public class DB2ConnectionForceType extends AbstractType<IDB2ConnectionForce> {
 
 private static final DB2ConnectionForceType INSTANCE = new DB2ConnectionForceType();
 
 /**
  * Returns the same object on every call.
  */
 public static DB2ConnectionForceType getInstance() {
  return INSTANCE;
    }

 
 private DB2ConnectionForceType() {
     super(IDB2ConnectionForce.class);
 }

 


}
