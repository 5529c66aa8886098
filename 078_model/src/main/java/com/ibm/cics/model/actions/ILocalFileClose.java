/*
 * Describes a local file close action taking a busy value of WAIT, NOWAIT or FORCE.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ILocalFileClose extends ITypedObject {

	BusyValue getBusy();

	void setBusy(BusyValue busy);

	/**
	 * This nested enum is a type of its own, even though its constants match the other BusyValue
	 * enums.
	 */
	public enum BusyValue {
		WAIT,
		NOWAIT,
		FORCE
	}

}
