/*
 * Defines the lifetimes an affinity can have as an EMF Enumerator, each constant carrying an int
 * value, a name and a literal, with static lookups by each of the three.
 */
package com.ibm.cics.workload.model.workload;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How long an affinity lasts.
 */
public enum AffinityLifetime implements Enumerator {
	LOGON(0, "LOGON", "LOGON"),
	PCONV(1, "PCONV", "PCONV"),
	PERMANENT(2, "PERMANENT", "PERMANENT"),
	SIGNON(3, "SIGNON", "SIGNON"),
	SYSTEM(4, "SYSTEM", "SYSTEM"),
	DELIMIT(5, "DELIMIT", "DELIMIT"),
	ACTIVITY(6, "ACTIVITY", "ACTIVITY"),
	PROCESS(7, "PROCESS", "PROCESS"),
	UOW(8, "UOW", "UOW");

	/**
	 * Compile-time copies of the values, usable in switch statements; each must equal the number
	 * given to its constant above.
	 */
	public static final int LOGON_VALUE = 0;
	public static final int PCONV_VALUE = 1;
	public static final int PERMANENT_VALUE = 2;
	public static final int SIGNON_VALUE = 3;
	public static final int SYSTEM_VALUE = 4;
	public static final int DELIMIT_VALUE = 5;
	public static final int ACTIVITY_VALUE = 6;
	public static final int PROCESS_VALUE = 7;
	public static final int UOW_VALUE = 8;

	/**
	 * Kept in value order, so get(int) can index it directly: get(3) returns SIGNON.
	 */
	private static final AffinityLifetime[] VALUES_ARRAY = new AffinityLifetime[] {LOGON, PCONV, PERMANENT, SIGNON, SYSTEM, DELIMIT, ACTIVITY, PROCESS, UOW};

	public static final List<AffinityLifetime> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares through toString, which returns the literal; a null or unmatched literal returns
	 * null.
	 */
	public static AffinityLifetime get(String literal) {
		for (AffinityLifetime result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * A name that matches no constant, null included, returns null.
	 */
	public static AffinityLifetime getByName(String name) {
		for (AffinityLifetime result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0..8 return null instead of throwing, e.g. get(9) or get(-1).
	 */
	public static AffinityLifetime get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private AffinityLifetime(int value, String name, String literal) {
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
