/*
 * Keeps the error codes of the TRANGRP resource as constants, with one shared instance returned by
 * getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Definition of error codes for the TRANGRP resource.
 */
public class TRANGRP_ErrorCodes extends AbstractResourceErrors {

	/**
	 * This is the only code this class declares, and it is numbered 1.
	 */
	public static final IResourceErrorCode TRANGRP_ABEND_COMBINATION = new ResourceErrorCode(1, "TRANGRP_ABEND_COMBINATION");

	private static final TRANGRP_ErrorCodes instance = new TRANGRP_ErrorCodes();

	public static final TRANGRP_ErrorCodes getInstance() {
		return instance;
	}
}
