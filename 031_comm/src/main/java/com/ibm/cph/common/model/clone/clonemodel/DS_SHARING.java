/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An EMF enumerator with three constants, valued 0 to 2. Each constant's name and literal are the
 * same text.
 */
public enum DS_SHARING implements Enumerator {
	SHARE_REQUIRED(0, "SHARE_REQUIRED", "SHARE_REQUIRED"),
	SHARE_SUGGESTED(1, "SHARE_SUGGESTED", "SHARE_SUGGESTED"),
	NO_SHARE(2, "NO_SHARE", "NO_SHARE");

	/**
	 * Lists the constants in declaration order as an unmodifiable list, so index i holds value i.
	 */
	public static final List<DS_SHARING> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	private final int value;
	private final String name;
	private final String literal;

	private DS_SHARING(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Searches by exact, case-sensitive literal. An unknown literal or null returns null.
	 */
	public static DS_SHARING get(String literal) {
		for (DS_SHARING v : values()) {
			if (v.literal.equals(literal)) {
				return v;
			}
		}
		return null;
	}

	/**
	 * Returns null for values other than 0, 1 or 2. For example, get(1) gives SHARE_SUGGESTED.
	 */
	public static DS_SHARING get(int value) {
		for (DS_SHARING v : values()) {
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
		// Returns the literal, so the printed form can be passed to get(String) to get the same
		// constant back.
		return literal;
	}
}
