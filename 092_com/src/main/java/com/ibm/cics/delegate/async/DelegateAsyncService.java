/*
 * Runs a transaction on a channel, fetches any child, and frees a child.
 */
package com.ibm.cics.delegate.async;

public interface DelegateAsyncService {
    byte[] fetchAny(int timeoutValue, boolean noSuspend);
    void freeChild(byte[] data);
    byte[] runTransaction(String tranid, String sChannel);
}
