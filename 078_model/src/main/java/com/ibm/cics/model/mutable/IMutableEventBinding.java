package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IEventBinding;

/**
 * Interface for mutable CICSResource EVENTBINDING
 * 
 */
public interface IMutableEventBinding extends IEventBinding, IMutableCICSResource {

    /**
     * Set attribute STATUS	Specifies whether subscriptions for this event binding have an installed state or not, and if so, whether they are enabled or disabled
     * 
     */
    public void setStatus(IEventBinding.StatusValue status);
}
