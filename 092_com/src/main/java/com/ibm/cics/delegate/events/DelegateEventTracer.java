package com.ibm.cics.delegate.events;

public interface DelegateEventTracer {
    void traceEvent(short a0, String a1, boolean a2, byte[] a3);
}
