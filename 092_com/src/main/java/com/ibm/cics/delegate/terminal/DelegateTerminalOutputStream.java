package com.ibm.cics.delegate.terminal;

public interface DelegateTerminalOutputStream {
    void send(byte[] a0, boolean a1);
}
