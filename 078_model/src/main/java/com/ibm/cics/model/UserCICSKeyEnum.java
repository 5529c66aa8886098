/*
 * Enumerates USER and CICS; isExtraValue returns false for both constants.
 */
package com.ibm.cics.model;

public enum UserCICSKeyEnum implements ICICSEnum {
	USER, CICS;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
