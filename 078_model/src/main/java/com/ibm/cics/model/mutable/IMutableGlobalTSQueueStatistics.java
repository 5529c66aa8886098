package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IGlobalTSQueueStatistics;

/**
 * Interface for mutable CICSResource GLOBALTSQUEUES 
 * 
 */
public interface IMutableGlobalTSQueueStatistics extends IGlobalTSQueueStatistics, IMutableCICSResource {

    /**
     * Set attribute TSMAINLIMIT	The maximum number of megabytes available to TS main storage
     * 
     */
    public void setTsmainlimit(Long tsmainlimit);
}
