package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.ui.Messages;

import java.util.EnumSet;

public enum IntervalTypes {

	/**
	 * Each description is read from the message bundle once, when the enum class initialises.
	 */
	EOD(Messages.getString("IntervalTypes.EOD")), //$NON-NLS-1$
	
	USS(Messages.getString("IntervalTypes.USS")), //$NON-NLS-1$
	
	REQ(Messages.getString("IntervalTypes.REQ")), //$NON-NLS-1$
	
	INT(Messages.getString("IntervalTypes.INT")), //$NON-NLS-1$
	
	RRT(Messages.getString("IntervalTypes.RRT")); //$NON-NLS-1$
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +  //$NON-NLS-1$
		"5655-Y23 (c) Copyright Examplesoft 2013, 2014 All Rights Reserved. " +  //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	private String description;

	public String getDescription() {
		return description;
	}

	/**
	 * Constructor for the instance
	 * @param description String describing the enum
	 */
	private IntervalTypes(String description) {
		this.description = description;
	}
	
	/**
	 * Returns an interval type (if one is available) for a given name
	 * @param label String representing the label
	 * @return an interval type (if one is available), null if not found
	 */
	public static IntervalTypes getByName(String label) {
		// Matching is on the constant name, for example "EOD", not the localised description, and
		// is case-sensitive; a null or unmatched label returns null.
		for (IntervalTypes reference : EnumSet.allOf(IntervalTypes.class)) {
			if (reference.name().equals(label)) {
				return reference;
			}
		}
		return null;
	}
}
