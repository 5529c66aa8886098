/*
 * Lists NONE, AFTER, ALL and BEFORE; none reports itself as an extra value.
 */
package com.ibm.cics.model;

public enum JournalAddEnum implements ICICSEnum {
    NONE,
	AFTER,
	ALL,
	BEFORE;
	public boolean isExtraValue() {
		return false;
	}
}
