/*
 * Holds the six WLMATAFF error codes as public constants, numbered 21 to 26 in the order of the
 * Resp table in the class comment, plus one shared instance returned by getInstance. Each name
 * string equals its field name; the numbers overlap those of the other WLMAT classes, so the
 * class, not the number, identifies the source.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMATAFF_ErrorCodes extends AbstractResourceErrors {
	//	WLMATAFF
	//	Resp  Meaning
	//	   21 AFFINITY data not found
	//	   22 WORKLOAD data not found
	//	   23 TRANGRP data not found
	//	   24 WORKLOAD cannot be used
	//	   25 TRANGRP cannot be used
	//	   26 Workload MAL is frozen

		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		/**
		 * Codes start at 21, not 1; nothing below 21 is defined here.
		 */
		public static final IResourceErrorCode WLMATAFF_AFFINITY_NOT_FOUND = new ResourceErrorCode(
	            21, "WLMATAFF_AFFINITY_NOT_FOUND");
		public static final IResourceErrorCode WLMATAFF_WORKLOAD_NOT_FOUND = new ResourceErrorCode(
	            22, "WLMATAFF_WORKLOAD_NOT_FOUND");
		public static final IResourceErrorCode WLMATAFF_TRANGRP_NOT_FOUND = new ResourceErrorCode(
	            23, "WLMATAFF_TRANGRP_NOT_FOUND");
		public static final IResourceErrorCode WLMATAFF_NO_WORKLOAD = new ResourceErrorCode(
	            24, "WLMATAFF_NO_WORKLOAD");
		public static final IResourceErrorCode WLMATAFF_NO_TRANGRP = new ResourceErrorCode(
	            25, "WLMATAFF_NO_TRANGRP");
		public static final IResourceErrorCode WLMATAFF_WORKLOAD_FROZEN = new ResourceErrorCode(
	            26, "WLMATAFF_WORKLOAD_FROZEN");

		
		private static final WLMATAFF_ErrorCodes instance = new WLMATAFF_ErrorCodes();

	    /**
	     * Returns the instance built at class initialization, the same object each time.
	     */
	    public final static WLMATAFF_ErrorCodes getInstance() {
	        return instance;
	    }
}
