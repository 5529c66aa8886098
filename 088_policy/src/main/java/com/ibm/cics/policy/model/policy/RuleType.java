package com.ibm.cics.policy.model.policy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RuleType</b></em>'.
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getRuleType()
 */
public enum RuleType implements Enumerator {
	/**
	 * Values 0 to 10 must stay equal to each constant's position in VALUES_ARRAY, so a new literal
	 * goes at the end with the next number.
	 */
	DATABASEREQUEST(0, "databaseRequest", "databaseRequest"),
	FILEREQUEST(1, "fileRequest", "fileRequest"),
	PROGRAMREQUEST(2, "programRequest", "programRequest"),
	STORAGE(3, "storage", "storage"),
	STORAGEREQUEST(4, "storageRequest", "storageRequest"),
	TIME(5, "time", "time"),
	TSQBYTES(6, "tsqBytes", "tsqBytes"),
	TSQREQUEST(7, "tsqRequest", "tsqRequest"),
	SYNCPOINTREQUEST(8, "syncpointRequest", "syncpointRequest"),
	STARTREQUEST(9, "startRequest", "startRequest"),
	TDQREQUEST(10, "tdqRequest", "tdqRequest");

	/**
	 * The order here defines get(int); for example, get(5) returns TIME.
	 */
	private static final RuleType[] VALUES_ARRAY = new RuleType[] {DATABASEREQUEST, FILEREQUEST, PROGRAMREQUEST, STORAGE, STORAGEREQUEST, TIME, TSQBYTES, TSQREQUEST, SYNCPOINTREQUEST, STARTREQUEST, TDQREQUEST};

	/**
	 * A public read-only list of all the '<em><b>RuleType</b></em>' enumerators.
	 */
	public static final List<RuleType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>RuleType</b></em>' literal with the specified literal value, or null.
	 */
	public static RuleType get(String literal) {
		// Literals are camelCase and compared exactly: get("tsqBytes") finds TSQBYTES, but
		// get("TSQBYTES") returns null.
		for (RuleType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>RuleType</b></em>' literal with the specified name, or null.
	 */
	public static RuleType getByName(String name) {
		for (RuleType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>RuleType</b></em>' literal with the specified integer value, or null.
	 */
	public static RuleType get(int value) {
		// Any value outside 0 to 10 returns null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private RuleType(int value, String name, String literal) {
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
} //RuleType
