/*
 * Stores default values for the DA preferences: a CCVBMAIN job card template, a filter data set
 * name, the project name from the message bundle, and an editor flag set to true. They go in the
 * default scope of the UI plug-in bundle's node, so they apply wherever no other value has been
 * stored for the same keys.
 */
package com.ibm.cics.cm.ui.da;

import com.ibm.cics.cm.ui.UIActivator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Set the default value of the preferences
 */
public class PreferenceInitializer1 extends AbstractPreferenceInitializer {

    /**
     * The template names PGM=CCVBMAIN, which createDAObjects requires before it parses anything,
     * and ends with an in-stream CCVPARMS DD so the DA parameters can follow it.
     */
    private static final String defaultCard = "//CCVJB1    JOB nnnnnn,'nnnnnnn',NOTIFY=&SYSUID,\n" + //$NON-NLS-1$
            "//          CLASS=A,MSGCLASS=0,MSGLEVEL=(1,1)\n" + //$NON-NLS-1$
            "//*------------------------------------------------\n" + //$NON-NLS-1$
            "//* CCVBMAIN - DEPLOYMENT ANALYSIS REPORTING\n" + //$NON-NLS-1$
            "//*\n" + //$NON-NLS-1$
            "//*------------------------------------------------\n" + //$NON-NLS-1$
            "//DEPLOY    EXEC PGM=CCVBMAIN\n" + //$NON-NLS-1$
            "//STEPLIB   DD DISP=SHR,DSN=ccvhlq.SCCVAlang\n" + //$NON-NLS-1$
            "//          DD DISP=SHR,DSN=ccvhlq.SCCVAUTH\n" + //$NON-NLS-1$
            "//CCVPRINT  DD SYSOUT=*\n" + //$NON-NLS-1$
            "//CCVREPRT  DD SYSOUT=*            * OUTPUT REPORT RESULTS\n" + //$NON-NLS-1$
            "//CCVFLTEX  DD SYSOUT=*            * OUTPUT SAMPLE FILTER STATEMENTS\n" + //$NON-NLS-1$
            "//CCVPARMS  DD *\n"; //$NON-NLS-1$

    private static final String defaultFilter = "myid.CCV.DAFILTER"; //$NON-NLS-1$

    @Override
    public void initializeDefaultPreferences() {
        // The node is named after UIActivator's bundle, so code reading these keys must use that
        // same node.
        IEclipsePreferences ns = new DefaultScope().getNode(UIActivator.getDefault().getBundle().getSymbolicName());
        ns.put(DAPluginConstants.JOBCARD, defaultCard);
        ns.put(DAPluginConstants.FILTER, defaultFilter);
        ns.put(DAPluginConstants.PROJECT, Messages.getString("NewProject_project_name")); //$NON-NLS-1$
        ns.putBoolean(DAPluginConstants.EDITOR, true);
    }

}
