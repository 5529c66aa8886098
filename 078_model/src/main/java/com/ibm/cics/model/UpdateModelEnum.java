/*
 * Enumerates LOCKING and CONTENTION; isExtraValue returns false for both constants.
 */
package com.ibm.cics.model;

public enum UpdateModelEnum implements ICICSEnum {
	LOCKING, CONTENTION;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
