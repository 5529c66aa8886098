package com.ibm.cics.model;

/**
 * Java class for db2ConnectionErrorEnum.
 */
public enum DB2ConnectionErrorEnum implements ICICSEnum {

    ABEND,
	SQLCODE;

	/**
	 * Both error actions report false; neither overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
