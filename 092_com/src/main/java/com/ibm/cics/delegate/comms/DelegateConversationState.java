package com.ibm.cics.delegate.comms;

/**
 * The states of a conversation, each with the value the API's ConversationState holds.
 */
public enum DelegateConversationState {
    /**
     * Each value equals the constant's ordinal, from 0 for ALLOCATED through 13 for SYNCSEND.
     */
    ALLOCATED(0), NOTALLOCATED(1), CONFFREE(2), CONFRECEIVE(3), CONFSEND(4), FREE(5), PENDFREE(6), PENDRECEIVE(7), RECEIVE(8), ROLLBACK(9), SEND(10), SYNCFREE(11), SYNCRECEIVE(12), SYNCSEND(13);

    private final int value;

    DelegateConversationState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
