package com.ibm.cics.model;

/**
 * Java class for locationEnum.
 */
public enum LocationEnum implements ICICSEnum {
    AUXILIARY,
	MAIN;
	
	/**
	 * Both locations report false; neither constant overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
