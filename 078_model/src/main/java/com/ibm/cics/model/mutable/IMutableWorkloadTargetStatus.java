package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadTargetStatus;

/**
 * Interface for mutable implementations of {@link IWorkloadTargetStatus}
 */
public interface IMutableWorkloadTargetStatus extends IWorkloadTargetStatus, IMutableCPSMManager {

}
