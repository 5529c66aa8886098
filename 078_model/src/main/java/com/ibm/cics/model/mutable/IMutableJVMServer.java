package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IJVMServer;

/**
 * Interface for mutable CICSResource JVMSERVER 
 * 
 */
public interface IMutableJVMServer extends IJVMServer, IMutableCICSResource {

    /**
     * Set attribute ENABLESTATUS	The availability of the resource
     * 
     */
    public void setEnableStatus(IJVMServer.EnableStatusValue enableStatus);
    /**
     * Set attribute MAXTHREADS	The maximum number of concurrent threads that can run the JVM Server profile.
     * 
     */
    public void setMaxThreads(Long maxThreads);
}
