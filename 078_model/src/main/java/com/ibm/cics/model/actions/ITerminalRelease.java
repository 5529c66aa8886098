package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the RELEASE action on a CICSTerminal
 */
public interface ITerminalRelease extends ITypedObject {

	

}
