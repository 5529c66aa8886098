/*
 * Property keys naming the CICS file, key length and start and end points of a keyed data stream.
 */
package com.ibm.cics.CN11.bds.impl;

public class CICSBDSFrameworkConstants {
	
	private static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " + "CICS SupportPac CN11 " +
												"(c) Copyright Acme Systems 2010. " +
												"All Rights Reserved US Government Users " +
												"Restricted Rights - Use, duplication or " +
												"disclosure restricted by GSA ADP " +
												"Schedule Contract with Acme Systems";

	
	public static final String CICS_FILENAME_KEY = "CICSFILE";
	/**
	 * Parsed as an integer that must equal the byte length of the Base64-decoded START key, so a
	 * value of 8 needs an 8-byte key.
	 */
	public static final String CICS_KEYLENGTH_KEY = "KEYLENGTH";
	public static final String CICS_STARTPOINT_KEY = "START";
	public static final String CICS_ENDPOINT_KEY = "END";
	

	
}
