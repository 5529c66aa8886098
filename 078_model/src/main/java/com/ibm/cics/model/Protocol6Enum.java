package com.ibm.cics.model;

/**
 * <p>
 * Java class for protocol6Enum.
 * </p>
 */
public enum Protocol6Enum implements ICICSEnum {
	ECI, HTTP, IIOP, IPIC, NOTAPPLIC, USER;
	
	
	/**
	 * NOTAPPLIC has no override here, so all six report false.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
