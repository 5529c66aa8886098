package com.ibm.cics.ep.editor.model;

/**
 * Pairs a keyword name with the maximum length its value may take. Nothing here checks that
 * maxLength is positive.
 */
public class CaptureKeyword {
    
    static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme 5655-Y04 " +  //$NON-NLS-1$	
        "(c) Copyright Acme Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

    public int maxLength;
    public String name;
    
    /**
     * @param name the keyword name
     * @param maxLength the maximum length for the value
     */
    public CaptureKeyword(String name, int maxLength) {
        this.name = name;
        this.maxLength = maxLength;
    }

}
