/*
 * Holds one eagerly built metadata type for the ICorbaServerPublish action, which declares no
 * attributes here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICorbaServerPublish;
import com.ibm.cics.model.meta.AbstractType;

public class CorbaServerPublishType extends AbstractType<ICorbaServerPublish> {
 
 private static final CorbaServerPublishType INSTANCE = new CorbaServerPublishType();
 
 /**
  * Returns the same object on every call.
  */
 public static CorbaServerPublishType getInstance() {
  return INSTANCE;
    }

 
 private CorbaServerPublishType() {
     super(ICorbaServerPublish.class);
 }

 


}
