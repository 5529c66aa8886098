package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the ENABLE action on a CICSURIMap
 */
public interface IURIMapEnable extends ITypedObject {

	

}
