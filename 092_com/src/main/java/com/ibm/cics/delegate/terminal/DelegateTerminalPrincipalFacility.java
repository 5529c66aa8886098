package com.ibm.cics.delegate.terminal;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateTerminalPrincipalFacility extends DelegateTerminal {
    void converse(DelegateDataHolder a0, DelegateCursor a1, boolean a2);
    byte getActionIdentifier();
    DelegateTerminalInitialState getInitialState(DelegateCursor a0);
    void readTCTUAContents(DelegateDataHolder a0, byte[] a1, int a2);
    void receive(DelegateDataHolder a0, boolean a1, boolean a2, DelegateCursor a3);
    void send(byte[] a0, boolean a1, boolean a2, boolean a3, boolean a4, boolean a5, boolean a6);
    void sendControl(DelegateCursor a0, boolean a1, boolean a2, boolean a3, boolean a4, boolean a5, boolean a6, boolean a7);
    void sendControlErase();
    void sendText(byte[] a0, DelegateCursor a1, boolean a2, boolean a3, boolean a4, boolean a5, boolean a6, boolean a7);
    void writeTCTUA(byte[] a0, byte[] a1, int a2);
}
