package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IEPAdapter;

/**
 * Interface for mutable CICSResource EPADAPTER 
 * 
 */
public interface IMutableEPAdapter extends IEPAdapter, IMutableCICSResource {

    /**
     * Set attribute ENABLESTATUS	The availability of an adapter
     * 
     */
    public void setEnablestatus(EnablestatusValue enablestatus);
}
