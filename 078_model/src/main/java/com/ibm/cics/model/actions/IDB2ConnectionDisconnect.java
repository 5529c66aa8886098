/*
 * Describes a DB2 connection disconnect action whose busy parameter is one of three enum
 * constants.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDB2ConnectionDisconnect extends ITypedObject {

	BusyValue getBusy();

	void setBusy(BusyValue busy);

	/**
	 * Nested type, so this BusyValue is distinct from the same-named enums in the other action
	 * interfaces.
	 */
	public enum BusyValue {
		WAIT,
		NOWAIT,
		FORCE
	}

}
