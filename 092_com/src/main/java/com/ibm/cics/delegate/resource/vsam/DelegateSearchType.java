package com.ibm.cics.delegate.resource.vsam;

/**
 * The key searches of a keyed file browse, by the API's SearchType values.
 */
public enum DelegateSearchType {
    EQUAL_TO(0), GREATER_THAN_EQUAL_TO(1);

    private final int value;

    DelegateSearchType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any value other than 0 or 1, so callers must check the result.
     */
    public static DelegateSearchType lookup(int value) {
        for (DelegateSearchType x : values()) {
            if (x.value == value) {
                return x;
            }
        }
        return null;
    }
}
