/*
 * Holds one eagerly built metadata type for the ICorbaServerScan action, which declares no
 * attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICorbaServerScan;
import com.ibm.cics.model.meta.AbstractType;

public class CorbaServerScanType extends AbstractType<ICorbaServerScan> {
 
 private static final CorbaServerScanType INSTANCE = new CorbaServerScanType();
 
 /**
  * Returns the same object on every call.
  */
 public static CorbaServerScanType getInstance() {
  return INSTANCE;
    }

 
 private CorbaServerScanType() {
     super(ICorbaServerScan.class);
 }

 


}
