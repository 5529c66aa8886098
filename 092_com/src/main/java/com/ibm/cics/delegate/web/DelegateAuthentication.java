/*
 * Maps each TCP/IP authentication kind to a fixed int code, read back through getValue.
 */
package com.ibm.cics.delegate.web;

/**
 * The authentication kinds of a TCP/IP request.
 */
public enum DelegateAuthentication {
    /**
     * Codes run from 0 to 5 in declaration order, so each one equals its constant's ordinal.
     */
    CLIENTAUTH(0), NOAUTHENTIC(1), BASICAUTH(2), CERTIFICAUTH(3), AUTOREGISTER(4), AUTOAUTH(5);

    private final int value;

    DelegateAuthentication(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
