package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

/**
 * Holds the value of a step field together with its label, and parses and
 * validates the input value of that field.
 *
 * @param <T> the return type of the property
 * 
 */
public abstract class StepProperty<T> {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Holds the result of the last parse call; it stays null until parse has run.
	 */
	T value;
	String label;
	boolean required;
	StringValidator stringValidator = new StringValidator();

	public StepProperty(String labelName, boolean required) {
		super();
		this.required = required;
		this.label = labelName;
	}

	/**
	 * Parses this step property
	 * 
	 * @param propertyValue the input value
	 * @return the parsed value
	 * @throws ParsePropertyException
	 * @throws RequiredPropertyException
	 */
	protected abstract T parseValue(String propertyValue)
			throws ParsePropertyException, RequiredPropertyException;

	/**
	 * Calls parseValue to parses this step property
	 * 
	 * @param propertyValue the input value
	 * @return returns an instance of this step property
	 * @throws ParsePropertyException
	 * @throws RequiredPropertyException
	 */
	public StepProperty<T> parse(String propertyValue)
			throws ParsePropertyException, RequiredPropertyException {
		// A required value that is null or whitespace-only fails here, before parseValue runs, so
		// subclasses see non-blank input for required fields.
		if (isRequired()
				&& (propertyValue == null
						|| propertyValue.trim().isEmpty())) {
			throw new RequiredPropertyException(
					CICSUCDMessage.bind(CICSUCDMessage.propertyNotProvided,
							label));
		}
		// Optional fields may reach parseValue with null, so overrides must allow for null.
		value = parseValue(propertyValue);
		return this;
	}

	/**
	 * Determines if this step property is required
	 * 
	 * @return true if this step property is required
	 */
	public boolean isRequired() {
		return required;
	}

	/**
	 * Gets the value of this step property
	 * 
	 * @return the step property value
	 */
	public T getValue() {
		return value;
	}
}
