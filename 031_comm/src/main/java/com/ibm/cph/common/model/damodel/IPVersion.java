/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Enumerates the IP versions a TCPIPAddress can record, each with an int value, a name and a
 * literal that all match the constant name. VALUES is an unmodifiable list in declaration order.
 */
public enum IPVersion implements Enumerator {
	IPV4(0, "IPV4", "IPV4"),
	IPV6(1, "IPV6", "IPV6");

	public static final List<IPVersion> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	private final int value;
	private final String name;
	private final String literal;

	private IPVersion(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Compares literals case-sensitively, so get("IPV6") returns IPV6 while get("ipv6") or null
	 * returns null and throws nothing.
	 */
	public static IPVersion get(String literal) {
		for (IPVersion v : values()) {
			if (v.literal.equals(literal)) {
				return v;
			}
		}
		return null;
	}

	/**
	 * get(1) returns IPV6; any value other than 0 or 1 returns null.
	 */
	public static IPVersion get(int value) {
		for (IPVersion v : values()) {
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
