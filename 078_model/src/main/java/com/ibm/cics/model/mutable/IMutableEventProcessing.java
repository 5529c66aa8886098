package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IEventProcessing;

/**
 * Interface for mutable CICSResource EVENTPROCESSING
 * 
 */
public interface IMutableEventProcessing extends IEventProcessing, IMutableCICSResource {

    /**
     * Set attribute EVENTPROCESSINGSTATUS	Controls event emission for SMF 
     * 
     */
    public void setEventProcessingStatus(IEventProcessing.EventProcessingStatusValue eventProcessingStatus);
}
