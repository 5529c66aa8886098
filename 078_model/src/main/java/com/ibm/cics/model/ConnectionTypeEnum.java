/*
 * Lists six connection type constants; none of them, NOTAPPLIC included, is an extra value.
 */
package com.ibm.cics.model;

public enum ConnectionTypeEnum implements ICICSEnum {
    GENERIC,
	SPECIFIC,
	NOTAPPLIC,
	APPC,
	NETBIOS,
	TCPIP;
	public boolean isExtraValue() {
		return false;
	}
}
