/*
 * Holds the HTASK resource error codes as constants numbered 21 to 26, each named by a string that
 * matches its field, and exposes one shared instance through getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class HTASK_ErrorCodes extends AbstractResourceErrors {

	public static final IResourceErrorCode HTASK_INV_COMB_RECENT = new ResourceErrorCode(21, "HTASK_INV_COMB_RECENT");
	public static final IResourceErrorCode HTASK_INV_COMB_INTV_ET = new ResourceErrorCode(22, "HTASK_INV_COMB_INTV_ET");
	public static final IResourceErrorCode HTASK_INV_COMB_INTV_ED = new ResourceErrorCode(23, "HTASK_INV_COMB_INTV_ED");
	public static final IResourceErrorCode HTASK_INV_COMB_START_END = new ResourceErrorCode(24, "HTASK_INV_COMB_START_END");
	public static final IResourceErrorCode HTASK_INV_RECENT = new ResourceErrorCode(25, "HTASK_INV_RECENT");
	public static final IResourceErrorCode HTASK_INV_INTERVAL  = new ResourceErrorCode(26, "HTASK_INV_INTERVAL");
	
	/**
	 * Built after the constants, because static fields initialize in textual order and the
	 * constants must already be set when it is created.
	 */
	private final static HTASK_ErrorCodes instance = new HTASK_ErrorCodes();

	public static final HTASK_ErrorCodes getInstance() {
		return instance;
	}
	
}
