/*
 * Holds the same nine constants, int values and literals as MxtsevType in a separate EMF enum, so
 * the two types are not interchangeable even where their values match. Each constant has an int
 * value, a name and a literal, and only NA differs between its name ("NA") and its literal
 * ("N_A"). Lookups by literal, by name and by int all return null instead of throwing when nothing
 * matches.
 */
package com.ibm.cics.platform.model.smw2int;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum NrmsevType implements Enumerator {

    HS(0, "HS", "HS"), HW(1, "HW", "HW"), INHERIT(2, "INHERIT", "INHERIT"), LS(3, "LS", "LS"), LW(4, "LW", "LW"), NA(5,
            "NA", "N_A"), NO(6, "NO", "NO"), VHS(7, "VHS", "VHS"), VLS(8, "VLS", "VLS");

    public static final int HS_VALUE = 0;

    public static final int HW_VALUE = 1;

    public static final int INHERIT_VALUE = 2;

    public static final int LS_VALUE = 3;

    public static final int LW_VALUE = 4;

    /**
     * NA_VALUE is 5, so get(5) returns NA, whose toString gives "N_A".
     */
    public static final int NA_VALUE = 5;

    public static final int NO_VALUE = 6;

    public static final int VHS_VALUE = 7;

    public static final int VLS_VALUE = 8;

    /**
     * The array order must follow the _VALUE numbers, because VALUES exposes it by index and the
     * string lookups return the first match in this order.
     */
    private static final NrmsevType[] VALUES_ARRAY = new NrmsevType[] { HS, HW, INHERIT, LS, LW, NA, NO, VHS, VLS, };

    public static final List<NrmsevType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static NrmsevType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NrmsevType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static NrmsevType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NrmsevType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Each case label is one of the compile-time _VALUE constants. get(9) or get(-1) falls past
     * the switch and returns null.
     */
    public static NrmsevType get(int value) {
        switch (value) {
        case HS_VALUE:
            return HS;
        case HW_VALUE:
            return HW;
        case INHERIT_VALUE:
            return INHERIT;
        case LS_VALUE:
            return LS;
        case LW_VALUE:
            return LW;
        case NA_VALUE:
            return NA;
        case NO_VALUE:
            return NO;
        case VHS_VALUE:
            return VHS;
        case VLS_VALUE:
            return VLS;
        }
        return null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private NrmsevType(int value, String name, String literal) {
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
