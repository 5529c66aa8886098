/*
 * Enumerates nine fixed choices for EMF, each with an int value from 0 to 8, a name and a literal,
 * and converts between those forms. Name and literal differ for exactly one constant: NA is named
 * "NA", but its literal, which toString also returns, is "N_A". String lookups scan VALUES_ARRAY
 * in order and compare exactly, and int lookup switches on the _VALUE constants. All three lookups
 * return null when nothing matches.
 */
package com.ibm.cics.platform.model.smw2int;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum MxtsevType implements Enumerator {

    /**
     * Constants are listed in value order. The literal is what get(String) and toString use, so it
     * decides how each value reads as text.
     */
    HS(0, "HS", "HS"), HW(1, "HW", "HW"), INHERIT(2, "INHERIT", "INHERIT"), LS(3, "LS", "LS"), LW(4, "LW", "LW"), NA(5,
            "NA", "N_A"), NO(6, "NO", "NO"), VHS(7, "VHS", "VHS"), VLS(8, "VLS", "VLS");

    public static final int HS_VALUE = 0;

    public static final int HW_VALUE = 1;

    public static final int INHERIT_VALUE = 2;

    public static final int LS_VALUE = 3;

    public static final int LW_VALUE = 4;

    public static final int NA_VALUE = 5;

    public static final int NO_VALUE = 6;

    public static final int VHS_VALUE = 7;

    public static final int VLS_VALUE = 8;

    private static final MxtsevType[] VALUES_ARRAY = new MxtsevType[] { HS, HW, INHERIT, LS, LW, NA, NO, VHS, VLS, };

    public static final List<MxtsevType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Tracing NA: get("N_A") returns NA, but get("NA") returns null, because only the literal is
     * compared.
     */
    public static MxtsevType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MxtsevType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * getByName("NA") returns NA and getByName("N_A") returns null, the mirror image of
     * get(String).
     */
    public static MxtsevType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MxtsevType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static MxtsevType get(int value) {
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

    private MxtsevType(int value, String name, String literal) {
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
