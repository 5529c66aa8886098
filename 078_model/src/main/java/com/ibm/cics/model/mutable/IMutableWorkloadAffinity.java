package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadAffinity;

/**
 * Interface for mutable implementations of {@link IWorkloadAffinity}
 */
public interface IMutableWorkloadAffinity extends IWorkloadAffinity, IMutableCPSMManager {

}
