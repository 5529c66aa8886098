/*
 * An EMF enumerator with two directions, each holding an int value, a name and a literal.
 * ASCENDING is 0 and DESCENDING is 1. The three lookups scan VALUES_ARRAY in order and return null
 * when nothing matches, rather than throwing.
 */
package com.ibm.cics.explorer.tables.model;

import org.eclipse.emf.common.util.Enumerator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SortDirection implements Enumerator {
	ASCENDING(0, "ASCENDING", "ASCENDING"),
	DESCENDING(1, "DESCENDING", "DESCENDING");

	/**
	 * These constants equal the values passed to the constructors, so they can be used as switch
	 * labels.
	 */
	public static final int ASCENDING_VALUE = 0;

	public static final int DESCENDING_VALUE = 1;

	private static final SortDirection[] VALUES_ARRAY = new SortDirection[] {ASCENDING, DESCENDING};

	/**
	 * VALUES cannot be changed; calling add or remove on it throws UnsupportedOperationException.
	 */
	public static final List<SortDirection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SortDirection get(String literal) {
		for (SortDirection result : VALUES_ARRAY) {
			// toString returns the literal, so this lookup matches literals exactly: ascending in
			// lower case finds nothing and gives null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SortDirection getByName(String name) {
		for (SortDirection result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static SortDirection get(int value) {
		for (SortDirection result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SortDirection(int value, String name, String literal) {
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
