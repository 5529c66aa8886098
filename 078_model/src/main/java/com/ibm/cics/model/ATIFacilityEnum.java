/*
 * Lists TERMINAL, FILE and SYSTEM; isExtraValue returns false for each.
 */
package com.ibm.cics.model;

public enum ATIFacilityEnum implements ICICSEnum {
	TERMINAL,
	FILE,
	SYSTEM;

	@Override
	public boolean isExtraValue() {
		return false;
	}

}
