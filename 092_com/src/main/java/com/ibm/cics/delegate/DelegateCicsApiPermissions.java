package com.ibm.cics.delegate;

/**
 * Whether the JVM runs in a region and may use the API now, with the status values of Wrapper.getApiStatus.
 */
public enum DelegateCicsApiPermissions {
    NOT_CICS_REGION(0), UNABLE_TO_DETERMINE_STATUS(-1), CICS_REGION_BUT_API_DISALLOWED(1), CICS_REGION_AND_API_ALLOWED(2);

    private final int value;

    DelegateCicsApiPermissions(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * This is a linear search over the four constants. Any other value, such as 3, returns null,
     * which callers must handle.
     */
    public static DelegateCicsApiPermissions findFromValue(int value) {
        for (DelegateCicsApiPermissions x : values()) {
            if (x.value == value) {
                return x;
            }
        }
        return null;
    }
}
