package com.ibm.cics.management.ui.internal;

/**
 * The copyright statement the classes of this plug-in carry.
 */
public final class Licence {

	/**
	 * Held as a constant so the statement stays in the class itself; the marker keeps it out of
	 * externalized strings.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Not to be instantiated; only the constant is used.
	 */
	private Licence() {
	}
}
