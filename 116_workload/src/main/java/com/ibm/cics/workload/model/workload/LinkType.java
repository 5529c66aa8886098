/*
 * Defines the two ways a system can link to a workload specification as an EMF enumerator, with
 * lookups by literal, by name or by integer value. Each constant's value equals its position in
 * VALUES_ARRAY.
 */
package com.ibm.cics.workload.model.workload;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How a system is associated with a workload specification: explicitly or inherited from its group.
 */
public enum LinkType implements Enumerator {
	EXPLICIT(0, "EXPLICIT", "EXPLICIT"),
	INHERIT(1, "INHERIT", "INHERIT");

	public static final int EXPLICIT_VALUE = 0;
	public static final int INHERIT_VALUE = 1;

	/**
	 * The order must match each constant's value, because get(int) uses the value as an index into
	 * this array.
	 */
	private static final LinkType[] VALUES_ARRAY = new LinkType[] {EXPLICIT, INHERIT};

	public static final List<LinkType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which returns the literal. Returns null when nothing matches.
	 */
	public static LinkType get(String literal) {
		for (LinkType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static LinkType getByName(String name) {
		for (LinkType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static LinkType get(int value) {
		// Out-of-range values such as -1 or 2 return null instead of throwing.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private LinkType(int value, String name, String literal) {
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
