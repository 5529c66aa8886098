package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the IMMCLOSE action on a CICSTCPIPService
 */
public interface ITCPIPServiceImmclose extends ITypedObject {

	

}
