package com.ibm.cics.model;

/**
 * Java class for statusEnum.
 */
public enum StatusEnum implements ICICSEnum {
    CLOSED,
	OPEN;
	/**
	 * Both statuses report false; neither constant overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
