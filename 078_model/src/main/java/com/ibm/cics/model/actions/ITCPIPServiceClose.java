package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the CLOSE action on a CICSTCPIPService
 */
public interface ITCPIPServiceClose extends ITypedObject {

	

}
