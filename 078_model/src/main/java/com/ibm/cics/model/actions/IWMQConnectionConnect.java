package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the CONNECT action on a CICSWMQConnection
 */
public interface IWMQConnectionConnect extends ITypedObject {

	

}
