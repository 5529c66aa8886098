/*
 * Holds a named on/off flag as two public mutable fields, which callers read and assign directly.
 */
package com.ibm.cics.ep.editor.model;

public class CaptureBoolean {
    
    static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme 5655-Y04 " +  //$NON-NLS-1$	
        "(c) Copyright Acme Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

    public boolean isSet;
    public String name;
    
    
    /**
     * Leaves isSet at the Java default of false; use the two-argument form to start it set.
     */
    public CaptureBoolean(String name) {
        this.name = name;
    }
    
	public CaptureBoolean(String name, boolean isSet) {
		this.name = name;
		this.isSet = isSet;
	}

}
