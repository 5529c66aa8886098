/*
 * Two constants, ACTIVE and INACTIVE; isExtraValue always returns false.
 */
package com.ibm.cics.model;

public enum ActiveInactiveEnum implements ICICSEnum {
    ACTIVE,
	INACTIVE;
	public boolean isExtraValue() {
		return false;
	}
}
