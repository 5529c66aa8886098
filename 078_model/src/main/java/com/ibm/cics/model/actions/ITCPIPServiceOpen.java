package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the OPEN action on a CICSTCPIPService
 */
public interface ITCPIPServiceOpen extends ITypedObject {

	

}
