/*
 * Enqueues and dequeues on a byte name, with an optional wait.
 */
package com.ibm.cics.delegate.resource;

public interface DelegateSynchronizationResource {
    void dequeue(byte[] name, int value);
    void enqueue(byte[] name, int value, boolean wait);
    String getDescription();
    void setDescription(String description);
}
