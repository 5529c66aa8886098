package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the DELETE action on a CICSSystemDumpCode
 */
public interface ISystemDumpDelete extends ITypedObject {

	
	
	
	

}
