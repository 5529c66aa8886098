/*
 * Each of three constants carries an int code, a name and a literal string, and the class exposes
 * them through the EMF Enumerator interface. The static lookups scan VALUES_ARRAY in declaration
 * order and return null on no match, so callers must check the result.
 */
package com.ibm.cics.platform.model.smw2int;

import org.eclipse.emf.common.util.Enumerator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum DaylghtsvType implements Enumerator {
	INHERIT(0, "INHERIT", "INHERIT"),
	NO(1, "NO", "NO"),
	YES(2, "YES", "YES");

	public static final int INHERIT_VALUE = 0;

	public static final int NO_VALUE = 1;

	public static final int YES_VALUE = 2;

	private static final DaylghtsvType[] VALUES_ARRAY = new DaylghtsvType[] {INHERIT, NO, YES};

	public static final List<DaylghtsvType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Uses toString(), which returns the literal, so the match is exact and case-sensitive. "Yes"
	 * gives null and "YES" gives YES.
	 */
	public static DaylghtsvType get(String literal) {
		for (DaylghtsvType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DaylghtsvType getByName(String name) {
		for (DaylghtsvType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Codes run 0 to 2 in declaration order. -1 or 3 return null.
	 */
	public static DaylghtsvType get(int value) {
		for (DaylghtsvType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DaylghtsvType(int value, String name, String literal) {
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
	 * Returns the literal rather than the constant name, keeping get(String) consistent with
	 * toString().
	 */
	@Override
	public String toString() {
		return literal;
	}
}
