/*
 * Lists the HTTP methods with fixed int codes and finds one by its name.
 */
package com.ibm.cics.delegate.web;

/**
 * The HTTP methods of a client request, looked up by name.
 */
public enum DelegateHttpRequestType {
    POST(0), GET(1), HEAD(2), PUT(3), TRACE(4), OPTIONS(5), DELETE(6);

    private final int value;

    DelegateHttpRequestType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Matches names ignoring case, so "get" yields GET. Any string that matches no constant,
     * including null, returns null.
     */
    public static DelegateHttpRequestType lookup(String value) {
        for (DelegateHttpRequestType x : values()) {
            if (x.name().equalsIgnoreCase(value)) {
                return x;
            }
        }
        return null;
    }
}
