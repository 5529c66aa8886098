/*
 * Lists NO, PHYSICAL and LOGICAL; isExtraValue always returns false.
 */
package com.ibm.cics.model;

public enum RecoveryOptionEnum implements ICICSEnum {
    NO,
	PHYSICAL,
	LOGICAL;
	public boolean isExtraValue() {
		return false;
	}

}
