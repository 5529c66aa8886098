/*
 * Enumerates DISABLED and ENABLED as EMF Enumerator literals, each with an int value, a name and a
 * literal that equal its constant name. The lookups by literal, by name and by int walk
 * VALUES_ARRAY in order and return the first match, or null if there is none. DISABLED_VALUE and
 * ENABLED_VALUE repeat the ints 0 and 1 given to the constructors.
 */
package com.ibm.cics.platform.model.smw2int;

import org.eclipse.emf.common.util.Enumerator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum WlmoptenType implements Enumerator {
	DISABLED(0, "DISABLED", "DISABLED"),
	ENABLED(1, "ENABLED", "ENABLED");

	public static final int DISABLED_VALUE = 0;

	public static final int ENABLED_VALUE = 1;

	private static final WlmoptenType[] VALUES_ARRAY = new WlmoptenType[] {DISABLED, ENABLED};

	/**
	 * Read-only view over VALUES_ARRAY; attempts to add or remove entries throw.
	 */
	public static final List<WlmoptenType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static WlmoptenType get(String literal) {
		for (WlmoptenType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static WlmoptenType getByName(String name) {
		for (WlmoptenType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example get(1) returns ENABLED, and get(-1) or get(2) returns null.
	 */
	public static WlmoptenType get(int value) {
		for (WlmoptenType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private WlmoptenType(int value, String name, String literal) {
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
