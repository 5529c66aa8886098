/*
 * Holds one eagerly built metadata type for the IConnectionCommit action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IConnectionCommit;
import com.ibm.cics.model.meta.AbstractType;

public class ConnectionCommitType extends AbstractType<IConnectionCommit> {
 
 private static final ConnectionCommitType INSTANCE = new ConnectionCommitType();
 
 /**
  * Returns the same object on every call.
  */
 public static ConnectionCommitType getInstance() {
  return INSTANCE;
    }

 
 private ConnectionCommitType() {
     super(IConnectionCommit.class);
 }

 


}
