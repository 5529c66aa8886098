package com.ibm.cics.model;

/**
 * <p>
 * Java class for executionSetEnum.
 * </p>
 */
public enum ExecutionSetEnum implements ICICSEnum {
	FULLAPI, DPLSUBSET;
	/**
	 * Both execution sets report false; neither overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
