package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.model.CICSCore;

import org.eclipse.core.runtime.IExecutableExtensionFactory;

/**
 * The connectable of the system management category (the connection service's connectable
 * extension): the shared CPSM. Loading this class starts this plug-in, whose UIPlugin sets the
 * same CPSM on the connection service, so a connection made before the plug-in started is made
 * on the CPSM its views use.
 */
public class CPSMConnectableFactory implements IExecutableExtensionFactory {

	@Override
	public Object create() {
		// Every call returns the same CICSCore CPSM, so connections made through the extension act
		// on the instance the views use.
		return CICSCore.getCPSM();
	}
}
