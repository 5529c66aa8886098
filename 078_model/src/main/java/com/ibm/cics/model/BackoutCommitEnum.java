/*
 * BACKOUT and COMMIT are ordinary values; NOTAPPLIC alone overrides isExtraValue to return true.
 */
package com.ibm.cics.model;

public enum BackoutCommitEnum implements ICICSEnum {
	BACKOUT, COMMIT, NOTAPPLIC {
		public boolean isExtraValue() {
			return true;
		}
	};
	
	
	public boolean isExtraValue() {
		return false;
	}
}
