package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the RESET action on a CICSTransactionDumpCode
 */
public interface ITransactionDumpReset extends ITypedObject {

	
	
	
	

}
