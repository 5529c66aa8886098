/*
 * Declares a core object that also exposes its connection record, its context and a dirty flag.
 */
package com.ibm.cics.core.model.mutable;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public interface IMutableCICSObject extends ICoreObject {
	
	public SMConnectionRecord getRecord();
	
	public IContext getContext();
	
	public boolean isDirty();

}
