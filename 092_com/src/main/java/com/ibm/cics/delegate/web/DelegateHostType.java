package com.ibm.cics.delegate.web;

/**
 * The kinds of host name of a web or TCP/IP request.
 */
public enum DelegateHostType {
    /**
     * getValue returns these numbers, which follow declaration order starting from NOTSET as 0.
     */
    NOTSET(0), NOTAPPLIC(1), IPV4(2), IPV6(3), HOSTNAME(4);

    private final int value;

    DelegateHostType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
