/*
 * Stores default-scope values for three change package settings, a JCL job card and two data set
 * names, in the preference node named after the UI bundle's symbolic name. Instance-scope lookups
 * on that node fall back to these values.
 */
package com.ibm.cics.cm.ui;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * This class initializes the default preferences
 */
public class CMPreferenceInitializer extends AbstractPreferenceInitializer {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Four JCL statements, each ending with a newline, with a JOBNAME placeholder and empty
	 * accounting and programmer fields.
	 */
	private static final String defaultCard = "//JOBNAME JOB (),'',\n//             NOTIFY=&SYSUID,CLASS=A,\n//             MSGCLASS=X,\n//             MSGLEVEL=(1,1)\n"; //$NON-NLS-1$
	private static final String defaultSCCVALANG = "ccvhlq.SCCVAlang"; //$NON-NLS-1$
	private static final String defaultSCCVAUTH = "ccvhlq.SCCVAUTH"; //$NON-NLS-1$
	
	/**
	 * Initialise the CICS preferences
	 * 
	 */
	public void initializeDefaultPreferences() {
		// Readers must use this same node and the exact key strings below, or they will not see
		// these defaults.
		IEclipsePreferences prefs = DefaultScope.INSTANCE.getNode(UIActivator.getDefault().getBundle().getSymbolicName());
		prefs.put("CHANGEPACKAGES_JOB_CARD", defaultCard); //$NON-NLS-1$
		prefs.put("CHANGEPACKAGES_SCCVALANG", defaultSCCVALANG); //$NON-NLS-1$
		prefs.put("CHANGEPACKAGES_SCCVAUTH", defaultSCCVAUTH); //$NON-NLS-1$
	}

}
