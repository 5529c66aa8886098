package com.ibm.cics.ep.editor.model;

/**
 * Describes a capture point by name. Both arrays stay null unless a constructor supplies them, so
 * readers must check for null rather than empty.
 */
public class CapturePoint {
    
    static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme 5655-Y04 " +  //$NON-NLS-1$	
        "(c) Copyright Acme Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

    public CaptureBoolean[] booleanChoices;
    public CaptureKeyword[] keywords;
    public String name;

	/**
	 * This constructor creates a capture point that has no keywords or boolean choices.
	 * 
	 * @param name
	 * 			The name of the capture point.
	 */
	public CapturePoint(String name){
		// keywords and booleanChoices are left null here, not set to empty arrays.
		this.name = name;
	}
	
	/**
	 * This constructor creates a capture point that has some or all keywords.
	 * 
	 * @param name
	 * 			The name of the capture point
	 * @param keywords
	 * 			An array of the CaptureKeywords to be used in the CapturePoint
	 * 
	 */
	public CapturePoint(String name, CaptureKeyword[] keywords){
		// The array is stored by reference, so later changes by the caller show through this
		// object.
		this.keywords = keywords;
		this.name = name;
	}
    
    /**
     * This constructor creates a capture point that can have some or all the available keywords, along
     * with the possibility of some or all of the booleanChoices.
     * 
     * @param name
     * 			The name of the capture point
     * @param keywords
     * 			An array of the CaptureKeywords to be used in the CapturePoint
     * @param booleanChoices
     * 			An array of the CaptureBoolean choices to be used in the CapturePoint
     */
    public CapturePoint(String name, CaptureKeyword[] keywords, CaptureBoolean[] booleanChoices) {
        this.booleanChoices = booleanChoices;
        this.keywords = keywords;
        this.name = name;
    }
}
