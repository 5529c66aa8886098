package com.ibm.cics.model;

/**
 * A value of an enumerated resource attribute. Special values (_UNSPECIFIED, _UNSUPPORTED,
 * _UNEXPECTED) stand for no real value; extra values (such as N_A) are real but only reported.
 */
public interface ICICSEnum {

	/**
	 * Whether a value may be sent (IN), is only reported (OUT), or both (INOUT).
	 */
	public static enum Direction {
		IN, OUT, INOUT
	}

	/**
	 * By default a value is a real one that can be both sent and reported; enums with other values
	 * override these.
	 */
	default boolean isSpecialValue() {
		return false;
	}

	default Direction getDirection() {
		return Direction.INOUT;
	}

	default boolean isExtraValue() {
		return false;
	}
}
