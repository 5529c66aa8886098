package com.ibm.cics.model;

/**
 * <p>
 * Java class for fileDefOpenTimeEnum.
 * </p>
 */
public enum FileDefOpenTimeEnum implements ICICSEnum {
	FIRSTREF, STARTUP;
	/**
	 * Both open times report false; neither overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
