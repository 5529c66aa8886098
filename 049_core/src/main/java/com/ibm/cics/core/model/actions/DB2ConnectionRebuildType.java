/*
 * Holds one eagerly built metadata type for the IDB2ConnectionRebuild action, which declares no
 * attributes here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDB2ConnectionRebuild;
import com.ibm.cics.model.meta.AbstractType;

public class DB2ConnectionRebuildType extends AbstractType<IDB2ConnectionRebuild> {
 
 private static final DB2ConnectionRebuildType INSTANCE = new DB2ConnectionRebuildType();
 
 /**
  * Returns the same object on every call.
  */
 public static DB2ConnectionRebuildType getInstance() {
  return INSTANCE;
    }

 
 private DB2ConnectionRebuildType() {
     super(IDB2ConnectionRebuild.class);
 }

 


}
