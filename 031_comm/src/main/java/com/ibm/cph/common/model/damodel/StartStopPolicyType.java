/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Selects which IStartStopPolicy class DAModelElementCreationFactory builds: BATCH_JOB gives a
 * batch-job policy, and any other argument, null or STARTED_TASK, gives a started-task one. The
 * factory's String overloads parse with valueOf, which throws IllegalArgumentException on an
 * unknown name, whereas get(String) here returns null.
 */
public enum StartStopPolicyType implements Enumerator {
	STARTED_TASK(0, "STARTED_TASK", "STARTED_TASK"),
	BATCH_JOB(1, "BATCH_JOB", "BATCH_JOB");

	public static final List<StartStopPolicyType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	private final int value;
	private final String name;
	private final String literal;

	private StartStopPolicyType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public static StartStopPolicyType get(String literal) {
		for (StartStopPolicyType v : values()) {
			if (v.literal.equals(literal)) {
				return v;
			}
		}
		return null;
	}

	/**
	 * get(0) returns STARTED_TASK, get(1) BATCH_JOB, and anything else null.
	 */
	public static StartStopPolicyType get(int value) {
		for (StartStopPolicyType v : values()) {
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
