/*
 * Holds a single busy option, typed by the nested enum that this interface declares.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IPhysicalDataSetImmquiese extends ITypedObject {

	enum BusyValue {
		WAIT, NOWAIT
	}

	BusyValue getBusy();

	void setBusy(BusyValue busy);


}
