/*
 * DREPAPI is the single ordinary value; N_A overrides isExtraValue to return true.
 */
package com.ibm.cics.model;

public enum ChangeAgentEnum implements ICICSEnum {
    DREPAPI,
	N_A {
		public boolean isExtraValue() {
			return true;
		}
	};
	public boolean isExtraValue() {
		return false;
	}
}
