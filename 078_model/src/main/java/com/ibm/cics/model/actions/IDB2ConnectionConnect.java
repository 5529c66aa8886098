/*
 * Describes a DB2 connection connect action whose only own parameter is a busy string.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDB2ConnectionConnect extends ITypedObject {

	/**
	 * Busy is a plain String here, so unlike the disconnect action's enum, the type limits
	 * nothing.
	 */
	String getBusy();

	void setBusy(String busy);

}
