/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Names the states an AddressSpaceStatus can report, valued 0 to 4: active, not active, input,
 * output and not available. Name and literal equal the constant name, and toString returns the
 * literal, so printing a Status gives, for example, NOT_ACTIVE.
 */
public enum Status implements Enumerator {
	ACTIVE(0, "ACTIVE", "ACTIVE"),
	NOT_ACTIVE(1, "NOT_ACTIVE", "NOT_ACTIVE"),
	INPUT(2, "INPUT", "INPUT"),
	OUTPUT(3, "OUTPUT", "OUTPUT"),
	NOT_AVAILABLE(4, "NOT_AVAILABLE", "NOT_AVAILABLE");

	public static final List<Status> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	private final int value;
	private final String name;
	private final String literal;

	private Status(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * A literal with a space, such as "NOT ACTIVE", does not match NOT_ACTIVE and returns null.
	 */
	public static Status get(String literal) {
		for (Status v : values()) {
			if (v.literal.equals(literal)) {
				return v;
			}
		}
		return null;
	}

	/**
	 * get(4) returns NOT_AVAILABLE; a value such as 5 returns null.
	 */
	public static Status get(int value) {
		for (Status v : values()) {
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
		return literal;
	}
}
