package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the RESET action on a CICSSystemDumpCode
 */
public interface ISystemDumpReset extends ITypedObject {

	
	
	
	

}
