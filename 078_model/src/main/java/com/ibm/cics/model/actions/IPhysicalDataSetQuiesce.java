/*
 * Carries one busy option. Its nested enum is a separate type from every other BusyValue.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IPhysicalDataSetQuiesce extends ITypedObject {
	
	
	enum BusyValue {
		WAIT, NOWAIT
	}
	
	BusyValue getBusy();

	void setBusy(BusyValue busy);

}
