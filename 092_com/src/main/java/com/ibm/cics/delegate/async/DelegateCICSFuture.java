/*
 * Fetches a child by token with a timeout, returning bytes.
 */
package com.ibm.cics.delegate.async;

public interface DelegateCICSFuture {
    byte[] fetchChild(byte[] token, int cicsTimeout, boolean flag);
}
