package com.ibm.cics.ucd.properties;

/**
 * Validates and wraps a property as a String
 * 
 */
public class StringProperty extends StepProperty<String> {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	private Integer maxLength;

	public StringProperty(String labelName, boolean required)
			throws PropertyException {
		super(labelName, required);
		// A limit of 0 disables the length check in parseValue.
		maxLength = 0;
	}

	/**
	 * Constructs a StringProperty instance with a maximum character limit
	 * 
	 * @param labelName
	 * @param required
	 * @param maxLength
	 * @throws PropertyException
	 */
	public StringProperty(String labelName, boolean required, Integer maxLength)
			throws PropertyException {
		super(labelName, required);
		this.maxLength = maxLength;
	}

	/**
	 * Validates that this field does not exceed its maximum character limit, and
	 * then calls validate to continue the field value validation
	 * 
	 * @see com.ibm.cics.ucd.properties.StepProperty#parseValue(java.lang.String)
	 */
	@Override
	protected String parseValue(String propertyValue)
			throws ParsePropertyException {
		// The length check runs before null and empty handling, so validateMaxLength may receive
		// null for an optional field.
		if (maxLength > 0) {
			stringValidator.validateMaxLength(label, propertyValue, maxLength);
		}
		// Null and empty values skip validate and return "", so overrides never see empty input.
		if (propertyValue != null && propertyValue.length() > 0) {
			return validate(propertyValue);
		}
		return "";
	}

	/**
	 * Allows a subclass to perform more validation to field value. This method
	 * can be overridden and additional validation implemented. The incoming
	 * value has been confirmed to be of a correct length already if any length
	 * limits are specified.
	 * 
	 * @param propertyValue value to validate
	 * @return the input value
	 * @throws ParsePropertyException
	 */
	protected String validate(String propertyValue)
			throws ParsePropertyException {
		return propertyValue;
	}
}
