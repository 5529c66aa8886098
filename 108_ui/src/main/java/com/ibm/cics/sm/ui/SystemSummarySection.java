/*
 * Adds one line to the Eclipse system summary, naming the CMCI user agent string that the
 * activator reports.
 */
package com.ibm.cics.sm.ui;

import com.ibm.cics.sm.comm.sm.internal.Activator;

import java.io.PrintWriter;

import org.eclipse.ui.about.ISystemSummarySection;

public class SystemSummarySection implements ISystemSummarySection {

	@SuppressWarnings("nls")
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-" + //$NON-NLS-1$
			"Y04 (c) Copyright Example Corp. 2017 All Rights Reserved. US Government" + //$NON-NLS-1$
			" Users Restricted Rights - Use, duplication or disclosure" + //$NON-NLS-1$
			" restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public void write(final PrintWriter writer) {		
		writer.write("CMCI User Agent: "); //$NON-NLS-1$
		writer.write(Activator.getUserAgentString());		
		// println ends the entry so that whatever the summary writes next starts on a fresh line
		// rather than running on after the agent string.
		writer.println();	  
	}
}
