package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Error codes for the CMDT resource type.
 */
public class CMDT_ErrorCodes extends AbstractResourceErrors {

	/**
	 * The internal data could not be converted
	 */
	public static final IResourceErrorCode	CMDT_INV_DATA						= new ResourceErrorCode(1, "CMDT_INV_DATA");

	/**
	 * Created once at class initialization, after CMDT_INV_DATA is assigned; getInstance always
	 * returns it.
	 */
	private static final CMDT_ErrorCodes instance;

	static {
		instance = new CMDT_ErrorCodes();
	}

	public static final CMDT_ErrorCodes getInstance() {
		return instance;
	}
}
