/*
 * Defines twelve LNKSMSCG error codes as shared constants, each pairing a number with a name
 * string equal to its field name. The class exposes one eagerly built instance through
 * getInstance. The numbers run 1 to 13 with 5 unused, so code that looks these up by number must
 * not assume they are contiguous.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class LNKSMSCG_ErrorCodes extends AbstractResourceErrors
{
	public static final IResourceErrorCode LNKSMSCG_INV_DATA = new ResourceErrorCode(1, "LNKSMSCG_INV_DATA");
	public static final IResourceErrorCode LNKSMSCG_REC_NOT_FOUND = new ResourceErrorCode(2, "LNKSMSCG_REC_NOT_FOUND");
	public static final IResourceErrorCode LNKSMSCG_INV_REFERENCE = new ResourceErrorCode(3, "LNKSMSCG_INV_REFERENCE");
	public static final IResourceErrorCode LNKSMSCG_REC_EXISTS = new ResourceErrorCode(4, "LNKSMSCG_REC_EXISTS");
	public static final IResourceErrorCode LNKSMSCG_SPEC_NOT_FOUND = new ResourceErrorCode(6, "LNKSMSCG_SPEC_NOT_FOUND");
	public static final IResourceErrorCode LNKSMSCG_UNK_OLDSPEC = new ResourceErrorCode(7, "LNKSMSCG_UNK_OLDSPEC");
	public static final IResourceErrorCode LNKSMSCG_UNK_NEWSPEC = new ResourceErrorCode(8, "LNKSMSCG_UNK_NEWSPEC");
	public static final IResourceErrorCode LNKSMSCG_UNK_SPECNAME = new ResourceErrorCode(9, "LNKSMSCG_UNK_SPECNAME");
	public static final IResourceErrorCode LNKSMSCG_INV_OLDSPEC = new ResourceErrorCode(10, "LNKSMSCG_INV_OLDSPEC");
	public static final IResourceErrorCode LNKSMSCG_INV_NEWSPEC = new ResourceErrorCode(11, "LNKSMSCG_INV_NEWSPEC");
	public static final IResourceErrorCode LNKSMSCG_MISSING_QUE = new ResourceErrorCode(12, "LNKSMSCG_MISSING_QUE");
	public static final IResourceErrorCode LNKSMSCG_LNKASSOC_EXISTS = new ResourceErrorCode(13, "LNKSMSCG_LNKASSOC_EXISTS");

	/**
	 * This is declared after the code constants, so static initialization in textual order has
	 * already created all twelve codes when this constructor runs.
	 */
	private static final LNKSMSCG_ErrorCodes instance = new LNKSMSCG_ErrorCodes();

	/**
	 * Returns the same object on every call. JVM class initialization creates it once and makes it
	 * visible to every thread without further locking.
	 */
	public static final LNKSMSCG_ErrorCodes getInstance()
	{
		return instance;
	}	
}
