package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IEPAdapterSet;

/**
 * Interface for mutable CICSResource EPADAPTERSET 
 * 
 */
public interface IMutableEPAdapterSet extends IEPAdapterSet, IMutableCICSResource {

    /**
     * Set attribute STATUS	The status of installation for the adapter set
     * 
     */
    public void setStatus(IEPAdapterSet.StatusValue status);
}
