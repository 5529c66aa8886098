/*
 * Converts a step field's text into a Long for its step property.
 */
package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

import java.text.MessageFormat;

/**
 * Wraps and validates long values; empty input gives null.
 */
public class LongProperty extends StepProperty<Long> {

	public LongProperty(String labelName, boolean required) {
		super(labelName, required);
	}

	@Override
	protected Long parseValue(String propertyValue) throws ParsePropertyException {
		if (propertyValue == null || propertyValue.isEmpty()) {
			return null;
		}
		try {
			return Long.parseLong(propertyValue);
		} catch (NumberFormatException e) {
			// Text such as "12a", or a number past the range of a long, fails to parse and is
			// reported with the value and the field label.
			throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.invalidNumber, propertyValue, label), e);
		}
	}
}
