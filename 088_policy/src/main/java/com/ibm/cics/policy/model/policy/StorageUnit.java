package com.ibm.cics.policy.model.policy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>StorageUnit</b></em>'. Bytes, kilobytes, megabytes, gigabytes.
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getStorageUnit()
 */
public enum StorageUnit implements Enumerator {
	/**
	 * M here is megabytes with value 2, while TimeUnit also has an M, meaning milliseconds with
	 * value 1. The enum type, not the string, decides which is meant.
	 */
	B(0, "B", "B"),
	K(1, "K", "K"),
	M(2, "M", "M"),
	G(3, "G", "G");

	/**
	 * Order must follow the values 0 to 3 because get(int) indexes this array directly, so get(3)
	 * returns G.
	 */
	private static final StorageUnit[] VALUES_ARRAY = new StorageUnit[] {B, K, M, G};

	/**
	 * A public read-only list of all the '<em><b>StorageUnit</b></em>' enumerators.
	 */
	public static final List<StorageUnit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>StorageUnit</b></em>' literal with the specified literal value, or null.
	 */
	public static StorageUnit get(String literal) {
		// Lookup is exact and case-sensitive, so "k" or null returns null.
		for (StorageUnit result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>StorageUnit</b></em>' literal with the specified name, or null.
	 */
	public static StorageUnit getByName(String name) {
		for (StorageUnit result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>StorageUnit</b></em>' literal with the specified integer value, or null.
	 */
	public static StorageUnit get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private StorageUnit(int value, String name, String literal) {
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
} //StorageUnit
