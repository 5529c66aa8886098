package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWMQInitiationQueue;

/**
 * Interface for mutable implementations of {@link IWMQInitiationQueue}
 */
public interface IMutableWMQInitiationQueue extends IWMQInitiationQueue, IMutableCICSResource {


}
