/*
 * Enumerates YES, NO, N_A and NOTAPPLIC; only N_A and NOTAPPLIC override isExtraValue to return
 * true.
 */
package com.ibm.cics.model;

public enum YesNoEnum implements ICICSEnum {
	YES, NO,
	N_A {
		public boolean isExtraValue() {
			return true;
		}
	},
	NOTAPPLIC {
		public boolean isExtraValue() {
			return true;
		}
	};

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
