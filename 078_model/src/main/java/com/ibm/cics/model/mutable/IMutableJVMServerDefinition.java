package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IJVMServerDefinition;

/**
 * Interface for mutable CICSDefinition JVMSERVER 
 *          
 */
public interface IMutableJVMServerDefinition extends IJVMServerDefinition, IMutableCICSDefinition {

    /**
     * Set attribute USERDATA1	The first 8 characters of 80 bytes of user-defined data that can be used in a user-replaceable module
     * 
     */
    public void setUserdata1(String userdata1);
    /**
     * Set attribute USERDATA2	The second 32 characters of 80 bytes of user-defined data that can be used in a user-replaceable module
     * 
     */
    public void setUserdata2(String userdata2);
    /**
     * Set attribute USERDATA3	The final 40 characters of 80 bytes of user-defined data that can be used in a user-replaceable module
     * 
     */
    public void setUserdata3(String userdata3);
    /**
     * Set attribute JVMPROFILE	The name of the JVM profile that specifies Java configurable options, such as the JVM properties file for this JVM server
     * 
     */
    public void setJvmProfile(String jvmProfile);
    /**
     * Set attribute ENABLEDSTATUS	The initialization status of a resource 
     * 
     */
    public void setEnabledStatus(ICICSEnums.EnablementValue enabledStatus);
    /**
     * Set attribute LERUNOPTSPGM	The name of the program to provide Language Environment enclave runtime options for JVMs started by this JVM server
     * 
     */
    public void setLeRuntimeOptionsProgram(String leRuntimeOptionsProgram);
    /**
     * Set attribute THREADLIMIT	The maximum number of simultaneous transactions that can run concurrently in a JVM server
     * 
     */
    public void setThreadlimit(Long threadlimit);
}
