package com.ibm.cics.server.internal;

/**
 * Classes can participate in tidying up any resources they hold
 * by registering with the WrapperHelper class.
 */
public interface TidyUpOnTermination {
    /**
     * Allows classes that implement this interface to tidy up any resources allocated by the java code
     * that they wrap.
     */
    public void drive_ibmJVMTidyUp();
}
