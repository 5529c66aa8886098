package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ILibrary;

/**
 * Interface for mutable CICSResource LIBRARY
 * 
 */
public interface IMutableLibrary extends ILibrary, IMutableCICSResource {

    /**
     * Set attribute RANKING	The position in the CICS DFHRPL search sequence of this library
     * 
     */
    public void setRanking(Long ranking);
    /**
     * Set attribute CRITICALSTATUS	Whether this library is critical
     * 
     */
    public void setCriticalStatus(ILibrary.CriticalStatusValue criticalStatus);
    /**
     * Set attribute ENABLESTATUS	Whether this library is enabled
     * 
     */
    public void setEnableStatus(ILibrary.EnableStatusValue enableStatus);
}
