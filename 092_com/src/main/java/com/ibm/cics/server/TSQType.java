/*
 * Two-valued queue type: the constants AUXILIARY and MAIN carry the codes 0 and 1. equals,
 * hashCode and toString all work from that int, and TSQ.setType sends the hashCode to the
 * delegate.
 */
package com.ibm.cics.server;

import java.io.Serializable;

public class TSQType implements Serializable {

    /**
     * Serial version number
     */
    private static final long serialVersionUID = -3205104400275117779L;

    /**
     * These must be declared before the constants below, because static initializers run in
     * textual order and the constants read them.
     */
    private static int AUXILIARY_VALUE = 0;
    private static int MAIN_VALUE = 1;

    public static final TSQType AUXILIARY = new TSQType(AUXILIARY_VALUE);
    public static final TSQType MAIN = new TSQType(MAIN_VALUE);

    private int value = AUXILIARY_VALUE;

    private TSQType(int v) {
        value = v;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        // Equality compares codes, so a deserialized copy still equals its constant.
        if (obj instanceof TSQType) {
            if (value == obj.hashCode()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        String description = "Unspecified";
        if (value == AUXILIARY_VALUE) {
            description = "AUXILIARY";
        } else if (value == MAIN_VALUE) {
            description = "MAIN";
        }
        return description;
    }
}
