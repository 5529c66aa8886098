package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWMQConnectionStatistics;

/**
 * Interface for mutable implementations of {@link IWMQConnectionStatistics}
 */
public interface IMutableWMQConnectionStatistics extends IWMQConnectionStatistics, IMutableCICSResource {

}
