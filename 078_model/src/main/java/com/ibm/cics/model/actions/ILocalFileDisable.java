/*
 * Describes a local file disable action whose busy parameter is limited to three enum constants.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ILocalFileDisable extends ITypedObject {

	BusyValue getBusy();

	void setBusy(BusyValue busy);

	/**
	 * Distinct from the close action's BusyValue, so values cannot be shared without mapping.
	 */
	public enum BusyValue {
		WAIT,
		NOWAIT,
		FORCE
	}

}
