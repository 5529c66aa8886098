/*
 * Base type for the toolkit's tasks. Subclasses implement start, which takes a parsed CommandLine
 * and returns ApplicationReturnData, and getTaskVerb. printMessage sends text to one shared static
 * console logger, at SEVERE for errors and INFO otherwise.
 */
package com.ibm.cics.buildtoolkit.tasks;

import com.ibm.cics.buildtoolkit.apps.ApplicationReturnData;
import com.ibm.cics.buildtoolkit.apps.CICSBuildToolkitHelp;

import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.MissingOptionException;

public abstract class AbstractCICSBuildToolkitTask {

	static final String COPYRIGHT = "Licensed Materials - Property" //$NON-NLS-1$
			+ " of Example 5655-Y04 (c) Copyright Example Corp. 2015" //$NON-NLS-1$
			+ " All Rights Reserved." //$NON-NLS-1$
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Logger for printing messages to screen
	 */
	protected final static Logger logger = Logger.getLogger("com.ibm.cics.buildtoolkit.console"); //$NON-NLS-1$
	
	/**
	 * Runs the task with options already parsed and validated, and may throw when required
	 * arguments or options are missing.
	 */
	public abstract ApplicationReturnData start(CommandLine line) throws InterruptedException, MissingArgumentException, MissingOptionException ;
	
	public abstract String getTaskVerb();

	/**
	 * Each task instance creates its own help object, visible within this package.
	 */
	CICSBuildToolkitHelp help = new CICSBuildToolkitHelp();
	
	protected void printMessage(String message, boolean inError) {
		// Messages logged at SEVERE reach the error stream and INFO reaches the output stream
		// whenever a CommandLineHandler is attached to this logger.
		if(inError) {
			logger.severe(message);
		} else {
			logger.info(message);
		}
	}
}
