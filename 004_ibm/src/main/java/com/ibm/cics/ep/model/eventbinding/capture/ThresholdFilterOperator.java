package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Represents a ThresholdFilterOperator, which is one of the types of 
 * Filter Operators for NumericFilters.  These represent the two types
 * of thresholds that can be set on a field for a numeric data capture
 * filter.
 * <p>
 * Model object.
 *
 */
public class ThresholdFilterOperator extends FilterOperator {
	static final String COPYRIGHT = "Licensed Materials - Property of Exampleco 5655-Y04 " +
			"(c) Copyright Exampleco 2009, 2011 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with Exampleco."; 

	/**
	 * A numeric filter can only use one of two threshold operators, or OFF.
	 */
	static ArrayList<String> filters = new ArrayList<String>(Arrays.asList(new String[] { OFF, GHT, GLT }));

	public ThresholdFilterOperator() {
		super(filters);
	}
}
