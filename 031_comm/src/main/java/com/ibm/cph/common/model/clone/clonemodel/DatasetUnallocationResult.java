/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DatasetUnallocationResult implements Enumerator {
	OK(0, "OK", "OK"),
	FAILED(1, "FAILED", "FAILED"),
	NOT_FOUND(2, "NOT_FOUND", "NOT_FOUND"),
	IN_USE(3, "IN_USE", "IN_USE");

	public static final List<DatasetUnallocationResult> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	private final int value;
	private final String name;
	private final String literal;

	private DatasetUnallocationResult(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public static DatasetUnallocationResult get(String literal) {
		for (DatasetUnallocationResult v : values()) {
			if (v.literal.equals(literal)) {
				return v;
			}
		}
		return null;
	}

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
		return literal;
	}
}
