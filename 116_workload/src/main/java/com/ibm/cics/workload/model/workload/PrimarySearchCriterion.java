/*
 * Enumerates the two search criteria as an EMF Enumerator; each constant carries an int value, a
 * name and a literal, and static lookups map each back to its constant.
 */
package com.ibm.cics.workload.model.workload;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What an affinity is looked up by first: the terminal LU name or the user ID.
 */
public enum PrimarySearchCriterion implements Enumerator {
	LUNAME(0, "LUNAME", "LUNAME"),
	USERID(1, "USERID", "USERID");

	public static final int LUNAME_VALUE = 0;
	public static final int USERID_VALUE = 1;

	/**
	 * Index in this array equals each constant's value, so LUNAME sits at 0 and USERID at 1.
	 */
	private static final PrimarySearchCriterion[] VALUES_ARRAY = new PrimarySearchCriterion[] {LUNAME, USERID};

	public static final List<PrimarySearchCriterion> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static PrimarySearchCriterion get(String literal) {
		for (PrimarySearchCriterion result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * A linear search over the two constants; a name that matches none, null included, gives null.
	 */
	public static PrimarySearchCriterion getByName(String name) {
		for (PrimarySearchCriterion result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 map to a constant; get(2) returns null.
	 */
	public static PrimarySearchCriterion get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private PrimarySearchCriterion(int value, String name, String literal) {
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
	 * Returns the literal, which is what get(String) compares against.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
