package com.ibm.cics.delegate.web;

/**
 * The URL schemes of a web request, looked up by name.
 */
public enum DelegateScheme {
    HTTP(0), HTTPS(1);

    private final int value;

    DelegateScheme(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the upper-case constant name, such as "HTTPS".
     */
    public String getStringValue() {
        return name();
    }

    /**
     * Case is ignored, so "https" finds HTTPS. Unknown names and null give null.
     */
    public static DelegateScheme lookup(String value) {
        for (DelegateScheme x : values()) {
            if (x.name().equalsIgnoreCase(value)) {
                return x;
            }
        }
        return null;
    }
}
