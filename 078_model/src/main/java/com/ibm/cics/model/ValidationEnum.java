/*
 * Enumerates NOVALIDATION and VALIDATION; isExtraValue returns false for both constants.
 */
package com.ibm.cics.model;

public enum ValidationEnum implements ICICSEnum {
	NOVALIDATION, VALIDATION;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
