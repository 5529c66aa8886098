/*
 * Sends bytes, optionally ensuring the attributes are set.
 */
package com.ibm.cics.delegate.terminal;

public interface DelegateTerminalOutputStream {
    void send(byte[] b, boolean ensureAttributesSet);
}
