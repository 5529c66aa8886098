/*
 * Holds localized message strings. The static block makes Eclipse NLS fill each public static
 * String field from the properties bundle com.ibm.cics.core.model.messages, matching bundle keys
 * to field names.
 */
package com.ibm.cics.core.model;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.cics.core.model.messages"; //$NON-NLS-1$

	/**
	 * Each of these fields must stay public, static and non-final, with a name equal to a bundle
	 * key; otherwise NLS cannot assign its text.
	 */
	public static String CICSDateAttribute_invalidDate;

	public static String CICSAttribute_invalidValueGeneral;
	
	public static String CICSAttribute_invalidValue;
	
	public static String CICSAttribute_invalidNumber;
	
	public static String CICSObjectListFactory_description;

	public static String SimpleValidationRules_nullArgument;

	public static String SimpleValidationRules_onlyLatin1charsAllowed;

	public static String SimpleValidationRules_maxLength;

	public static String SimpleValidationRules_maxValue;

	public static String SimpleValidationRules_minValue;

	public static String SimpleValidationRules_invalidCharacters;

	public static String SimpleValidationRules_initialNumberInvalid;
	
	/**
	 * Private so the class is used only through its static fields.
	 */
	private Messages() {
	}

	static {
		// Runs once, when the class is first initialized, so the first read of any field loads
		// every message.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
}
