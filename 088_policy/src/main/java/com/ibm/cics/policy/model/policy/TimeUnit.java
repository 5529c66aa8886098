package com.ibm.cics.policy.model.policy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>TimeUnit</b></em>'. S seconds, M milliseconds, O microseconds.
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getTimeUnit()
 */
public enum TimeUnit implements Enumerator {
	/**
	 * Literals are single letters, so "M" means milliseconds here but megabytes in StorageUnit;
	 * only the enum type tells them apart.
	 */
	S(0, "S", "S"),
	M(1, "M", "M"),
	O(2, "O", "O");

	/**
	 * get(int) indexes this array, so its order must match values 0 to 2, and get(2) returns O.
	 */
	private static final TimeUnit[] VALUES_ARRAY = new TimeUnit[] {S, M, O};

	/**
	 * A public read-only list of all the '<em><b>TimeUnit</b></em>' enumerators.
	 */
	public static final List<TimeUnit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>TimeUnit</b></em>' literal with the specified literal value, or null.
	 */
	public static TimeUnit get(String literal) {
		// Exact, case-sensitive literal match, so lowercase "s" or null returns null.
		for (TimeUnit result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>TimeUnit</b></em>' literal with the specified name, or null.
	 */
	public static TimeUnit getByName(String name) {
		for (TimeUnit result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>TimeUnit</b></em>' literal with the specified integer value, or null.
	 */
	public static TimeUnit get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private TimeUnit(int value, String name, String literal) {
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
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
} //TimeUnit
