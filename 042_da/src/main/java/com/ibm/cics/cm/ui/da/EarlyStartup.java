package com.ibm.cics.cm.ui.da;

import org.eclipse.ui.IStartup;

/**
 * Sets up deployment analysis when the workbench starts (its message key is
 * EarlyStartup.LoadMessage): the JCL editor's customiser with the report query page and the
 * deployment analysis project.
 */
public class EarlyStartup implements IStartup {

	@Override
	public void earlyStartup() {
		// The workbench calls this once at startup, and all the setup is done in DAUtilities.
		DAUtilities.initialise();
	}
}
