/*
 * BELOW and ANY are ordinary values; NOTAPPLIC overrides isExtraValue to return true.
 */
package com.ibm.cics.model;

/**
 * Java class for dataLocationEnum.
 */
public enum DataLocationEnum implements ICICSEnum {
    BELOW,
	ANY,
	NOTAPPLIC {
		public boolean isExtraValue() {
			return true;
		}
	};
	
	public boolean isExtraValue() {
		return false;
	}
}
