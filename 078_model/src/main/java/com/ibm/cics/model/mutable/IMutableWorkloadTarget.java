package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadTarget;

/**
 * This interface represents a member in a workload
 *
 */
public interface IMutableWorkloadTarget extends IWorkloadTarget, IMutableCPSMManager {

	
}
