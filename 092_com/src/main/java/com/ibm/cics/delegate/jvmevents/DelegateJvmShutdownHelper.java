/*
 * Declares no methods.
 */
package com.ibm.cics.delegate.jvmevents;

public interface DelegateJvmShutdownHelper {

}
