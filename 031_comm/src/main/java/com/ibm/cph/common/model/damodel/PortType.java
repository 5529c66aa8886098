/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Classifies a TCPIPPort as CMCI, SMDATA or OTHER, with int values 0 to 2 and a name and literal
 * equal to the constant name.
 */
public enum PortType implements Enumerator {
	CMCI(0, "CMCI", "CMCI"),
	SMDATA(1, "SMDATA", "SMDATA"),
	OTHER(2, "OTHER", "OTHER");

	public static final List<PortType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	private final int value;
	private final String name;
	private final String literal;

	private PortType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Unlike the built-in valueOf, which throws on an unknown name, this returns null, so
	 * get("HTTP") yields null.
	 */
	public static PortType get(String literal) {
		for (PortType v : values()) {
			if (v.literal.equals(literal)) {
				return v;
			}
		}
		return null;
	}

	/**
	 * get(2) returns OTHER; values outside 0 to 2 return null.
	 */
	public static PortType get(int value) {
		for (PortType v : values()) {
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

	/**
	 * Returns the literal, which for these constants is the same text as name().
	 */
	@Override
	public String toString() {
		return literal;
	}
}
