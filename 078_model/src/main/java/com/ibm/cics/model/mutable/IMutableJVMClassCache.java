package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IJVMClassCache;

/**
 * Interface for mutable CICSResource JVMCLASSCACHE 
 * 
 */
public interface IMutableJVMClassCache extends IJVMClassCache, IMutableCICSResource {

    /**
     * Set attribute AUTOSTARTST	The initialization status of the resource. The default value is DISABLED
     * 
     */
    public void setAutostartst(ICICSEnums.EnablementValue autostartst);
}
