package com.ibm.cics.policy.model.policy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>StorageRequestConditionItemEnum</b></em>'.
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getStorageRequestConditionItemEnum()
 */
public enum StorageRequestConditionItemEnum implements Enumerator {
	/**
	 * Values run 0 to 6 in the same order as StorageUsedConditionItemEnum, whose names lack the
	 * REQUEST suffix. For example, value 2 is SHARED31REQUEST here and SHARED31 there.
	 */
	ALLREQUEST(0, "ALLREQUEST", "ALLREQUEST"),
	SHARED24REQUEST(1, "SHARED24REQUEST", "SHARED24REQUEST"),
	SHARED31REQUEST(2, "SHARED31REQUEST", "SHARED31REQUEST"),
	SHARED64REQUEST(3, "SHARED64REQUEST", "SHARED64REQUEST"),
	TASK24REQUEST(4, "TASK24REQUEST", "TASK24REQUEST"),
	TASK31REQUEST(5, "TASK31REQUEST", "TASK31REQUEST"),
	TASK64REQUEST(6, "TASK64REQUEST", "TASK64REQUEST");

	/**
	 * get(int) indexes this array by value, so its order must match the values above. get(4)
	 * returns TASK24REQUEST and get(7) returns null.
	 */
	private static final StorageRequestConditionItemEnum[] VALUES_ARRAY = new StorageRequestConditionItemEnum[] {ALLREQUEST, SHARED24REQUEST, SHARED31REQUEST, SHARED64REQUEST, TASK24REQUEST, TASK31REQUEST, TASK64REQUEST};

	/**
	 * A public read-only list of all the '<em><b>StorageRequestConditionItemEnum</b></em>' enumerators.
	 */
	public static final List<StorageRequestConditionItemEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>StorageRequestConditionItemEnum</b></em>' literal with the specified literal value, or null.
	 */
	public static StorageRequestConditionItemEnum get(String literal) {
		// Compares with toString(), which returns the literal. Matching is exact and
		// case-sensitive, and null input returns null.
		for (StorageRequestConditionItemEnum result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>StorageRequestConditionItemEnum</b></em>' literal with the specified name, or null.
	 */
	public static StorageRequestConditionItemEnum getByName(String name) {
		for (StorageRequestConditionItemEnum result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>StorageRequestConditionItemEnum</b></em>' literal with the specified integer value, or null.
	 */
	public static StorageRequestConditionItemEnum get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private StorageRequestConditionItemEnum(int value, String name, String literal) {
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
} //StorageRequestConditionItemEnum
