package com.ibm.cics.delegate.web;

/**
 * The privacy settings of a TCP/IP service.
 */
public enum DelegatePrivacy {
    /**
     * getValue returns these fixed numbers, which run from 0 in declaration order.
     */
    SUPPORTED(0), REQUIRED(1), NOTSUPPORTED(2);

    private final int value;

    DelegatePrivacy(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
