/*
 * Holds one MGMTPART error code and a shared instance. Here code 1 is MGMTPART_REC_NOT_FOUND,
 * whereas other classes in this package give code 1 to an INV_DATA constant.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class MGMTPART_ErrorCodes extends AbstractResourceErrors {

	public static final IResourceErrorCode MGMTPART_REC_NOT_FOUND = new ResourceErrorCode(1, "MGMTPART_REC_NOT_FOUND"); //$NON-NLS-1$
	

	public MGMTPART_ErrorCodes() {
		super();
	}
	
	private static final MGMTPART_ErrorCodes instance = new MGMTPART_ErrorCodes();
	
	public static final MGMTPART_ErrorCodes getInstance() {
		return instance;
	}

}
