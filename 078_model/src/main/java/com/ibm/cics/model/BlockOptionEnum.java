/*
 * BLOCKED, UNBLOCKED and NOTAPPLIC; all three return false from isExtraValue.
 */
package com.ibm.cics.model;

public enum BlockOptionEnum implements ICICSEnum {
	BLOCKED, UNBLOCKED, NOTAPPLIC;
	
	
	public boolean isExtraValue() {
		return false;
	}
}
