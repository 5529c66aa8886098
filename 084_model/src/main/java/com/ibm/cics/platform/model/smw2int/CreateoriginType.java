/*
 * Each constant carries an int code, a name and a literal string, and the class exposes them
 * through the EMF Enumerator interface. The static lookups by literal, by name and by code scan
 * VALUES_ARRAY in order and return null when nothing matches.
 */
package com.ibm.cics.platform.model.smw2int;

import org.eclipse.emf.common.util.Enumerator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum CreateoriginType implements Enumerator {
	/**
	 * NA's literal "N_A" differs from its name "NA". get("N_A") and getByName("NA") return NA, but
	 * get("NA") returns null.
	 */
	NA(0, "NA", "N_A"),
	PLATFORM(1, "PLATFORM", "PLATFORM");

	public static final int NA_VALUE = 0;

	public static final int PLATFORM_VALUE = 1;

	private static final CreateoriginType[] VALUES_ARRAY = new CreateoriginType[] {NA, PLATFORM};

	public static final List<CreateoriginType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal through toString(), so unknown or null input yields null.
	 */
	public static CreateoriginType get(String literal) {
		for (CreateoriginType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static CreateoriginType getByName(String name) {
		for (CreateoriginType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Codes 0 and 1 resolve to NA and PLATFORM. Any other int returns null.
	 */
	public static CreateoriginType get(int value) {
		for (CreateoriginType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CreateoriginType(int value, String name, String literal) {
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
