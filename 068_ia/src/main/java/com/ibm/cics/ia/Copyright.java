package com.ibm.cics.ia;

/**
 * The copyright notice the analyser's classes carry.
 */
public final class Copyright {

	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Holds only the constant, so it is never instantiated.
	 */
	private Copyright() {
	}
}
