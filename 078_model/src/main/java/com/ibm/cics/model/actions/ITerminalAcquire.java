package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the ACQUIRE action on a CICSTerminal
 */
public interface ITerminalAcquire extends ITypedObject {

	

}
