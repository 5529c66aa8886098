package com.ibm.cics.policy.model.policy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>FileRequestConditionItemEnum</b></em>'.
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getFileRequestConditionItemEnum()
 */
public enum FileRequestConditionItemEnum implements Enumerator {
	/**
	 * Each integer value equals its position in VALUES_ARRAY; inserting a literal means
	 * renumbering every later one and keeping the array in the same order.
	 */
	ALL(0, "ALL", "ALL"),
	DELETE(1, "DELETE", "DELETE"),
	READ(2, "READ", "READ"),
	READNEXT(3, "READNEXT", "READNEXT"),
	READPREV(4, "READPREV", "READPREV"),
	READUPDATE(5, "READUPDATE", "READUPDATE"),
	REWRITE(6, "REWRITE", "REWRITE"),
	STARTBR(7, "STARTBR", "STARTBR"),
	WRITE(8, "WRITE", "WRITE");

	private static final FileRequestConditionItemEnum[] VALUES_ARRAY = new FileRequestConditionItemEnum[] {ALL, DELETE, READ, READNEXT, READPREV, READUPDATE, REWRITE, STARTBR, WRITE};

	/**
	 * A public read-only list of all the '<em><b>FileRequestConditionItemEnum</b></em>' enumerators.
	 */
	public static final List<FileRequestConditionItemEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>FileRequestConditionItemEnum</b></em>' literal with the specified literal value, or null.
	 */
	public static FileRequestConditionItemEnum get(String literal) {
		// Exact match on the literal, so "read" or null returns null.
		for (FileRequestConditionItemEnum result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FileRequestConditionItemEnum</b></em>' literal with the specified name, or null.
	 */
	public static FileRequestConditionItemEnum getByName(String name) {
		for (FileRequestConditionItemEnum result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>FileRequestConditionItemEnum</b></em>' literal with the specified integer value, or null.
	 */
	public static FileRequestConditionItemEnum get(int value) {
		// Bounds check returns null outside 0 to 8; for example get(8) gives WRITE and get(9)
		// gives null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private FileRequestConditionItemEnum(int value, String name, String literal) {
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

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
} //FileRequestConditionItemEnum
