/*
 * Describes a DB2 entry disable action taking a busy value of WAIT, NOWAIT or FORCE.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDB2EntryDisable extends ITypedObject {

	BusyValue getBusy();

	void setBusy(BusyValue busy);

	/**
	 * Although its constants match the other BusyValue enums, this nested type cannot be assigned
	 * to them.
	 */
	public enum BusyValue {
		WAIT,
		NOWAIT,
		FORCE
	}

}
