/*
 * Describes a data table close action taking a busy value of WAIT, NOWAIT or FORCE.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDataTableClose extends ITypedObject {

	BusyValue getBusy();

	void setBusy(BusyValue busy);

	/**
	 * Its own nested enum, so values from another action's BusyValue must be mapped by name.
	 */
	public enum BusyValue {
		WAIT,
		NOWAIT,
		FORCE
	}

}
