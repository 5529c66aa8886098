/*
 * Lists five session recovery constants; isExtraValue returns false for every one of them.
 */
package com.ibm.cics.model;

/**
 * Java class for sessionRecoveryOptionEnum.
 */
public enum SessionRecoveryOptionEnum implements ICICSEnum {
    CLEARCONV,
	NONE,
	RELEASESESS,
	SYSDEFAULT,
	UNCONDREL;
	public boolean isExtraValue() {
		return false;
	}

}
