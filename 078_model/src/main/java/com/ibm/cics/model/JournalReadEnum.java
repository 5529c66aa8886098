/*
 * Lists NONE, ALL, READONLY and UPDATEONLY; isExtraValue always returns false.
 */
package com.ibm.cics.model;

public enum JournalReadEnum implements ICICSEnum {
    NONE,
	ALL,
	READONLY,
	UPDATEONLY;
	public boolean isExtraValue() {
		return false;
	}
}
