package com.ibm.cics.model;

/**
 * <p>
 * Java class for disposition2Enum.
 * </p>
 */
public enum Disposition2Enum implements ICICSEnum {
	SHARE, OLD;

	/**
	 * Both dispositions report false; neither constant overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
