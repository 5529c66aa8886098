package com.ibm.cics.sm.comm;

/**
 * Compare errors by getErrorCode rather than getLabel, since the form of the label depends on
 * whether the code is recognised.
 */
public interface IResourceErrorCode {
	// Identify copyright file
	final static String COPYRIGHT=
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * @return The error mnemonic associated with the error code. The mnemonic is normally in terms
	 * of a Java constant in the {@link IResourceErrors} interface. For an unrecognised code, it will have the same value as that returned
	 * by {@link #getErrorCode()} converted to a String.
	 */	
	public String getLabel();
	
	/**
	 * @return The error code
	 */
	public int getErrorCode();
}
