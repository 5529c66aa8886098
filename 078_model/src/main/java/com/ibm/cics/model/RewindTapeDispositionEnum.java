/*
 * LEAVE and REREAD are ordinary values; NOTAPPLIC is the only one whose isExtraValue returns true.
 */
package com.ibm.cics.model;

/**
 * Java class for rewindTapeDispositionEnum.
 */
public enum RewindTapeDispositionEnum implements ICICSEnum {
    LEAVE,
	REREAD,
	NOTAPPLIC {
		public boolean isExtraValue() {
			return true;
		}
	};
	public boolean isExtraValue() {
		return false;
	}
}
