/*
 * Defines a single error code and hands out one shared SYSRES_ErrorCodes object through
 * getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class SYSRES_ErrorCodes extends AbstractResourceErrors {

	/**
	 * The only code here; its number starts at 21, with nothing defined at 1 to 20.
	 */
	public static final IResourceErrorCode SYSRES_CICSSYS_NOT_FOUND = new ResourceErrorCode(21, "SYSRES_CICSSYS_NOT_FOUND");

	private final static SYSRES_ErrorCodes instance = new SYSRES_ErrorCodes();

	public static final SYSRES_ErrorCodes getInstance() {
		return instance;
	}
}
