/*
 * Marks a request as HTTP or not; the codes, 1 for HTTPYES and 0 for HTTPNO, are the reverse of
 * the ordinals.
 */
package com.ibm.cics.delegate.web;

/**
 * Whether a request is HTTP.
 */
public enum DelegateRequestType {
    HTTPYES(1), HTTPNO(0);

    private final int value;

    DelegateRequestType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getStringValue() {
        return name();
    }
}
