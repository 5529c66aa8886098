/*
 * Enumerates NO, YES and ALL; isExtraValue returns false for every constant.
 */
package com.ibm.cics.model;

public enum YesNoAllEnum implements ICICSEnum {
	NO, YES, ALL;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
