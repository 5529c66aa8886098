/*
 * Enumerates the three settings INHERIT, NO and YES as EMF Enumerator literals, each holding an
 * int value, a name and a literal that all match the constant's own name. The three static lookups
 * scan VALUES_ARRAY in declaration order and return null when nothing matches, so callers must
 * check for null. Each *_VALUE constant equals the int passed to that constant's constructor.
 */
package com.ibm.cics.platform.model.smw2int;

import org.eclipse.emf.common.util.Enumerator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SecreschkType implements Enumerator {
	INHERIT(0, "INHERIT", "INHERIT"),
	NO(1, "NO", "NO"),
	YES(2, "YES", "YES");

	public static final int INHERIT_VALUE = 0;

	public static final int NO_VALUE = 1;

	public static final int YES_VALUE = 2;

	private static final SecreschkType[] VALUES_ARRAY = new SecreschkType[] {INHERIT, NO, YES};

	public static final List<SecreschkType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString(), which returns the literal, so a null or unknown literal yields null.
	 */
	public static SecreschkType get(String literal) {
		for (SecreschkType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SecreschkType getByName(String name) {
		for (SecreschkType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Scans instead of indexing the array; for example get(2) returns YES and get(3) returns null.
	 */
	public static SecreschkType get(int value) {
		for (SecreschkType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SecreschkType(int value, String name, String literal) {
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
