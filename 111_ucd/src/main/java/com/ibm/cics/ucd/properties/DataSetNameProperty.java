/*
 * Validates a data set name. StringProperty first checks the whole value against a maximum length,
 * 44 by default. The value is then upper-cased and checked against the allowed characters and the
 * allowed first character. Finally, each dot-separated section may hold at most 8 characters. An
 * empty value returns "" and skips all of these checks.
 */
package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

public class DataSetNameProperty extends StringProperty {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	public static final String REGEX_DATASET_ALLOWABLE_CHARS =
			"[A-Za-z0-9\\$@#\\.\\-]*";
	public static final String DATASET_ALLOWABLE_CHARS = "A-Z, 0-9, $@#.-";

	public static final String REGEX_DATASET_FIRST_CHARS = "[A-Z]";
	public static final String DATASET_FIRST_CHARS = "A-Z";

	static final int DEFAULT_MAX_DATASET_LENGTH = 44;

	public DataSetNameProperty(String labelName, boolean required)
			throws PropertyException {
		super(labelName, required, DEFAULT_MAX_DATASET_LENGTH);
	}

	public DataSetNameProperty(String labelName, boolean required,
			Integer maxLength) throws PropertyException {
		super(labelName, required, maxLength);
	}
	
	@Override
	protected String validate(String propertyValue)
			throws ParsePropertyException {
		// Upper-casing comes first, so a lower-case first letter still matches
		// REGEX_DATASET_FIRST_CHARS, and the stored name comes back upper case.
		propertyValue = propertyValue.toUpperCase();
		stringValidator.validateCharactersRegex(label, propertyValue,
				REGEX_DATASET_ALLOWABLE_CHARS, DATASET_ALLOWABLE_CHARS);
		stringValidator.validateFirstCharacterRegex(label, propertyValue,
				REGEX_DATASET_FIRST_CHARS, DATASET_FIRST_CHARS);
		validateLengthofSection(propertyValue);
		return propertyValue;
	}

	/**
	 * Example: PROD.LOADLIB has sections of 4 and 7 characters, so it passes. PROD.LOADLIBRARY
	 * fails because its second section has 11. An empty section from two dots in a row has length
	 * 0 and passes.
	 */
	private void validateLengthofSection(String propertyValue)
			throws ParsePropertyException {
		// dataset name's single section is up to 8 character
		String[] splictedString = propertyValue.split("[.]");

		for (String s : splictedString) {
			if (s.length() > 8) {
				throw new ParsePropertyException(
						CICSUCDMessage.InvalidFormat);
			}
		}
	}
}
