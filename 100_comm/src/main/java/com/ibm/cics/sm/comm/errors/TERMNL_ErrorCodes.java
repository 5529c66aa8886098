/*
 * Holds the single error code defined for TERMNL resources, number 21 named
 * TERMNL_ACTNOT_SUPPORTED, and one eagerly created shared instance that getInstance returns.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class TERMNL_ErrorCodes extends AbstractResourceErrors
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final IResourceErrorCode TERMNL_ACTNOT_SUPPORTED = new ResourceErrorCode(21, "TERMNL_ACTNOT_SUPPORTED");

	/**
	 * Created after the constant in textual order, so the code is already assigned when this is
	 * built.
	 */
	private static final TERMNL_ErrorCodes instance = new TERMNL_ErrorCodes();

	public static final TERMNL_ErrorCodes getInstance()
	{
		return instance;
	}
}
