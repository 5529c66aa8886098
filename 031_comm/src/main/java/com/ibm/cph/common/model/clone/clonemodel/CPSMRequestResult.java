/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An EMF enumerator whose value, name and literal are each given per constant. Here name and
 * literal are always the same text.
 */
public enum CPSMRequestResult implements Enumerator {
	OK(0, "OK", "OK"),
	NOT_APPLICABLE(1, "NOT_APPLICABLE", "NOT_APPLICABLE"),
	AUTHENTICATION_ERROR(2, "AUTHENTICATION_ERROR", "AUTHENTICATION_ERROR"),
	CSYSDEF_NOT_FOUND(3, "CSYSDEF_NOT_FOUND", "CSYSDEF_NOT_FOUND"),
	SERVER_UNAVAILABLE(4, "SERVER_UNAVAILABLE", "SERVER_UNAVAILABLE"),
	UNKNOWN(5, "UNKNOWN", "UNKNOWN");

	/**
	 * Lists the constants in declaration order, so VALUES.get(i) has value i for this enum. The
	 * list cannot be modified.
	 */
	public static final List<CPSMRequestResult> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	private final int value;
	private final String name;
	private final String literal;

	private CPSMRequestResult(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Searches linearly for an exact, case-sensitive literal match. Input "ok" or null returns
	 * null rather than OK.
	 */
	public static CPSMRequestResult get(String literal) {
		for (CPSMRequestResult v : values()) {
			if (v.literal.equals(literal)) {
				return v;
			}
		}
		return null;
	}

	/**
	 * Returns null for any value outside 0 to 5. For example, get(4) gives SERVER_UNAVAILABLE.
	 */
	public static CPSMRequestResult get(int value) {
		for (CPSMRequestResult v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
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
		// Printing a constant yields its literal, so passing toString() back to get(String)
		// returns the same constant.
		return literal;
	}
}
