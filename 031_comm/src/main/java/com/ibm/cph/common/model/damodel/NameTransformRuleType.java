/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Lists the kinds of name a NameTransformRule rewrites: dataset, APPLID, SYSID and job name. Each
 * constant holds an int value from 0 to 3, plus a name and a literal, both equal to the constant
 * name.
 */
public enum NameTransformRuleType implements Enumerator {
	DATASET(0, "DATASET", "DATASET"),
	APPLID(1, "APPLID", "APPLID"),
	SYSID(2, "SYSID", "SYSID"),
	JOBNAME(3, "JOBNAME", "JOBNAME");

	public static final List<NameTransformRuleType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	private final int value;
	private final String name;
	private final String literal;

	private NameTransformRuleType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Matches on the literal, case-sensitively; a null or unmatched string returns null, so a
	 * caller reading outside input must check the result.
	 */
	public static NameTransformRuleType get(String literal) {
		for (NameTransformRuleType v : values()) {
			if (v.literal.equals(literal)) {
				return v;
			}
		}
		return null;
	}

	/**
	 * get(3) returns JOBNAME; a value outside 0 to 3 returns null.
	 */
	public static NameTransformRuleType get(int value) {
		for (NameTransformRuleType v : values()) {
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
