package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IJVMPool;

/**
 * Interface for mutable CICSResource JVMPOOL 
 * 
 */
public interface IMutableJVMPool extends IJVMPool, IMutableCICSResource {

    /**
     * Set attribute STATUS	Specifies whether work requests for JVMs in this pool are accepted for processing 
     * 
     */
    public void setStatus(ICICSEnums.EnablementValue status);
    /**
     * Set attribute JVMLVL0TRACE	Controls the output of JVM level 0 trace for this JVM pool
     * 
     */
    public void setJvmlvl0trace(String jvmlvl0trace);
    /**
     * Set attribute JVMLVL1TRACE	Controls the output of JVM level 1 trace for this JVM pool
     * 
     */
    public void setJvmlvl1trace(String jvmlvl1trace);
    /**
     * Set attribute JVMLVL2TRACE	Controls the output of JVM level 2 trace for this JVM pool
     * 
     */
    public void setJvmlvl2trace(String jvmlvl2trace);
    /**
     * Set attribute JVMUSERTRACE	Controls the output of JVM user trace for this JVM pool
     * 
     */
    public void setJvmusertrace(String jvmusertrace);
}
