/*
 * Holds one busy option, WAIT or NOWAIT, typed by this interface's nested enum.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IPhysicalDataSetQuiese extends ITypedObject {

	enum BusyValue {
		WAIT, NOWAIT
	}

	BusyValue getBusy();
	
	void setBusy(BusyValue busy);
	
}
