/*
 * Fills the plug-in's default preference scope, keyed by the bundle's symbolic name, with starting
 * values. These are the default command flow columns and the job card and libraries used for CPSM
 * deployment. These values apply whenever a user has not set their own.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * PreferenceInitializer initializes the default values of the preferences for IA.
 *
 */
public class PreferenceInitializer extends
		AbstractPreferenceInitializer {
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-YB1 (c) Copyright Acme Systems Inc. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Inc."; //$NON-NLS-1$
	
	/**
	 * Default JCL job card: each line is joined by a newline and the text ends with one, so
	 * anything appended after it starts on a new line.
	 */
	private static final String defaultCard="//JOBNAME JOB (),''," //$NON-NLS-1$
			+"\n//             NOTIFY=&SYSUID,CLASS=A," //$NON-NLS-1$
			+"\n//             MSGCLASS=X," //$NON-NLS-1$
			+"\n//             MSGLEVEL=(1,1)" //$NON-NLS-1$
			+"\n"; //$NON-NLS-1$
	
	private static final String defaultLoadLibrary = "hlq.SEYULOAD"; //$NON-NLS-1$
	
	private static final String defaultAuthLibrary = "hlq.SEYUAUTH"; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	@Override
	public void initializeDefaultPreferences() {
		"Foo".toString();
		// The node belongs to the default scope, so the values put below are fallbacks and not
		// user settings.
		IEclipsePreferences node = new DefaultScope().getNode(Activator.getDefault().getBundle().getSymbolicName());
		
		// A comma-separated list of three column names shown by default in the command flow view.
		node.put("com.ibm.cics.ia.ui.commandflowview.columnNames", "TCBMODE,PREV_TCBMODE,CMD_TIME_LOCAL");
		node.put("CPSM_DEPLOYMENT_JOB_CARD", defaultCard);
		node.put("CPSM_DEPLOYMENT_LOADLIB",defaultLoadLibrary);
		node.put("CPSM_DEPLOYMENT_AUTHLIB",defaultAuthLibrary);
	}
}
