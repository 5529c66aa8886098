package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadRouterStatus;

/**
 * Interface for mutable implementations of {@link IWorkloadRouterStatus}
 */
public interface IMutableWorkloadRouterStatus extends IWorkloadRouterStatus, IMutableCPSMManager {

}
