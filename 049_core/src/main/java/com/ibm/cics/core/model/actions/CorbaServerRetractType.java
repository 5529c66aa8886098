/*
 * Holds one eagerly built metadata type for the ICorbaServerRetract action, which declares no
 * attributes here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICorbaServerRetract;
import com.ibm.cics.model.meta.AbstractType;

public class CorbaServerRetractType extends AbstractType<ICorbaServerRetract> {
 
 private static final CorbaServerRetractType INSTANCE = new CorbaServerRetractType();
 
 /**
  * Returns the same object on every call.
  */
 public static CorbaServerRetractType getInstance() {
  return INSTANCE;
    }

 
 private CorbaServerRetractType() {
     super(ICorbaServerRetract.class);
 }

 


}
