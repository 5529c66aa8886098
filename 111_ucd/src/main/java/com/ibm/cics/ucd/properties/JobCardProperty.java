/*
 * Validates a multi-line job card with no overall length limit. The text is split on line feeds,
 * and each line may hold at most 72 characters. The value is returned unchanged.
 */
package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

public class JobCardProperty extends StringProperty {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	final static int MAX_ROW_LENGTH = 72;

	public JobCardProperty(String labelName, boolean required)
			throws PropertyException {
		super(labelName, required);
	}

	@Override
	protected String validate(String propertyValue)
			throws ParsePropertyException {
		// all the rows' length of job card could not exceed the max
		// length
		String[] splited = propertyValue.split("\n");
		// One line over 72 characters fails the whole value, and InvalidJobCard does not say which
		// line.
		for (String it : splited) {
			if (it.length() > MAX_ROW_LENGTH) {
				throw new ParsePropertyException(
						CICSUCDMessage.InvalidJobCard);
			}
		}
		return propertyValue;
	}
}
