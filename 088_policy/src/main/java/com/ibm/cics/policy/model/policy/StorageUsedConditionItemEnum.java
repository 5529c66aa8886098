package com.ibm.cics.policy.model.policy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>StorageUsedConditionItemEnum</b></em>'.
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getStorageUsedConditionItemEnum()
 */
public enum StorageUsedConditionItemEnum implements Enumerator {
	/**
	 * Values 0 to 6 mirror StorageRequestConditionItemEnum in order, without its REQUEST suffix,
	 * so one index selects the matching class in both enums.
	 */
	ALL(0, "ALL", "ALL"),
	SHARED24(1, "SHARED24", "SHARED24"),
	SHARED31(2, "SHARED31", "SHARED31"),
	SHARED64(3, "SHARED64", "SHARED64"),
	TASK24(4, "TASK24", "TASK24"),
	TASK31(5, "TASK31", "TASK31"),
	TASK64(6, "TASK64", "TASK64");

	/**
	 * get(int) uses the value as an index into this array, so the order here must match the
	 * numbers above. get(6) returns TASK64 and get(-1) returns null.
	 */
	private static final StorageUsedConditionItemEnum[] VALUES_ARRAY = new StorageUsedConditionItemEnum[] {ALL, SHARED24, SHARED31, SHARED64, TASK24, TASK31, TASK64};

	/**
	 * A public read-only list of all the '<em><b>StorageUsedConditionItemEnum</b></em>' enumerators.
	 */
	public static final List<StorageUsedConditionItemEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>StorageUsedConditionItemEnum</b></em>' literal with the specified literal value, or null.
	 */
	public static StorageUsedConditionItemEnum get(String literal) {
		// Exact, case-sensitive match against the literal via toString(). Since name and literal
		// are identical here, getByName gives the same result.
		for (StorageUsedConditionItemEnum result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>StorageUsedConditionItemEnum</b></em>' literal with the specified name, or null.
	 */
	public static StorageUsedConditionItemEnum getByName(String name) {
		for (StorageUsedConditionItemEnum result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>StorageUsedConditionItemEnum</b></em>' literal with the specified integer value, or null.
	 */
	public static StorageUsedConditionItemEnum get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private StorageUsedConditionItemEnum(int value, String name, String literal) {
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
} //StorageUsedConditionItemEnum
