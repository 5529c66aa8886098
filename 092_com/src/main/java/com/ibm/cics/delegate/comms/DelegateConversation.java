package com.ibm.cics.delegate.comms;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateConversation {
    void converse(DelegateDataHolder a0);
    void converse(DelegateDataHolder a0, int a1, boolean a2);
    void flush();
    void free();
    byte[] getConvId();
    int getErrorCode();
    DelegateConversationState getState();
    DelegateSyncLevel getSyncLevel();
    boolean isDataComplete();
    boolean isErrorOccurred();
    boolean isNoData();
    boolean isSignalReceived();
    void issueAbend();
    void issueConfirmation();
    void issueError();
    void issuePrepare();
    void issueSignal();
    void receive(DelegateDataHolder a0);
    void receive(DelegateDataHolder a0, int a1, boolean a2);
    void send(boolean a0, boolean a1, boolean a2, boolean a3);
    void send(byte[] a0);
    void send(byte[] a0, boolean a1, boolean a2, boolean a3, boolean a4);
    void setBits(boolean a0, boolean a1, boolean a2, boolean a3);
    void setConvId(byte[] a0);
    void setErrorCode(int a0);
    void setSyncLevel(DelegateSyncLevel a0);
}
