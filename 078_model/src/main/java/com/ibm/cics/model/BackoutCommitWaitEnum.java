/*
 * BACKOUT, COMMIT and WAIT return false from isExtraValue, while NOTSUPPORTED and N_A each
 * override it to return true.
 */
package com.ibm.cics.model;

public enum BackoutCommitWaitEnum implements ICICSEnum {
	BACKOUT, COMMIT, WAIT, NOTSUPPORTED {
		@Override
		public boolean isExtraValue() {
			return true;
		}
	}, N_A {
		@Override
		public boolean isExtraValue() {
			return true;
		}
	};
	
	
	public boolean isExtraValue() {
		return false;
	}
}
