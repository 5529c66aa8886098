/*
 * Two constants, INITIAL and DEFERRED; neither is an extra value.
 */
package com.ibm.cics.model;

public enum OpenTimeEnum implements ICICSEnum {
    INITIAL,
	DEFERRED;

	public boolean isExtraValue() {
		return false;
	}
}
