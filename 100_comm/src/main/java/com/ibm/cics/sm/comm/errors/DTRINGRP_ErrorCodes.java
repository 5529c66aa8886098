/*
 * Declares the DTRINGRP resource's error codes as constants, each pairing a number with a string
 * equal to its field name, and shares one instance through getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Error codes for DTRINGRP resource<br>
 * 
 */
public class DTRINGRP_ErrorCodes extends AbstractResourceErrors {

    public static final IResourceErrorCode DTRINGRP_INV_DATA = new ResourceErrorCode(
        1,
        "DTRINGRP_INV_DATA"); //$NON-NLS-1$

    public static final IResourceErrorCode DTRINGRP_REC_NOT_FOUND = new ResourceErrorCode(
        2,
        "DTRINGRP_REC_NOT_FOUND"); //$NON-NLS-1$

    public static final IResourceErrorCode DTRINGRP_INV_REFERENCE = new ResourceErrorCode(
        3,
        "DTRINGRP_INV_REFERENCE"); //$NON-NLS-1$

    public static final IResourceErrorCode DTRINGRP_REC_EXISTS = new ResourceErrorCode(
        4,
        "DTRINGRP_REC_EXISTS"); //$NON-NLS-1$

    /**
     * Numbering jumps from 4 to 21, leaving 5 to 20 unassigned. Unlike DOCDEF_ErrorCodes and
     * EJCODEF_ErrorCodes, this class does use 3.
     */
    public static final IResourceErrorCode DTRINGRP_TRANID_NOT_UNIQUE = new ResourceErrorCode(
        21,
        "DTRINGRP_TRANID_NOT_UNIQUE"); //$NON-NLS-1$

    /**
     * Declared last so that all constants above are set before this instance is built.
     */
    private static final DTRINGRP_ErrorCodes instance = new DTRINGRP_ErrorCodes();

    /**
     * 
     * @return singleton instance
     */
    public static final DTRINGRP_ErrorCodes getInstance() {
        return DTRINGRP_ErrorCodes.instance;
    }

}
