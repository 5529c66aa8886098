package com.ibm.cics.ucd.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits the input value of a step field on a delimiter pattern (by default a comma or a line end)
 * into a list of entries.
 */
class ListProperty extends StepProperty<List<String>> {

	/**
	 * A run of commas, CR or LF makes one break, so "A,\r\nB" gives [A, B]. Spaces stay: "A, B"
	 * gives [A, " B"].
	 */
	static final String DEFAULT_DELIM_PATTERN = "[,\\r\\n]+"; //$NON-NLS-1$

	private final String delimPattern;

	public ListProperty(String labelName, boolean required) {
		this(labelName, DEFAULT_DELIM_PATTERN, required);
	}

	public ListProperty(String labelName, String delimPattern, boolean required) {
		super(labelName, required);
		this.delimPattern = delimPattern;
	}

	@Override
	protected List<String> parseValue(String propertyValue) throws ParsePropertyException {
		// Null gives an empty list, never null. An empty string gives one empty entry.
		if (propertyValue == null) {
			return new ArrayList<String>();
		}
		// Copied into an ArrayList because the list from Arrays.asList cannot grow or shrink.
		return new ArrayList<String>(Arrays.asList(propertyValue.split(delimPattern)));
	}

	/**
	 * These checks report failures under this property's label.
	 */
	protected void validateNoEmbeddedSpaces(String value) throws ParsePropertyException {
		stringValidator.validateNoEmbeddedSpaces(label, value);
	}

	protected void validateMaxLength(String value, int maxLength) throws ParsePropertyException {
		stringValidator.validateMaxLength(label, value, maxLength);
	}

	protected void validateCharacters(String value) throws ParsePropertyException {
		stringValidator.validateCharacters(label, value);
	}
}
