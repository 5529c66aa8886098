package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the PURGE action on a CICSTerminal
 */
public interface ITerminalPurge extends ITypedObject {

	

}
