/*
 * Signals a named event with from-data, an int and a name.
 */
package com.ibm.cics.delegate.events;

public interface DelegateEvent {
    void signal(String eventName, byte[] fromData, int value, String name);
}
