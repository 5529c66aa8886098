package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the OUTSERVICE action on a CICSTerminal
 */
public interface ITerminalOutservice extends ITypedObject {

	

}
