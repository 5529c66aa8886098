/*
 * Holds the localized message patterns used by the resolve task. When the class loads, the static
 * initializer has NLS fill each public static String field from the resource bundle named by
 * BUNDLE_NAME, matching keys to field names. Callers pass these patterns to MessageFormat together
 * with paths, variable names and line numbers.
 */
package com.ibm.cics.buildtoolkit.tasks;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String BUNDLE_NAME = "com.ibm.cics.buildtoolkit.tasks.messages"; //$NON-NLS-1$
    public static String CICSResolveVariablesTask_columnNo;
    public static String CICSResolveVariablesTask_couldNotReadDir;
    public static String CICSResolveVariablesTask_dirDoesNotExist;
    public static String CICSResolveVariablesTask_errorWhileResolving;
    public static String CICSResolveVariablesTask_lineNo;
    public static String CICSResolveVariablesTask_nothingToResolve;
    public static String CICSResolveVariablesTask_propertiesFileNotFound;
    public static String CICSResolveVariablesTask_replaced;
    public static String CICSResolveVariablesTask_resolved;
    public static String CICSResolveVariablesTask_resolvedValue;
    public static String CICSResolveVariablesTask_resolveErrors;
    public static String CICSResolveVariablesTask_resolveSuccess;
    public static String CICSResolveVariablesTask_resolving;
    public static String CICSResolveVariablesTask_resolvingArtifacts;
    public static String CICSResolveVariablesTask_unreadableProperties;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private so the class is never instantiated; messages are read only through the static
     * fields.
     */
    private Messages() {
    }
}
