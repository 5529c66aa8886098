/*
 * Holds the one TRANCLAS error code, number 1 named TRANCLAS_INV_DATA, and a single shared
 * instance built at class initialization and returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class TRANCLAS_ErrorCodes extends AbstractResourceErrors
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * TERMDEF_INV_DATA also uses number 1, so the number alone does not tell the two apart.
	 */
	public static final IResourceErrorCode TRANCLAS_INV_DATA = new ResourceErrorCode(1, "TRANCLAS_INV_DATA");

	private static final TRANCLAS_ErrorCodes instance = new TRANCLAS_ErrorCodes();

	public static final TRANCLAS_ErrorCodes getInstance()
	{
		return instance;
	}
}
