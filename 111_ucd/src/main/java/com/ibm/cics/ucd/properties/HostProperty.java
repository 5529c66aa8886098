/*
 * Checks a host name only for a slash. No length limit is set, and an empty value returns ""
 * without reaching validate.
 */
package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

import java.text.MessageFormat;

/**
 * Wraps and validates a host name
 */
public class HostProperty extends StringProperty {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	public HostProperty(String labelName, boolean required)
			throws PropertyException {
		super(labelName, required);
	}

	/**
	 * Ensures the value does not contain a slash
	 */
	@Override
	protected String validate(String propertyValue)
			throws ParsePropertyException {
		// A value such as myhost/ctx is rejected, with the field label placed in the message.
		if (propertyValue.contains("/")){
			throw new ParsePropertyException(MessageFormat.format(
					CICSUCDMessage.invalidMsg, label));
		}
		return propertyValue;
	}
}
