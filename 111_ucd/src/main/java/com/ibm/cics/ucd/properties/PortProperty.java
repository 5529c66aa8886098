/*
 * Accepts a port from 1 to 65535 through the range check in IntegerProperty. No default is set, so
 * an empty optional value yields null. Values such as 0 or 70000 fail with invalidRange.
 */
package com.ibm.cics.ucd.properties;

/**
 * Wraps and validates a port number
 */
public class PortProperty extends IntegerProperty {

	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	// We allow 1-65535.

	private static final int MIN_PORT = 1;
	private static final int MAX_PORT = 65535;

	public PortProperty(String labelName, boolean required)
			throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required, MIN_PORT, MAX_PORT);
	}
}
