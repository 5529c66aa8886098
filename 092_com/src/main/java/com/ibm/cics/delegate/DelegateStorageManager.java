/*
 * Declares a single cleanup call for storage.
 */
package com.ibm.cics.delegate;

public interface DelegateStorageManager {
    void cleanup();
}
