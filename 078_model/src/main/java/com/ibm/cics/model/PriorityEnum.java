package com.ibm.cics.model;

/**
 * <p>
 * Java class for priorityEnum.
 * </p>
 */
public enum PriorityEnum implements ICICSEnum {
	EQUAL, HIGH, LOW;
	/**
	 * All three priorities report false; none overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
