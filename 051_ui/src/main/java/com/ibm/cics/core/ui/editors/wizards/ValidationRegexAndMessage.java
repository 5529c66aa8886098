package com.ibm.cics.core.ui.editors.wizards;

/**
 * This class stores a regex string, together with its associated descriptive message
 */
public class ValidationRegexAndMessage {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 " + //$NON-NLS-1$
            "All Rights Reserved. " + "US Government Users Restricted Rights - " + //$NON-NLS-1$ //$NON-NLS-2$
            "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp."; //$NON-NLS-1$ //$NON-NLS-2$

    private String regex;
    private String message;

    /**
     * Constructor
     */
    public ValidationRegexAndMessage(String aRegex, String aMessage) {
        regex = aRegex;
        message = aMessage;
    }

    public String getRegex() {
        return regex;
    }

    public String getMessage() {
        return message;
    }
}
