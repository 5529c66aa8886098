package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IJVMStatus;

/**
 * Interface for mutable CICSResource JVMSTATUS 
 * 
 */
public interface IMutableJVMStatus extends IJVMStatus, IMutableCICSResource {

}
