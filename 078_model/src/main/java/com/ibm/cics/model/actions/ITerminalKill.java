package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the KILL action on a CICSTerminal
 */
public interface ITerminalKill extends ITypedObject {

	

}
