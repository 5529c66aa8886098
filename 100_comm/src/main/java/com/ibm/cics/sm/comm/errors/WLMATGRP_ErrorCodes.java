/*
 * Declares the four WLMATGRP error codes, 21 to 24, each a ResourceErrorCode whose name string
 * repeats its field name, and one shared instance reached through getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMATGRP_ErrorCodes extends AbstractResourceErrors {
	//WLMATGRP
	//	 Resp  Meaning
	//	   21  No WORKLOAD exists
	//	   22  No TRANGRP can be used
	//	   23  Workload MAL is frozen
	//	   24  Invalid ALGORITHM

		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		/**
		 * Numbers follow the Resp table above row for row; 21 here is a different error from 21 in
		 * the sibling WLMAT classes.
		 */
		public static final IResourceErrorCode WLMATGRP_NO_WORKLOAD = new ResourceErrorCode(
	            21, "WLMATGRP_NO_WORKLOAD");
		public static final IResourceErrorCode WLMATGRP_NO_TRANGRP = new ResourceErrorCode(
	            22, "WLMATGRP_NO_TRANGRP");
		public static final IResourceErrorCode WLMATGRP_WORKLOAD_FROZEN = new ResourceErrorCode(
	            23, "WLMATGRP_WORKLOAD_FROZEN");
		public static final IResourceErrorCode WLMATGRP_INVALID_ALGORITHM = new ResourceErrorCode(
	            24, "WLMATGRP_INVALID_ALGORITHM");

		
		private static final WLMATGRP_ErrorCodes instance = new WLMATGRP_ErrorCodes();

	    /**
	     * Returns the instance made when the class initializes, after the four constants above are
	     * assigned.
	     */
	    public final static WLMATGRP_ErrorCodes getInstance() {
	        return instance;
	    }

}
