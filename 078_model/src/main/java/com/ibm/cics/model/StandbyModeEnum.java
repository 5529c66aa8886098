/*
 * Three standby constants, CONNECT, NOCONNECT and RECONNECT; none is an extra value.
 */
package com.ibm.cics.model;

public enum StandbyModeEnum implements ICICSEnum {
    CONNECT,
	NOCONNECT,
	RECONNECT;
	
	public boolean isExtraValue() {
		return false;
	}
}
