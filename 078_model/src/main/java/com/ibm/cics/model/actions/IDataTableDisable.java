/*
 * Describes a data table disable action whose busy parameter is limited to three enum constants.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDataTableDisable extends ITypedObject {

	BusyValue getBusy();

	void setBusy(BusyValue busy);

	/**
	 * Same three constants as the close action's enum, but a separate type.
	 */
	public enum BusyValue {
		WAIT,
		NOWAIT,
		FORCE
	}

}
