package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

import java.text.MessageFormat;

/**
 * Wraps and validates integer values
 */
public class IntegerProperty extends StepProperty<Integer> {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights - "
					+ "Use, duplication or disclosure restricted by "
					+ "GSA ADP Schedule Contract with IBM Corp.";

	private Integer min, max, defaultValue;
	private Integer value;

	/**
	 * @param min minimum allowed value
	 * @param max maximum allowed value
	 * @param defaultValue value used when no input is supplied
	 */
	public IntegerProperty(String labelName, boolean required, Integer min,
			Integer max, Integer defaultValue) throws ParsePropertyException,
			RequiredPropertyException {
		super(labelName, required);
		this.min = min;
		this.max = max;
		this.defaultValue = defaultValue;
	}

	public IntegerProperty(String labelName, boolean required, Integer min,
			Integer max) throws ParsePropertyException,
			RequiredPropertyException {
		super(labelName, required);
		this.min = min;
		this.max = max;
		this.defaultValue = null;
	}

	public IntegerProperty(String labelName, boolean required,
			Integer defaultValue) throws ParsePropertyException,
			RequiredPropertyException {
		super(labelName, required);
		this.min = null;
		this.max = null;
		this.defaultValue = defaultValue;
	}

	public IntegerProperty(String labelName, boolean required)
			throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required);
		this.min = null;
		this.max = null;
		this.defaultValue = null;
	}

	/**
	 * Empty input yields the default when one is set, otherwise null; only non-empty input is
	 * parsed and range-checked.
	 */
	@Override
	protected Integer parseValue(String propertyValue)
			throws ParsePropertyException {
		if (propertyValue.isEmpty() && defaultValue != null) {
			// If no value is supplied, use a default.
			value = defaultValue;
		} else if (propertyValue.isEmpty() && defaultValue == null) {
			// If no value is supplied, do not check.
			value = null;
		} else {
			// Otherwise, check to see that it is an integer.
			try {
				// Leading or trailing spaces make parseInt fail, so " 80" is rejected as invalid.
				value = Integer.parseInt(propertyValue);
			} catch (NumberFormatException e) {
				throw new ParsePropertyException(MessageFormat.format(
						CICSUCDMessage.invalidNumber, propertyValue, label), e);
			}
			// Check to see that its in range. If min or max is null, do not check.
			validate(propertyValue);
		}
		return value;
	}

	/**
	 * Range is checked only when both bounds are set; with only one set, no check happens.
	 */
	protected void validate(String propertyValue)
			throws ParsePropertyException {
		if (min != null && max != null) {
			// Relies on value having been set by parseValue just before; the string argument is
			// not used.
			if (value < min || value > max) {
				throw new ParsePropertyException(MessageFormat.format(
						CICSUCDMessage.invalidRange, label, min, max));
			}
		}
	}
}
