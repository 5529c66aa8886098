package com.ibm.cics.model;

/**
 * <p>
 * Java class for disposition3Enum.
 * </p>
 */
public enum Disposition3Enum implements ICICSEnum {
	SHR, OLD, MOD;

	/**
	 * All three dispositions report false; none overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
