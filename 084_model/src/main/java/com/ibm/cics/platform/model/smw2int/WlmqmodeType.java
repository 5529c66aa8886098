/*
 * Enumerates ALL and MAXTASK as EMF Enumerator literals, each holding an int value, a name and a
 * literal that equal its constant name. Every static lookup walks VALUES_ARRAY in declaration
 * order and returns null when no constant matches. The ALL_VALUE and MAXTASK_VALUE constants
 * repeat the ints 0 and 1 passed to the constructors, for code that switches on ints.
 */
package com.ibm.cics.platform.model.smw2int;

import org.eclipse.emf.common.util.Enumerator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum WlmqmodeType implements Enumerator {
	ALL(0, "ALL", "ALL"),
	MAXTASK(1, "MAXTASK", "MAXTASK");

	public static final int ALL_VALUE = 0;

	public static final int MAXTASK_VALUE = 1;

	private static final WlmqmodeType[] VALUES_ARRAY = new WlmqmodeType[] {ALL, MAXTASK};

	public static final List<WlmqmodeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which returns the literal; for example get("MAXTASK") returns
	 * MAXTASK and get("maxtask") returns null.
	 */
	public static WlmqmodeType get(String literal) {
		for (WlmqmodeType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static WlmqmodeType getByName(String name) {
		for (WlmqmodeType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static WlmqmodeType get(int value) {
		for (WlmqmodeType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private WlmqmodeType(int value, String name, String literal) {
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
