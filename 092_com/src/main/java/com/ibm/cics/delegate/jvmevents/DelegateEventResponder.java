/*
 * Starts the responder and posts self-termination.
 */
package com.ibm.cics.delegate.jvmevents;

public interface DelegateEventResponder {
    void postSelfTermination();
    void start();
}
