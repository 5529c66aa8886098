/*
 * Carries one busy option, chosen from this interface's own nested WAIT or NOWAIT enum.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IPhysicalDataSetImmquiesce extends ITypedObject {

	enum BusyValue {
		WAIT, NOWAIT
	};
	

	BusyValue getBusy();

	void setBusy(BusyValue busy);


	
}
