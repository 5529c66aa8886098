/*
 * Declares three resource error codes numbered 21 to 23 and holds an eagerly created shared
 * instance returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WLMAWORK_ErrorCodes extends AbstractResourceErrors {

	/**
	 * The codes sit above instance, so static initialization sets all three before the instance is
	 * built.
	 */
	public static final IResourceErrorCode WLMAWORK_NO_WORKLOAD = new ResourceErrorCode(21,
			"WLMAWORK_NO_WORKLOAD");
	public static final IResourceErrorCode WLMAWORK_WORKLOAD_FROZEN = new ResourceErrorCode(
			22, "WLMAWORK_WORKLOAD_FROZEN");
	public static final IResourceErrorCode WLMAWORK_INVALID_ALGORITHM = new ResourceErrorCode(
			23, "WLMAWORK_INVALID_ALGORITHM");

	private final static WLMAWORK_ErrorCodes instance = new WLMAWORK_ErrorCodes();

	public static final WLMAWORK_ErrorCodes getInstance()
	{
		return instance;
	}
}
