package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IGlobalDynamicStorageArea;

/**
 * Interface for mutable CICSResource GLOBALDSA 
 * 
 */
public interface IMutableGlobalDynamicStorageArea extends IGlobalDynamicStorageArea, IMutableCICSResource {

    /**
     * Set attribute SMSDSALIMIT	The limit in megabytes for the total number of SMSSUBPOOLs that can use storage above 16MB
     * 
     */
    public void setSmsdsalimit(Long smsdsalimit);
    /**
     * Set attribute SMSEDSALIMIT	The limit in megabytes for the total number of SMSSUBPOOLs that can use storage either above or below 16MB
     * 
     */
    public void setSmsedsalimit(Long smsedsalimit);
}
