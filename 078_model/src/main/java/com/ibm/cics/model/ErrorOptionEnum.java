package com.ibm.cics.model;

/**
 * Java class for errorOptionEnum.
 */
public enum ErrorOptionEnum implements ICICSEnum {
    IGNORE,
	SKIP;
	/**
	 * Both error options report false; neither overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
