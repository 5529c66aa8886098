package com.ibm.cics.delegate.comms;

public interface DelegateConversationConnector {
    DelegateConversation connectToProcess(String a0, String a1, boolean a2, String a3, DelegateSyncLevel a4, byte[] a5);
}
