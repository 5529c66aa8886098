/*
 * Enumerates the status of a transaction group as an EMF Enumerator, each of its two constants
 * with an int value, a name and a literal, and with lookups by each.
 */
package com.ibm.cics.workload.model.workload;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether a transaction group takes part in routing (active) or not (dormant).
 */
public enum TransactionGroupStatus implements Enumerator {
	ACTIVE(0, "ACTIVE", "ACTIVE"),
	DORMANT(1, "DORMANT", "DORMANT");

	public static final int ACTIVE_VALUE = 0;
	public static final int DORMANT_VALUE = 1;

	/**
	 * Ordered by value, so ACTIVE is at index 0 and DORMANT at 1 for get(int).
	 */
	private static final TransactionGroupStatus[] VALUES_ARRAY = new TransactionGroupStatus[] {ACTIVE, DORMANT};

	public static final List<TransactionGroupStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against the literal via toString; "active" or null give null.
	 */
	public static TransactionGroupStatus get(String literal) {
		for (TransactionGroupStatus result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static TransactionGroupStatus getByName(String name) {
		for (TransactionGroupStatus result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 are in range; other numbers give null rather than an exception.
	 */
	public static TransactionGroupStatus get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private TransactionGroupStatus(int value, String name, String literal) {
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
	 * Returns the literal, so the text round-trips through get(String).
	 */
	@Override
	public String toString() {
		return literal;
	}
}
