/*
 * Defines the BATCHREP error codes 1 to 14 as public static constants and exposes one shared
 * instance whose inherited lookups resolve them by number or by field name.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class BATCHREP_ErrorCodes extends AbstractResourceErrors {
	
	/**
	 * Numbering restarts at 1 here, so this code and APPLCTN_REC_NOT_FOUND share number 1 yet
	 * never collide, because each error-code class builds a separate map.
	 */
	public static final IResourceErrorCode BATCHREP_DUPLICATE_REQUEST = new ResourceErrorCode(1,"BATCHREP_DUPLICATE_REQUEST");
	
	public static final IResourceErrorCode BATCHREP_STORAGE_FAILURE = new ResourceErrorCode(2,"BATCHREP_STORAGE_FAILURE");
	
	public static final IResourceErrorCode BATCHREP_PRINT_FAILURE = new ResourceErrorCode(3,"BATCHREP_PRINT_FAILURE");
	
	public static final IResourceErrorCode BATCHREP_INPUT_SEC_VIOLATION = new ResourceErrorCode(4,"BATCHREP_INPUT_SEC_VIOLATION");
	
	public static final IResourceErrorCode BATCHREP_SPOOL_UNAVAILABLE = new ResourceErrorCode(5,"BATCHREP_SPOOL_UNAVAILABLE");
	
	public static final IResourceErrorCode BATCHREP_DATASET_NOT_FOUND = new ResourceErrorCode(6,"BATCHREP_DATASET_NOT_FOUND");
	
	public static final IResourceErrorCode BATCHREP_OUTPUT_SEC_VIOLATION = new ResourceErrorCode(7,"BATCHREP_OUTPUT_SEC_VIOLATION");
	
	public static final IResourceErrorCode BATCHREP_PRINTNODE_NOT_FOUND = new ResourceErrorCode(8,"BATCHREP_PRINTNODE_NOT_FOUND");
	
	public static final IResourceErrorCode BATCHREP_OUTPUTUSER_NOT_FOUND = new ResourceErrorCode(9,"BATCHREP_OUTPUTUSER_NOT_FOUND");
	
	public static final IResourceErrorCode BATCHREP_INV_INPUTMEMBER = new ResourceErrorCode(10,"BATCHREP_INV_INPUTMEMBER");
	
	public static final IResourceErrorCode BATCHREP_INV_INPUTDSN = new ResourceErrorCode(11,"BATCHREP_INV_INPUTDSN");
	
	public static final IResourceErrorCode BATCHREP_INV_PRINTCLASS = new ResourceErrorCode(12,"BATCHREP_INV_PRINTCLASS");
	
	public static final IResourceErrorCode BATCHREP_INV_PRINTNODE = new ResourceErrorCode(13,"BATCHREP_INV_PRINTNODE");
	
	/**
	 * Last code in the set: findErrorCodeByNumber(15) on this object returns an UnknownError
	 * carrying 15.
	 */
	public static final IResourceErrorCode BATCHREP_INV_OUTPUTUSER = new ResourceErrorCode(14,"BATCHREP_INV_OUTPUTUSER");
	
	private final static BATCHREP_ErrorCodes instance = new BATCHREP_ErrorCodes();
	
	/**
	 * getInstance().findErrorCodeByMnemonic("BATCHREP_SPOOL_UNAVAILABLE") returns the constant
	 * numbered 5, and an unknown name returns null.
	 */
	public static final BATCHREP_ErrorCodes getInstance() {
		return instance;
	}
	
}
