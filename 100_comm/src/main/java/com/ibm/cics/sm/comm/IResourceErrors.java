package com.ibm.cics.sm.comm;

import com.ibm.cics.sm.comm.errors.ResourceErrorCode;

public interface IResourceErrors {
	// Identify copyright file
	final static String COPYRIGHT=
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Locate the error based on a supplied error code
	 * @param errNo
	 * @return an error object for the code or <code>null</code> if the error code is not in a known range for the repository.
	 */
	public IResourceErrorCode findErrorCodeByNumber(int errNo);
	
	public IResourceErrorCode findErrorCodeByMnemonic(String mnemonic);
	
	/**
	 * Gives any code without a known mnemonic the single label EXPLORER_UNRECOGNISED_ERROR, so
	 * only getErrorCode tells two such errors apart.
	 */
	public static class UnknownError extends ResourceErrorCode {
		public static final String EXPLORER_UNRECOGNISED_ERROR_MNEMONIC = "EXPLORER_UNRECOGNISED_ERROR";
		public UnknownError(int errorCode) {
			super(errorCode, EXPLORER_UNRECOGNISED_ERROR_MNEMONIC);
		}
		
		
	}
}
