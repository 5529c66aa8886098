package com.ibm.cics.delegate.comms;

/**
 * The synchronisation levels of a conversation, by the API's SyncLevel values.
 */
public enum DelegateSyncLevel {
    NONE(0), CONFIRM(1), SYNCPOINT(2);

    private final int value;

    DelegateSyncLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for anything but 0, 1 or 2, so callers must check the result.
     */
    public static DelegateSyncLevel fromInt(int value) {
        for (DelegateSyncLevel x : values()) {
            if (x.value == value) {
                return x;
            }
        }
        return null;
    }
}
