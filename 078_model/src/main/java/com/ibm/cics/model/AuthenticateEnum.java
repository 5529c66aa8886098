package com.ibm.cics.model;

/**
 * <p>
 * Java class for authenticateEnum.
 * </p>
 */
public enum AuthenticateEnum implements ICICSEnum {
	ASSERTED, AUTOMATIC, AUTOREGISTER, BASIC, CERTIFICATE, NO, NOTAPPLIC;

	/**
	 * NO and NOTAPPLIC have no override and still report false.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
