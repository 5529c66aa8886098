/*
 * Enumerates four fixed choices for EMF, MRM, NO, SAM and YES, with int values 0 to 3, and each
 * has a matching name and literal. Constants can be found by literal, by name or by int. String
 * matching is exact and case-sensitive, and each lookup returns null when nothing matches.
 */
package com.ibm.cics.platform.model.smw2int;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum RtastatusType implements Enumerator {

    MRM(0, "MRM", "MRM"), NO(1, "NO", "NO"), SAM(2, "SAM", "SAM"), YES(3, "YES", "YES");

    public static final int MRM_VALUE = 0;

    public static final int NO_VALUE = 1;

    public static final int SAM_VALUE = 2;

    public static final int YES_VALUE = 3;

    /**
     * Kept private so that only the read-only VALUES list is exposed. Its order, starting with
     * value 0, is also the order the string lookups search.
     */
    private static final RtastatusType[] VALUES_ARRAY = new RtastatusType[] { MRM, NO, SAM, YES, };

    public static final List<RtastatusType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static RtastatusType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RtastatusType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static RtastatusType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RtastatusType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * For example, get(1) returns NO and get(4) returns null.
     */
    public static RtastatusType get(int value) {
        switch (value) {
        case MRM_VALUE:
            return MRM;
        case NO_VALUE:
            return NO;
        case SAM_VALUE:
            return SAM;
        case YES_VALUE:
            return YES;
        }
        return null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private RtastatusType(int value, String name, String literal) {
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
        // Returns the literal, so toString output can be passed back to get(String) to recover the
        // same constant.
        return literal;
    }
}
