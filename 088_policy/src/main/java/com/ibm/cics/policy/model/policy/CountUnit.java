package com.ibm.cics.policy.model.policy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>CountUnit</b></em>'. No unit (the empty literal) or K, thousands.
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getCountUnit()
 */
public enum CountUnit implements Enumerator {
	/**
	 * The name "__" stands for the empty literal, so get("") and getByName("__") both return this
	 * value.
	 */
	__(0, "__", ""),
	K(1, "K", "K");

	private static final CountUnit[] VALUES_ARRAY = new CountUnit[] {__, K};

	/**
	 * A public read-only list of all the '<em><b>CountUnit</b></em>' enumerators.
	 */
	public static final List<CountUnit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>CountUnit</b></em>' literal with the specified literal value, or null.
	 */
	public static CountUnit get(String literal) {
		for (CountUnit result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>CountUnit</b></em>' literal with the specified name, or null.
	 */
	public static CountUnit getByName(String name) {
		for (CountUnit result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>CountUnit</b></em>' literal with the specified integer value, or null.
	 */
	public static CountUnit get(int value) {
		// Indexes the array directly, so each value must equal its position; get(1) gives K, while
		// get(2) and get(-1) give null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private CountUnit(int value, String name, String literal) {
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
} //CountUnit
