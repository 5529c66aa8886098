/*
 * Lists the relationships an affinity can be based on as an EMF Enumerator; each constant holds an
 * int value, a name and a literal, which here equals the name.
 */
package com.ibm.cics.workload.model.workload;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What the transactions of an affinity have in common.
 */
public enum AffinityRelationship implements Enumerator {
	GLOBAL(0, "GLOBAL", "GLOBAL"),
	LUNAME(1, "LUNAME", "LUNAME"),
	USERID(2, "USERID", "USERID"),
	BAPPL(3, "BAPPL", "BAPPL"),
	LOCKED(4, "LOCKED", "LOCKED");

	public static final int GLOBAL_VALUE = 0;
	public static final int LUNAME_VALUE = 1;
	public static final int USERID_VALUE = 2;
	public static final int BAPPL_VALUE = 3;
	public static final int LOCKED_VALUE = 4;

	/**
	 * Order matches the values 0 to 4, so get(int) reads its answer by index, e.g. get(2) gives
	 * USERID.
	 */
	private static final AffinityRelationship[] VALUES_ARRAY = new AffinityRelationship[] {GLOBAL, LUNAME, USERID, BAPPL, LOCKED};

	public static final List<AffinityRelationship> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal through toString; unknown or null text yields null.
	 */
	public static AffinityRelationship get(String literal) {
		for (AffinityRelationship result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AffinityRelationship getByName(String name) {
		for (AffinityRelationship result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0..4 yields null rather than an exception.
	 */
	public static AffinityRelationship get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private AffinityRelationship(int value, String name, String literal) {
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
	 * Returns the literal, so text written out this way can be read back by get(String).
	 */
	@Override
	public String toString() {
		return literal;
	}
}
