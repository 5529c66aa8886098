/*
 * Enumerates NORMAL and TRANSIENT; isExtraValue returns false for both constants.
 */
package com.ibm.cics.model;

public enum UsageEnum implements ICICSEnum {
	NORMAL, TRANSIENT;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
