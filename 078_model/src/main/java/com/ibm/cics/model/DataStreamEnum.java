package com.ibm.cics.model;

/**
 * Java class for dataStreamEnum.
 */
public enum DataStreamEnum implements ICICSEnum {

    USER, LMS, SCS, STRFIELD;

	/**
	 * All four data stream constants report false; none overrides this.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
