/*
 * Enumerates the routing algorithms as an EMF Enumerator, pairing each constant with an int value,
 * a name and a literal and offering lookups by any of them.
 */
package com.ibm.cics.workload.model.workload;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The routing algorithm of a workload specification.
 */
public enum Algorithm implements Enumerator {
	GOAL(0, "GOAL", "GOAL"),
	QUEUE(1, "QUEUE", "QUEUE"),
	LN_GOAL(2, "LN_GOAL", "LN_GOAL"),
	LN_QUEUE(3, "LN_QUEUE", "LN_QUEUE");

	/**
	 * These numbers must stay equal to the first constructor argument of each constant, since
	 * get(int) relies on VALUES_ARRAY order to match them.
	 */
	public static final int GOAL_VALUE = 0;
	public static final int QUEUE_VALUE = 1;
	public static final int LN_GOAL_VALUE = 2;
	public static final int LN_QUEUE_VALUE = 3;

	private static final Algorithm[] VALUES_ARRAY = new Algorithm[] {GOAL, QUEUE, LN_GOAL, LN_QUEUE};

	/**
	 * VALUES is a read-only view; add or set on it throws UnsupportedOperationException.
	 */
	public static final List<Algorithm> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Algorithm get(String literal) {
		for (Algorithm result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Searches by name; for these constants name and literal are equal, so it gives the same
	 * answers as get(String).
	 */
	public static Algorithm getByName(String name) {
		for (Algorithm result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(2) returns LN_GOAL; get(4) returns null.
	 */
	public static Algorithm get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Algorithm(int value, String name, String literal) {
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
