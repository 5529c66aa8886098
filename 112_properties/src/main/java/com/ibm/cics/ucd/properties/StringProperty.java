/*
 * Parses a string step property: a positive maximum length is checked first, then any non-empty
 * value goes through the overridable validate hook, and null or empty input yields an empty
 * string.
 */
package com.ibm.cics.ucd.properties;

public class StringProperty extends StepProperty<String>{

	final static String COPYRIGHT = Main.COPYRIGHT; //$NON-NLS-1$

	private Integer	maxLength;
	
	public StringProperty(String label, boolean required) throws PropertyException {
		super(label,required);
		this.maxLength = 0;
	}

	public StringProperty(String label, boolean required, Integer maxLength) throws PropertyException {
		super(label,required);
		this.maxLength = maxLength;
	}
	
	@Override
	protected String parseValue(final String value) throws ParsePropertyException {
		String result = "";
		// Zero, the two-argument constructor's value, skips the length check; the check runs
		// before the null test.
		if (maxLength>0) {
			stringValidator.validateMaxLength(label, value, maxLength);
		}
		if ((value != null) && (value.length()>0)) {
			result = validate(value);
		}
		return result;
	}

	protected String validate(final String value) throws ParsePropertyException {
		// default is to do nothing
		return value;
	}

}
