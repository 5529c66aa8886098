package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the DEREGISTER action on a CICSTCPIPService
 */
public interface ITCPIPServiceDeregister extends ITypedObject {

	

}
