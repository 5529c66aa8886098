/*
 * Defines a filter operator whose only choices are OFF and EQ, by passing that fixed list to the
 * FilterOperator constructor.
 */
package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.Arrays;

public class EqualsOnlyFilterOperator extends FilterOperator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * One static list, built once and shared by every instance.
	 */
	static ArrayList<String> filters = new ArrayList<String>(Arrays.asList(new String[] { 
				OFF,
				EQ}));

	public EqualsOnlyFilterOperator() {		
		super(filters);
	}
}
