/*
 * Enumerates NEWCOPY, PHASEIN, REQUIRED and NOTREQUIRED; isExtraValue returns false for each
 * constant.
 */
package com.ibm.cics.model.values;

import com.ibm.cics.model.ICICSEnum;

public enum NewcopyStatus implements ICICSEnum {
	NEWCOPY,
	PHASEIN,
	REQUIRED,
	NOTREQUIRED;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
