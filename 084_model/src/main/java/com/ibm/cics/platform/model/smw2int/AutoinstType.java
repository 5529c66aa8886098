/*
 * Enumerates four fixed choices for EMF, each holding an int value, a name and a literal, which
 * here are the same text, and converts between those forms. String lookups walk VALUES_ARRAY and
 * compare exactly, and int lookup switches on the _VALUE constants. Each form returns null when
 * nothing matches.
 */
package com.ibm.cics.platform.model.smw2int;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AutoinstType implements Enumerator {

    ALWAYS(0, "ALWAYS", "ALWAYS"), COLDONLY(1, "COLDONLY", "COLDONLY"), NEVER(2, "NEVER", "NEVER"), WARMONLY(3,
            "WARMONLY", "WARMONLY");

    public static final int ALWAYS_VALUE = 0;

    public static final int COLDONLY_VALUE = 1;

    public static final int NEVER_VALUE = 2;

    public static final int WARMONLY_VALUE = 3;

    private static final AutoinstType[] VALUES_ARRAY = new AutoinstType[] { ALWAYS, COLDONLY, NEVER, WARMONLY, };

    /**
     * Read-only view over VALUES_ARRAY in value order, so index i holds the constant whose value
     * is i. Calling set or add on it throws UnsupportedOperationException.
     */
    public static final List<AutoinstType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AutoinstType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AutoinstType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Compares against the name rather than the literal. Here both give the same result: for
     * example, getByName("NEVER") and get("NEVER") both return NEVER.
     */
    public static AutoinstType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AutoinstType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * get(3) returns WARMONLY, while negative values and values above 3 return null.
     */
    public static AutoinstType get(int value) {
        switch (value) {
        case ALWAYS_VALUE:
            return ALWAYS;
        case COLDONLY_VALUE:
            return COLDONLY;
        case NEVER_VALUE:
            return NEVER;
        case WARMONLY_VALUE:
            return WARMONLY;
        }
        return null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private AutoinstType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        return literal;
    }
}
