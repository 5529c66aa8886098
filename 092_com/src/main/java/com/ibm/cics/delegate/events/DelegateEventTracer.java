/*
 * Traces an event from a short value, a name, a flag and bytes.
 */
package com.ibm.cics.delegate.events;

public interface DelegateEventTracer {
    void traceEvent(short value, String name, boolean flag, byte[] data);
}
