/*
 * Defines seven comparison operators as an EMF Enumerator, each carrying an int value, a name and
 * a literal, with static lookups that map any of these back to its constant.
 */
package com.ibm.cics.explorer.tables.model;

import org.eclipse.emf.common.util.Enumerator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum FilterOperator implements Enumerator {
	LT(0, "LT", "LT"),
	LE(1, "LE", "LE"),
	EQ(2, "EQ", "EQ"),
	IS(3, "IS", "IS"),
	GE(4, "GE", "GE"),
	GT(5, "GT", "GT"),
	NE(6, "NE", "NE");

	/**
	 * These codes repeat each constant's first constructor argument as compile-time constants,
	 * usable as switch labels.
	 */
	public static final int LT_VALUE = 0;

	public static final int LE_VALUE = 1;

	public static final int EQ_VALUE = 2;

	public static final int IS_VALUE = 3;

	public static final int GE_VALUE = 4;

	public static final int GT_VALUE = 5;

	public static final int NE_VALUE = 6;

	private static final FilterOperator[] VALUES_ARRAY = new FilterOperator[] {LT, LE, EQ, IS, GE, GT, NE};

	/**
	 * Read-only view of VALUES_ARRAY in declaration order.
	 */
	public static final List<FilterOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches through toString, which returns the literal; a null or unknown literal finds nothing
	 * and yields null.
	 */
	public static FilterOperator get(String literal) {
		for (FilterOperator result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static FilterOperator getByName(String name) {
		for (FilterOperator result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, get(3) returns IS, while get(7) returns null.
	 */
	public static FilterOperator get(int value) {
		for (FilterOperator result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private FilterOperator(int value, String name, String literal) {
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
