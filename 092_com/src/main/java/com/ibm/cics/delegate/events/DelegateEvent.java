package com.ibm.cics.delegate.events;

public interface DelegateEvent {
    void signal(String a0, byte[] a1, int a2, String a3);
}
