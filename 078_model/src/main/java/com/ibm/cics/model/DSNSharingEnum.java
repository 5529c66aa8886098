/*
 * Two sharing constants, ALLREQS and MODIFYREQS; isExtraValue always returns false.
 */
package com.ibm.cics.model;

public enum DSNSharingEnum implements ICICSEnum {
    ALLREQS,
	MODIFYREQS;
	public boolean isExtraValue() {
		return false;
	}
}
