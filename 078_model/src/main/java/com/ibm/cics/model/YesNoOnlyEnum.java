/*
 * Enumerates NO, ONLY and YES; isExtraValue returns false for every constant.
 */
package com.ibm.cics.model;

public enum YesNoOnlyEnum implements ICICSEnum {
	NO, ONLY, YES;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
