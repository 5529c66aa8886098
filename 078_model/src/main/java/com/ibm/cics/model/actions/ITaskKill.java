package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the KILL action on a CICSTask
 */
public interface ITaskKill extends ITypedObject {

	

}
