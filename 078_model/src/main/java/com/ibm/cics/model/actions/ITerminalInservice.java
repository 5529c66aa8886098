package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the INSERVICE action on a CICSTerminal
 */
public interface ITerminalInservice extends ITypedObject {

	

}
