package com.ibm.cics.model;

/**
 * Java class for SSLEnum.
 */
public enum SSLEnum implements ICICSEnum {
    CLIENTAUTH,
	NO,
	YES;
	/**
	 * All three SSL settings report false; none overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
