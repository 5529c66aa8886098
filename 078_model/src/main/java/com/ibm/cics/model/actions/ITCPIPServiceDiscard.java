package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the DISCARD action on a CICSTCPIPService
 */
public interface ITCPIPServiceDiscard extends ITypedObject {

	

}
