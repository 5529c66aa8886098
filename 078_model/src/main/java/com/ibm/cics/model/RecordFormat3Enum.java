package com.ibm.cics.model;

/**
 * <p>Java class for recordFormat3Enum.</p>
 */
public enum RecordFormat3Enum implements ICICSEnum {
	UNDEFINED, VARIABLE, FIXED;

	/**
	 * All three record formats report false; none overrides this.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
