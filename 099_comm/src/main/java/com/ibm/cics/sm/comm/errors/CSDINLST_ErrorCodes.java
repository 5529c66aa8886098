/*
 * Singleton table of four error codes, which the inherited reflection finds through these public
 * static fields.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

@SuppressWarnings("all")
public class CSDINLST_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Numbers jump from 2 to 21, so looking up 3, for example, finds no field and returns an
	 * UnknownError holding 3.
	 */
	final public static IResourceErrorCode CSDINLST_INV_DATA = new ResourceErrorCode(1, "CSDINLST_INV_DATA");
	final public static IResourceErrorCode CSDINLST_REC_NOT_FOUND = new ResourceErrorCode(2, "CSDINLST_REC_NOT_FOUND");
	final public static IResourceErrorCode CSDINLST_REC_NOT_REMOVED = new ResourceErrorCode(21, "CSDINLST_REC_NOT_REMOVED");
	final public static IResourceErrorCode CSDINLST_CSD_ERROR = new ResourceErrorCode(22, "CSDINLST_CSD_ERROR");

	private static final CSDINLST_ErrorCodes instance = new CSDINLST_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final CSDINLST_ErrorCodes getInstance() {
		return instance;
	}
	
}
