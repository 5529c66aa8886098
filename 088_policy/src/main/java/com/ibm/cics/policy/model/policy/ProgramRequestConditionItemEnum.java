package com.ibm.cics.policy.model.policy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ProgramRequestConditionItemEnum</b></em>'.
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getProgramRequestConditionItemEnum()
 */
public enum ProgramRequestConditionItemEnum implements Enumerator {
	/**
	 * LINK is the only literal. Its value 0 is also its index in VALUES_ARRAY, which get(int)
	 * relies on.
	 */
	LINK(0, "LINK", "LINK");

	private static final ProgramRequestConditionItemEnum[] VALUES_ARRAY = new ProgramRequestConditionItemEnum[] {LINK};

	/**
	 * A public read-only list of all the '<em><b>ProgramRequestConditionItemEnum</b></em>' enumerators.
	 */
	public static final List<ProgramRequestConditionItemEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>ProgramRequestConditionItemEnum</b></em>' literal with the specified literal value, or null.
	 */
	public static ProgramRequestConditionItemEnum get(String literal) {
		// This compares by toString(), that is, the literal. Only "LINK" matches, and null or any
		// other text returns null.
		for (ProgramRequestConditionItemEnum result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ProgramRequestConditionItemEnum</b></em>' literal with the specified name, or null.
	 */
	public static ProgramRequestConditionItemEnum getByName(String name) {
		// Name and literal are both "LINK", so this method and get(String) give the same results.
		for (ProgramRequestConditionItemEnum result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ProgramRequestConditionItemEnum</b></em>' literal with the specified integer value, or null.
	 */
	public static ProgramRequestConditionItemEnum get(int value) {
		// Only 0 is in range. Any other value returns null instead of throwing.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ProgramRequestConditionItemEnum(int value, String name, String literal) {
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
} //ProgramRequestConditionItemEnum
