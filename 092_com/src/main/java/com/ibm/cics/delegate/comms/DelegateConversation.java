/*
 * Declares one conversation with a partner. send, receive and converse move data through byte
 * arrays or a DelegateDataHolder, and the issue methods send control requests. Getters report the
 * state, sync level, conversation id, error code and data flags. The same four booleans (invite,
 * last, confirm, wait) appear on setBits, on the flag-only send and on the full send.
 */
package com.ibm.cics.delegate.comms;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateConversation {
    void converse(DelegateDataHolder dd);
    void converse(DelegateDataHolder dd, int invite, boolean wait);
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
    void receive(DelegateDataHolder dd);
    void receive(DelegateDataHolder dd, int maxLength, boolean flush);
    void send(boolean invite, boolean last, boolean confirm, boolean wait);
    void send(byte[] buffer);
    void send(byte[] buffer, boolean invite, boolean last, boolean confirm, boolean wait);
    void setBits(boolean invite, boolean last, boolean confirm, boolean wait);
    void setConvId(byte[] convId);
    void setErrorCode(int errorCode);
    void setSyncLevel(DelegateSyncLevel syncLevel);
}
