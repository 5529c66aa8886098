/*
 * Declares the four WLMATRAN error codes, 21 to 24, as constants pairing a number with a name,
 * with one shared instance returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMATRAN_ErrorCodes extends AbstractResourceErrors {
	//WLMATRAN
	//	 Resp  Meaning
	//	21  No WORKLOAD exists
	//	22  No valid TRANSID can be provided
	//	23  Workload MAL is frozen
	//	24  Workload MAL is pending

		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		public static final IResourceErrorCode WLMATRAN_NO_WORKLOAD = new ResourceErrorCode(
	            21, "WLMATRAN_NO_WORKLOAD");
		public static final IResourceErrorCode WLMATRAN_NO_TRANSID = new ResourceErrorCode(
	            22, "WLMATRAN_NO_TRANSID");
		public static final IResourceErrorCode WLMATRAN_WORKLOAD_FROZEN = new ResourceErrorCode(
	            23, "WLMATRAN_WORKLOAD_FROZEN");
		/**
		 * Code 24 here and code 24 in WLMATGRP are distinct constants with different name strings;
		 * only the pair of class and number, or the name, tells them apart.
		 */
		public static final IResourceErrorCode WLMATRAN_MAL_PENDING = new ResourceErrorCode(
	            24, "WLMATRAN_MAL_PENDING");

		
		private static final WLMATRAN_ErrorCodes instance = new WLMATRAN_ErrorCodes();

	    /**
	     * Returns the same instance on every call, created once during class initialization.
	     */
	    public final static WLMATRAN_ErrorCodes getInstance() {
	        return instance;
	    }

}
