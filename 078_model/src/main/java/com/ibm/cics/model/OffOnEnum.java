package com.ibm.cics.model;

/**
 * Java class for offOnEnum.
 */
public enum OffOnEnum implements ICICSEnum {
    OFF,
	ON;
	/**
	 * Both switch values report false; neither overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
