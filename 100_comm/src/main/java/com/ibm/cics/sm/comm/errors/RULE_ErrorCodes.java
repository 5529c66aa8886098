/*
 * Same pattern as the other code classes: numbered ResourceErrorCode constants labelled with their
 * own field names, plus a shared instance returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * <p>These are the RULE specific error codes<p>
 */
public class RULE_ErrorCodes extends AbstractResourceErrors{

	/**
	 * Numbering starts at 21 and runs unbroken to 29. Codes 1 to 20 have no constant in this
	 * class.
	 */
	public static final IResourceErrorCode RULE_NO_DATA = new ResourceErrorCode(21, "RULE_NO_DATA"); //$NON-NLS-1$
	public static final IResourceErrorCode RULE_INV_PLATFORM = new ResourceErrorCode(22, "RULE_INV_PLATFORM"); //$NON-NLS-1$
	public static final IResourceErrorCode RULE_INV_APPLICATION = new ResourceErrorCode(23, "RULE_INV_APPLICATION"); //$NON-NLS-1$
	public static final IResourceErrorCode RULE_INV_MAJVER = new ResourceErrorCode(24, "RULE_INV_MAJVER"); //$NON-NLS-1$
	public static final IResourceErrorCode RULE_INV_MINVER = new ResourceErrorCode(25, "RULE_INV_MINVER"); //$NON-NLS-1$
	public static final IResourceErrorCode RULE_INV_MICVER = new ResourceErrorCode(26, "RULE_INV_MICVER"); //$NON-NLS-1$
	public static final IResourceErrorCode RULE_INV_OPERATION = new ResourceErrorCode(27, "RULE_INV_OPERATION"); //$NON-NLS-1$
	public static final IResourceErrorCode RULE_INV_POLICY = new ResourceErrorCode(28, "RULE_INV_POLICY"); //$NON-NLS-1$
	public static final IResourceErrorCode RULE_INV_RULE = new ResourceErrorCode(29, "RULE_INV_RULE"); //$NON-NLS-1$
	

	private static final RULE_ErrorCodes instance = new RULE_ErrorCodes();
	public static final RULE_ErrorCodes getInstance() {
		return instance;
	}
}
