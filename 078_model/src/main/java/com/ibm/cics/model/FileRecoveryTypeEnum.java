package com.ibm.cics.model;

/**
 * Java class for fileRecoveryTypeEnum.
 */
public enum FileRecoveryTypeEnum implements ICICSEnum {
    NONE,
	ALL,
	BACKOUTONLY;
	/**
	 * All three recovery types report false; none overrides this.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
