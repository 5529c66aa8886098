/*
 * Defines the single WLMATARG error code, 21, as a constant and exposes the instance created at
 * class initialization through getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMATARG_ErrorCodes extends AbstractResourceErrors {

	//WLMATARG
	//	 Resp  Meaning
	//	   21 No AOR exists within the named SCOPE

		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		/**
		 * The only constant; its number matches the sole row of the Resp table above.
		 */
		public static final IResourceErrorCode WLMATARG_NO_AOR = new ResourceErrorCode(
	            21, "WLMATARG_NO_AOR");

		
		private static final WLMATARG_ErrorCodes instance = new WLMATARG_ErrorCodes();

	    public final static WLMATARG_ErrorCodes getInstance() {
	        return instance;
	    }

}
