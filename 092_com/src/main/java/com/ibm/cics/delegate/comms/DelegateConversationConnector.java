/*
 * Opens a DelegateConversation to a process on a sysId with a sync level.
 */
package com.ibm.cics.delegate.comms;

public interface DelegateConversationConnector {
    DelegateConversation connectToProcess(String sysId, String profile, boolean queue, String process, DelegateSyncLevel level, byte[] pipData);
}
