/*
 * Enumerates the save states a Creatable object carries as an EMF Enumerator, each with an int
 * value, a name and a literal and with lookups by each.
 */
package com.ibm.cics.workload.model.workload;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The save state of a model object: unchanged since read, new, or to be deleted.
 */
public enum State implements Enumerator {
	CLEAN(0, "CLEAN", "CLEAN"),
	NEW(1, "NEW", "NEW"),
	DELETING(2, "DELETING", "DELETING");

	public static final int CLEAN_VALUE = 0;
	public static final int NEW_VALUE = 1;
	public static final int DELETING_VALUE = 2;

	/**
	 * Array order follows the values 0 to 2, which lets get(int) return VALUES_ARRAY[value]
	 * directly.
	 */
	private static final State[] VALUES_ARRAY = new State[] {CLEAN, NEW, DELETING};

	public static final List<State> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Looks up by literal; null or unknown text such as "clean" in lower case yields null, since
	 * equals is case-sensitive.
	 */
	public static State get(String literal) {
		for (State result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static State getByName(String name) {
		for (State result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Negative or too-large values, e.g. get(3), yield null.
	 */
	public static State get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private State(int value, String name, String literal) {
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
