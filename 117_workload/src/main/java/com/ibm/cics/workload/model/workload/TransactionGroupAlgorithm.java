package com.ibm.cics.workload.model.workload;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Transaction Group Algorithm</b></em>',
 * and utility methods for working with them.
 */
public enum TransactionGroupAlgorithm implements Enumerator {
	/**
	 * The '<em><b>N A</b></em>' literal object.
	 * @see #NA_VALUE
	 */
	NA(0, "N_A", "N_A"),

	/**
	 * The '<em><b>QUEUE</b></em>' literal object.
	 * @see #QUEUE_VALUE
	 */
	QUEUE(1, "QUEUE", "QUEUE"),

	/**
	 * The '<em><b>LN GOAL</b></em>' literal object.
	 * @see #LN_GOAL_VALUE
	 */
	LN_GOAL(2, "LN_GOAL", "LN_GOAL"),

	/**
	 * The '<em><b>LN QUEUE</b></em>' literal object.
	 * @see #LN_QUEUE_VALUE
	 */
	LN_QUEUE(3, "LN_QUEUE", "LN_QUEUE"),

	/**
	 * The '<em><b>INHERIT</b></em>' literal object.
	 * @see #INHERIT_VALUE
	 */
	INHERIT(4, "INHERIT", "INHERIT"),

	/**
	 * The '<em><b>GOAL</b></em>' literal object.
	 * @see #GOAL_VALUE
	 */
	GOAL(5, "GOAL", "GOAL");

	/**
	 * Kept as a constant so the notice string is carried in the compiled class.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The integer value of the '<em><b>N A</b></em>' literal object.
	 * @see #NA
	 */
	public static final int NA_VALUE = 0;

	/**
	 * The integer value of the '<em><b>QUEUE</b></em>' literal object.
	 * @see #QUEUE
	 */
	public static final int QUEUE_VALUE = 1;

	/**
	 * The integer value of the '<em><b>LN GOAL</b></em>' literal object.
	 * @see #LN_GOAL
	 */
	public static final int LN_GOAL_VALUE = 2;

	/**
	 * The integer value of the '<em><b>LN QUEUE</b></em>' literal object.
	 * @see #LN_QUEUE
	 */
	public static final int LN_QUEUE_VALUE = 3;

	/**
	 * The integer value of the '<em><b>INHERIT</b></em>' literal object.
	 * @see #INHERIT
	 */
	public static final int INHERIT_VALUE = 4;

	/**
	 * The integer value of the '<em><b>GOAL</b></em>' literal object.
	 * @see #GOAL
	 */
	public static final int GOAL_VALUE = 5;

	/**
	 * An array of all the '<em><b>Transaction Group Algorithm</b></em>' enumerators.
	 */
	private static final TransactionGroupAlgorithm[] VALUES_ARRAY =
		new TransactionGroupAlgorithm[] {
			NA,
			QUEUE,
			LN_GOAL,
			LN_QUEUE,
			INHERIT,
			GOAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Transaction Group Algorithm</b></em>' enumerators.
	 */
	public static final List<TransactionGroupAlgorithm> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Transaction Group Algorithm</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static TransactionGroupAlgorithm get(String literal) {
		// Matches against toString(), which returns the literal, so this lookup is by literal and
		// not by name; both happen to be equal for every constant here. A null or unknown literal
		// matches nothing and yields null rather than throwing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TransactionGroupAlgorithm result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Callers must handle null; unlike valueOf, no exception is thrown for an unknown literal.
		return null;
	}

	/**
	 * Returns the '<em><b>Transaction Group Algorithm</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static TransactionGroupAlgorithm getByName(String name) {
		// Lookup by name, kept apart from get(String) so the two stay correct if a name and its
		// literal ever differ; a null name never matches and yields null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TransactionGroupAlgorithm result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Transaction Group Algorithm</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static TransactionGroupAlgorithm get(int value) {
		// Cases use the *_VALUE constants, so each constant's value must stay equal to the int
		// passed to its enum constructor; any value outside 0 to 5 falls through to null.
		switch (value) {
			case NA_VALUE: return NA;
			case QUEUE_VALUE: return QUEUE;
			case LN_GOAL_VALUE: return LN_GOAL;
			case LN_QUEUE_VALUE: return LN_QUEUE;
			case INHERIT_VALUE: return INHERIT;
			case GOAL_VALUE: return GOAL;
		}
		return null;	
	}

	/**
	 * The value of the '<em><b>Transaction Group Algorithm</b></em>' enumerator.
	 * @see #NA
	 * @see #QUEUE
	 * @see #LN_GOAL
	 * @see #LN_QUEUE
	 * @see #INHERIT
	 * @see #GOAL
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Transaction Group Algorithm</b></em>' enumerator.
	 * @see #NA
	 * @see #QUEUE
	 * @see #LN_GOAL
	 * @see #LN_QUEUE
	 * @see #INHERIT
	 * @see #GOAL
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Transaction Group Algorithm</b></em>' enumerator.
	 * @see #NA
	 * @see #QUEUE
	 * @see #LN_GOAL
	 * @see #LN_QUEUE
	 * @see #INHERIT
	 * @see #GOAL
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private TransactionGroupAlgorithm(int value, String name, String literal) {
		// Value, name and literal are final and set only here, so each constant's identity cannot
		// change after class initialisation.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Transaction Group Algorithm</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Transaction Group Algorithm</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Transaction Group Algorithm</b></em>' literal.
	 * @return the literal value.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Returning the literal keeps toString and get(String) symmetric: get(x.toString()) always
		// returns x.
		return literal;
	}
	
} //TransactionGroupAlgorithm
