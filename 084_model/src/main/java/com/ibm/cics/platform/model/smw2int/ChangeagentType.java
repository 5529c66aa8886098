/*
 * Each constant carries an int code, a name and a literal string, and the class exposes them
 * through the EMF Enumerator interface. The three static lookups scan VALUES_ARRAY in declaration
 * order and return null when nothing matches.
 */
package com.ibm.cics.platform.model.smw2int;

import org.eclipse.emf.common.util.Enumerator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ChangeagentType implements Enumerator {
	DREPAPI(0, "DREPAPI", "DREPAPI"),
	DREPBATCH(1, "DREPBATCH", "DREPBATCH");

	public static final int DREPAPI_VALUE = 0;

	public static final int DREPBATCH_VALUE = 1;

	private static final ChangeagentType[] VALUES_ARRAY = new ChangeagentType[] {DREPAPI, DREPBATCH};

	public static final List<ChangeagentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which returns the literal, so the match is case-sensitive.
	 * "drepapi" or a null literal both return null.
	 */
	public static ChangeagentType get(String literal) {
		for (ChangeagentType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ChangeagentType getByName(String name) {
		for (ChangeagentType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares the stored codes, 0 for DREPAPI and 1 for DREPBATCH. Any other int, such as 2,
	 * returns null.
	 */
	public static ChangeagentType get(int value) {
		for (ChangeagentType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ChangeagentType(int value, String name, String literal) {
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

	/**
	 * Returning the literal makes get(String) the inverse of toString(): get(DREPBATCH.toString())
	 * yields DREPBATCH.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
