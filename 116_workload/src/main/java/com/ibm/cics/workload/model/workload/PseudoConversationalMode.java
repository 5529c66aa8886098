/*
 * Enumerates the pseudo-conversational modes as an EMF Enumerator, with an int value, a name and a
 * literal per constant and static lookups by each.
 */
package com.ibm.cics.workload.model.workload;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Where a transaction stands in a pseudo-conversation: not in one, starting it or ending it.
 */
public enum PseudoConversationalMode implements Enumerator {
	/**
	 * The name and literal of NA are "N_A", not the constant's Java name, so getByName("NA") and
	 * get("NA") both return null.
	 */
	NA(0, "N_A", "N_A"),
	START(1, "START", "START"),
	END(2, "END", "END");

	public static final int NA_VALUE = 0;
	public static final int START_VALUE = 1;
	public static final int END_VALUE = 2;

	/**
	 * Ordered by value so get(int) indexes it: get(1) gives START, get(3) gives null.
	 */
	private static final PseudoConversationalMode[] VALUES_ARRAY = new PseudoConversationalMode[] {NA, START, END};

	public static final List<PseudoConversationalMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches text against toString, the literal; "N_A" finds NA.
	 */
	public static PseudoConversationalMode get(String literal) {
		for (PseudoConversationalMode result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PseudoConversationalMode getByName(String name) {
		for (PseudoConversationalMode result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static PseudoConversationalMode get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private PseudoConversationalMode(int value, String name, String literal) {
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
	 * Returns the literal rather than the Java name, so NA prints as "N_A".
	 */
	@Override
	public String toString() {
		return literal;
	}
}
