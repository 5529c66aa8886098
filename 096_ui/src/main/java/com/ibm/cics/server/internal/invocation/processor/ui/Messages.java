/*
 * Holds the UI text strings: at class load NLS fills each public static String field from the
 * messages bundle, matching by field name.
 */
package com.ibm.cics.server.internal.invocation.processor.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Internationalization wrapper around the UI text strings for the invocation
 * API processor.
 */
public class Messages extends NLS {
    
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    
    /**
     * Base name of the properties bundle, a file named messages in this package.
     */
    private static final String BUNDLE_NAME = "com.ibm.cics.server.internal.invocation.processor.ui.messages"; //$NON-NLS-1$
    
    /**
     * Private so the class is never instantiated; only its static fields are used.
     */
    private Messages() {
    }
    
    /**
     * Each field name must match a key in the bundle for NLS to assign it a value.
     */
    public static String EnableAnnotationProcessingProposal_displayString;
    public static String EnableAnnotationProcessingProposal_additionalProposalInfo;
    public static String EnableAnnotationProcessingProposal_enableChangeName;
    public static String EnableAnnotationProcessingProposal_disableChangeName;
    public static String EnableAnnotationProcessingProposal_rebuildingErrorMessage;
    public static String EnableAnnotationProcessingProposal_rebuildingJobName;
    public static String MarkerResolutionGenerator_label;
    public static String AnnotationProcessingDisabledProblem_problemMessage;
    
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
    
}
