/*
 * Maps each of five fixed choices to an int value, a name and a literal as an EMF Enumerator, and
 * turns ints, names or literals back into constants. Lookups by string scan VALUES_ARRAY in order
 * and compare exactly and case-sensitively. Lookup by int goes through a switch on the _VALUE
 * constants. Every lookup returns null rather than throwing when nothing matches, so callers must
 * check the result.
 */
package com.ibm.cics.platform.model.smw2int;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AinsfailType implements Enumerator {

    CONTINUE(0, "CONTINUE", "CONTINUE"), IMMEDIATE(1, "IMMEDIATE", "IMMEDIATE"), NORMAL(2, "NORMAL", "NORMAL"), PROMPT(3,
            "PROMPT", "PROMPT"), TERMINATE(4, "TERMINATE", "TERMINATE");

    /**
     * Each _VALUE constant must equal the int passed to the matching constant's constructor above,
     * because get(int) switches on these constants and never reads getValue().
     */
    public static final int CONTINUE_VALUE = 0;

    public static final int IMMEDIATE_VALUE = 1;

    public static final int NORMAL_VALUE = 2;

    public static final int PROMPT_VALUE = 3;

    public static final int TERMINATE_VALUE = 4;

    private static final AinsfailType[] VALUES_ARRAY = new AinsfailType[] { CONTINUE, IMMEDIATE, NORMAL, PROMPT,
            TERMINATE, };

    public static final List<AinsfailType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AinsfailType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AinsfailType result = VALUES_ARRAY[i];
            // Matches on the literal through toString. A null or lower-case argument such as
            // "normal" finds nothing, so the loop ends and the method returns null.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AinsfailType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AinsfailType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * For example, get(2) returns NORMAL, and any int outside 0 to 4 returns null.
     */
    public static AinsfailType get(int value) {
        switch (value) {
        case CONTINUE_VALUE:
            return CONTINUE;
        case IMMEDIATE_VALUE:
            return IMMEDIATE;
        case NORMAL_VALUE:
            return NORMAL;
        case PROMPT_VALUE:
            return PROMPT;
        case TERMINATE_VALUE:
            return TERMINATE;
        }
        return null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private AinsfailType(int value, String name, String literal) {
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
