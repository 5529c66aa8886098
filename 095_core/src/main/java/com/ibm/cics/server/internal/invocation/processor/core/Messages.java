/*
 * Holds localised message strings that NLS fills in by reflection from a properties bundle when
 * the class first loads. Each public static String field takes the value of the key with the same
 * name.
 */
package com.ibm.cics.server.internal.invocation.processor.core;

import org.eclipse.osgi.util.NLS;

/**
 * The NLS catalog for messages.properties
 */
public class Messages extends NLS {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Software 5655-Y04 (c) Copyright Example Software 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software.";

    private static final String BUNDLE_NAME = "com.ibm.cics.server.internal.invocation.processor.core.messages";

    /**
     * Problem message for an annotation used while annotation processing is disabled
     */
    public static String AnnotationProcessingDisabledProblem_problemMessage;
    public static String WrongProjectTypeProblem_annotationNotSupportedMessage;

    static {
        // Runs once at class load, before any field is read, so a renamed field needs its key
        // renamed in the properties file to keep its text.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Never instantiated, because only the static fields are used.
     */
    private Messages() {
    }
}
