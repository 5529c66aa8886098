package com.ibm.cics.pa.ui.runtime;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.ui.Activator;

import org.eclipse.ui.IStartup;

/**
 * Activates the plug-in early, when the workbench starts.
 */
public class PAStarter implements IStartup {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "
			+ "(c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp.";
	
	static final Debug debug = new Debug(PAStarter.class);   


	/**
	 * An empty constructor so that we can create an instance of PAStarter easily
	 */
	public PAStarter() {
		super();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IStartup#earlyStartup()
	 */
	public void earlyStartup() {
		// Called by the workbench once at startup, after the workbench has been created; the entry
		// and exit calls only trace this.
		debug.enter("earlyStartup", this);  //$NON-NLS-1$
		// Accessing the activator is enough to start the plug-in.
		Activator.getDefault();
		// Nothing else is done here; the activator's own start-up handles any plug-in
		// initialisation.
		debug.exit("earlyStartup");  //$NON-NLS-1$
	}

}
