package com.ibm.cics.model;

/**
 * <p>
 * Java class for enablementStatus3Enum.
 * </p>
 */
public enum EnablementStatus3Enum implements ICICSEnum {
	ENABLED, DISABLED, UNENABLED;
	/**
	 * All three status constants report false; none overrides this.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
