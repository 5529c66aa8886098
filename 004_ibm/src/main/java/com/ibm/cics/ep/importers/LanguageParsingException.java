/*
 * A checked exception with a message and three optional message arrays (all, errors, warnings),
 * each set and read separately.
 */
package com.ibm.cics.ep.importers;

public class LanguageParsingException extends Exception {

	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$
	
	/**
	 * The arrays stay null until their setters are called, so callers must handle null from every
	 * getter.
	 */
	String[] allMsgs = null;
	String[] errMsgs = null;
	String[] wrnMsgs = null;
	
	private static final long serialVersionUID = -5271588052598010965L;
	
	public LanguageParsingException(String string) {
		super(string);
	}

	public String[] getAllMessages() {
		return allMsgs;
	}
	
	public void setAllMessages(String[] allMsgs) {
		this.allMsgs = allMsgs;
	}

	public String[] getErrorMessages() {
		return errMsgs;
	}
	
	public void setErrorMessages(String[] errMsgs) {
		this.errMsgs = errMsgs;
	}

	public String[] getWarningMessages() {
		return wrnMsgs;
	}
	
	public void setWarningMessages(String[] wrnMsgs) {
		this.wrnMsgs = wrnMsgs;
	}
}
