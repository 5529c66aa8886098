package com.ibm.cics.delegate.web;

/**
 * Whether a TCP/IP service uses SSL.
 */
public enum DelegateSSL {
    /**
     * SSL is declared first but has value 1, so ordinal() differs from getValue().
     */
    SSL(1), NOSSL(0);

    private final int value;

    DelegateSSL(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
