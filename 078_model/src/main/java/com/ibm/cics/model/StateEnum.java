/*
 * Lists four state constants; isExtraValue is false for all of them.
 */
package com.ibm.cics.model;

public enum StateEnum implements ICICSEnum {
    DISCARDING,
	INITING,
	INSERVICE,
	UNUSABLE;
	
	
	public boolean isExtraValue() {
		return false;
	}
}
