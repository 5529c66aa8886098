/*
 * Lists the interval kinds. Each constant carries a display description that is read from the
 * message bundle when the enum is first loaded.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.ui.Messages;

import java.util.EnumSet;

public enum IntervalTypes {
	EOD(Messages.getString("IntervalTypes.EOD")), //$NON-NLS-1$
	USS(Messages.getString("IntervalTypes.USS")), //$NON-NLS-1$
	REQ(Messages.getString("IntervalTypes.REQ")), //$NON-NLS-1$
	INT(Messages.getString("IntervalTypes.INT")), //$NON-NLS-1$
	RRT(Messages.getString("IntervalTypes.RRT")); //$NON-NLS-1$

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
	
	
	private String description;

	public String getDescription() {
		return description;
	}

	private IntervalTypes(String description) {
		this.description = description;
	}

	/**
	 * Matches the exact, case-sensitive constant name, not the description. An unknown or null
	 * label returns null, so callers must check the result.
	 */
	public static IntervalTypes getByName(String label) {
        for (final IntervalTypes reference: EnumSet.allOf(IntervalTypes.class)) {
            if (reference.name().equals(label))
                return reference;
        }
        return null;
    }
	
}
