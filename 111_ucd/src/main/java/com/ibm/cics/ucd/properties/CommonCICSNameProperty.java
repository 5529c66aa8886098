package com.ibm.cics.ucd.properties;

/**
 * Wraps and validates an 8 character string to confirm it has no non CICS
 * allowed characters such as space
 * 
 */
public class CommonCICSNameProperty extends StringProperty {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * CICS names here are at most 8 characters, checked by StringProperty before validate runs.
	 */
	final static int MAX_LENGTH = 8;

	public CommonCICSNameProperty(String labelName, boolean required)
			throws PropertyException {
		super(labelName, required, MAX_LENGTH);
	}

	/**
	 * Confirms the input value. CICS objects are normally case insensitive so
	 * this converts the string to uppercase.
	 */
	@Override
	protected String validate(String propertyValue)
			throws ParsePropertyException {
		// Spaces are checked before the character set so an embedded space is reported as such
		// rather than as a bad character.
		stringValidator.validateNoEmbeddedSpaces(label, propertyValue);
		stringValidator.validateCharacters(label, propertyValue);
		// Uppercased so "myapp" and "MYAPP" give the same definition name.
		return propertyValue.trim().toUpperCase();
	}
}
