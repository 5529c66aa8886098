package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadRouter;

/**
 * Interface for mutable implementations of {@link IWorkloadRouter}
 */
public interface IMutableWorkloadRouter extends IWorkloadRouter, IMutableCPSMManager {

}
