package com.ibm.cics.model;

/**
 * <p>
 * Java class for tableTypeTypeEnum.
 * </p>
 */
public enum TableTypeTypeEnum implements ICICSEnum {
	NO, CICS, USER, CF;

	/**
	 * All four table types report false; none overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
