package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the CANCEL action on a CICSTerminal
 */
public interface ITerminalCancel extends ITypedObject {

	

}
