package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkload;

/**
 * Interface for mutable implementations of {@link IWorkload}
 */
public interface IMutableWorkload extends IWorkload, IMutableCPSMManager {


}
