package com.ibm.cics.delegate.resource;

public interface DelegateSynchronizationResource {
    void dequeue(byte[] a0, int a1);
    void enqueue(byte[] a0, int a1, boolean a2);
    String getDescription();
    void setDescription(String a0);
}
