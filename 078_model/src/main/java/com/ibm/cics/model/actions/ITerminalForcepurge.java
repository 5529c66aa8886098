package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the FORCEPURGE action on a CICSTerminal
 */
public interface ITerminalForcepurge extends ITypedObject {

	

}
