package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IZosWorkLoad;

/**
 * Interface for mutable implementations of {@link IZosWorkLoad}
 */
public interface IMutableZosWorkLoad extends IZosWorkLoad, IMutableCICSResource {

}
