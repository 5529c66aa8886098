/*
 * STATIC and DYNAMIC are ordinary values; NOTAPPLIC overrides isExtraValue to return true.
 */
package com.ibm.cics.model;

/**
 * Java class for staticDynamicEnum.
 */
public enum StaticDynamicEnum implements ICICSEnum {
    STATIC,
	DYNAMIC,
	NOTAPPLIC {
		public boolean isExtraValue() {
			return true;
		}
	};
	public boolean isExtraValue() {
		return false;
	}
}
