/*
 * Holds the message, the variable name and an optional cause for one failed variable resolution;
 * there are no setters, so values are fixed at construction.
 */
package com.ibm.cics.bundle.core;

/**
 * Represents an error from the resolution of a variable. 
 */
public class ResolutionError {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private String message;
	private String variableName;
	private Throwable cause;

	public ResolutionError(String message, String variableName, Throwable cause){
		// The three-argument constructor delegates to the two-argument one, which leaves cause
		// null.
		this(message,variableName);
		this.cause = cause;		
	}
	
	public ResolutionError(String message, String variableName){
		this.message = message;
		this.variableName = variableName;		
	}

	public String getMessage() {
		return message;
	}

	public String getVariableName() {
		return variableName;
	}
	
	public Throwable getCause() {
		return cause;
	}
	
	/**
	 * Only the message is shown; the variable name and cause are left out.
	 */
	@Override
	public String toString() {
	    return message;
	}
	
	
}
