/*
 * Two constants, VARIABLE and FIXED; neither is an extra value.
 */
package com.ibm.cics.model;

public enum RecordFormat2Enum implements ICICSEnum {
	VARIABLE, FIXED;

	public boolean isExtraValue() {
		return false;
	}

}
