package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the DISABLE action on a CICSURIMap
 */
public interface IURIMapDisable extends ITypedObject {

	

}
