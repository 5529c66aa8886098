package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IExtrapartitionTDQueue;

/**
 * Interface for mutable CICSResource EXTRAPARTITIONTDQUEUE 
 * 
 */
public interface IMutableExtrapartitionTDQueue extends IExtrapartitionTDQueue, IMutableCICSResource {

    /**
     * Set attribute STATUS	The status of this queue
     * 
     */
    public void setStatus(IExtrapartitionTDQueue.StatusValue status);
    /**
     * Set attribute OPENSTATUS	The status of opening the queue's associated data set
     * 
     */
    public void setOpenStatus(IExtrapartitionTDQueue.OpenStatusValue openStatus);
}
