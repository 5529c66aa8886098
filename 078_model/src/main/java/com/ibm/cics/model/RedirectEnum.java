package com.ibm.cics.model;

/**
 * Java class for redirectEnum.
 */
public enum RedirectEnum implements ICICSEnum {
    NONE,
	PERMANENT,
	TEMPORARY;
	/**
	 * All three redirect kinds report false; none overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
