/*
 * CHANNEL, COMMAREA and NOTAPPLIC, all returning false from isExtraValue.
 */
package com.ibm.cics.model;

public enum ProgramInterfaceEnum implements ICICSEnum {
	CHANNEL, COMMAREA, NOTAPPLIC;

	public boolean isExtraValue() {
		return false;
	}
}
