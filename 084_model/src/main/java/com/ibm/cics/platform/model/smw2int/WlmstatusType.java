/*
 * Enumerates NO and YES as EMF Enumerator literals, each with an int value, a name and a literal
 * that equal its constant name. The static lookups scan VALUES_ARRAY in order and return null when
 * nothing matches. Here NO is 0 and YES is 1, unlike SecreschkType, where NO is 1 and YES is 2, so
 * int values cannot be carried between the two types.
 */
package com.ibm.cics.platform.model.smw2int;

import org.eclipse.emf.common.util.Enumerator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum WlmstatusType implements Enumerator {
	NO(0, "NO", "NO"),
	YES(1, "YES", "YES");

	public static final int NO_VALUE = 0;

	public static final int YES_VALUE = 1;

	private static final WlmstatusType[] VALUES_ARRAY = new WlmstatusType[] {NO, YES};

	public static final List<WlmstatusType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static WlmstatusType get(String literal) {
		for (WlmstatusType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static WlmstatusType getByName(String name) {
		for (WlmstatusType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example get(0) returns NO; any value other than 0 or 1 returns null.
	 */
	public static WlmstatusType get(int value) {
		for (WlmstatusType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private WlmstatusType(int value, String name, String literal) {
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
