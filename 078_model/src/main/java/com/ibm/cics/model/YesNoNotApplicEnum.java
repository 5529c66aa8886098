/*
 * Enumerates NO, NOTAPPLIC and YES; isExtraValue returns false for every constant.
 */
package com.ibm.cics.model;

public enum YesNoNotApplicEnum implements ICICSEnum {
	NO, NOTAPPLIC, YES;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
