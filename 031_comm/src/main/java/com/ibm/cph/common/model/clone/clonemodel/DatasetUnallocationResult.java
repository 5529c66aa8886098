/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An EMF enumerator with five constants valued 0 to 4. Each constant's name and literal are
 * identical.
 */
public enum DatasetUnallocationResult implements Enumerator {
	OK(0, "OK", "OK"),
	INCORRECT_DATASET(1, "INCORRECT_DATASET", "INCORRECT_DATASET"),
	DATA_SET_OPEN(2, "DATA_SET_OPEN", "DATA_SET_OPEN"),
	NOT_CATALOGED(3, "NOT_CATALOGED", "NOT_CATALOGED"),
	NO_PERMISSION(4, "NO_PERMISSION", "NO_PERMISSION");

	/**
	 * Lists the constants in declaration order and cannot be modified. VALUES.get(3) is
	 * NOT_CATALOGED, whose value is also 3.
	 */
	public static final List<DatasetUnallocationResult> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	private final int value;
	private final String name;
	private final String literal;

	private DatasetUnallocationResult(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * A linear, case-sensitive literal search. "data_set_open" or null returns null, not
	 * DATA_SET_OPEN.
	 */
	public static DatasetUnallocationResult get(String literal) {
		for (DatasetUnallocationResult v : values()) {
			if (v.literal.equals(literal)) {
				return v;
			}
		}
		return null;
	}

	/**
	 * Returns null outside 0 to 4. For example, get(2) gives DATA_SET_OPEN.
	 */
	public static DatasetUnallocationResult get(int value) {
		for (DatasetUnallocationResult v : values()) {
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
		// Returns the literal, so toString output round-trips through get(String).
		return literal;
	}
}
