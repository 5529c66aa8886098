package com.ibm.cics.model;

/**
 * <p>
 * Java class for protocol4Enum.
 * </p>
 */
public enum Protocol4Enum implements ICICSEnum {
	APPC, EXCI, LU61, NOTAPPLIC;
	
	/**
	 * NOTAPPLIC has no override here, so all four report false.
	 */
	public boolean isExtraValue() {
		return false;
	}
	
}
