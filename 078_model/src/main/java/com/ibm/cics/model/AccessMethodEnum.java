/*
 * Lists six access method constants; isExtraValue is false for all of them.
 */
package com.ibm.cics.model;

public enum AccessMethodEnum implements ICICSEnum {
	VTAM,IRC,INDIRECT,XM,NETBIOS,TCPIP;
	
	
	public boolean isExtraValue() {
		return false;
	}
}
