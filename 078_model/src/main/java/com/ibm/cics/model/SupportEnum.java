/*
 * NOTSUPPORTED and SUPPORTED are ordinary values, while both N_A and NOTAPPLIC override
 * isExtraValue to return true.
 */
package com.ibm.cics.model;

public enum SupportEnum implements ICICSEnum {
    NOTSUPPORTED,
	SUPPORTED,
	N_A {
		@Override
		public boolean isExtraValue() {
			return true;
		}
	},
	NOTAPPLIC {
		@Override
		public boolean isExtraValue() {
			return true;
		}
	};
	
	public boolean isExtraValue() {
		return false;
	}
}
