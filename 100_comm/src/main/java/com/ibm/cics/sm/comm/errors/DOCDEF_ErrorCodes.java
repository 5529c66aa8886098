/*
 * Defines the fixed set of error codes for the DOCDEF resource as public static constants, each a
 * ResourceErrorCode built from a number and a string that spells the constant's own field name,
 * and exposes one shared instance of the class through getInstance. Everything is created once, in
 * declaration order, when the class is first initialized. Callers can read any constant directly
 * without touching the instance, and use the instance where a DOCDEF_ErrorCodes or
 * AbstractResourceErrors object is needed.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Error codes for DOCDEF resource<br>
 * 
 */
public class DOCDEF_ErrorCodes extends AbstractResourceErrors {

    /**
     * Code 1. The second argument repeats the field name letter for letter but is a separate
     * literal, so renaming the field leaves the string unchanged unless it is edited too. The
     * trailing NON-NLS marker tells Eclipse tooling that this string is not to be externalized for
     * translation.
     */
    public static final IResourceErrorCode DOCDEF_INV_DATA = new ResourceErrorCode(
        1,
        "DOCDEF_INV_DATA"); //$NON-NLS-1$

    /**
     * Code 2. Number 3 has no constant in this class, so the next one starts at 4.
     * DTRINGRP_ErrorCodes does assign 3, to DTRINGRP_INV_REFERENCE, and the same number carries
     * different names across these classes, so a code number identifies an error only together
     * with the class that declares it.
     */
    public static final IResourceErrorCode DOCDEF_REC_NOT_FOUND = new ResourceErrorCode(
        2,
        "DOCDEF_REC_NOT_FOUND"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_REC_EXISTS = new ResourceErrorCode(
        4,
        "DOCDEF_REC_EXISTS"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_REC_CHANGED = new ResourceErrorCode(
        5,
        "DOCDEF_REC_CHANGED"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_RESTYPE = new ResourceErrorCode(
        6,
        "DOCDEF_INV_RESTYPE"); //$NON-NLS-1$

    /**
     * Code 7 is followed directly by 11; numbers 8 to 10 have no constant here.
     */
    public static final IResourceErrorCode DOCDEF_INV_VER = new ResourceErrorCode(
        7,
        "DOCDEF_INV_VER"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_NON_MP = new ResourceErrorCode(
        11,
        "DOCDEF_NON_MP"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_CONTEXT = new ResourceErrorCode(
        12,
        "DOCDEF_INV_CONTEXT"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INCONSISTENT_SET = new ResourceErrorCode(
        13,
        "DOCDEF_INCONSISTENT_SET"); //$NON-NLS-1$

    /**
     * Code 14 ends the low block. The next constant starts at 21, leaving 15 to 20 unassigned, and
     * from 21 the numbers run without a break up to 63, the last constant in the class.
     */
    public static final IResourceErrorCode DOCDEF_INV_RESGROUP = new ResourceErrorCode(
        14,
        "DOCDEF_INV_RESGROUP"); //$NON-NLS-1$

    /**
     * Here 21 is DOCDEF_INV_ACTION, whereas DTRINGRP_ErrorCodes gives 21 to
     * DTRINGRP_TRANID_NOT_UNIQUE, another case of one number naming different errors in different
     * classes.
     */
    public static final IResourceErrorCode DOCDEF_INV_ACTION = new ResourceErrorCode(
        21,
        "DOCDEF_INV_ACTION"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_RECADDR = new ResourceErrorCode(
        22,
        "DOCDEF_INV_RECADDR"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_RECLEN = new ResourceErrorCode(
        23,
        "DOCDEF_INV_RECLEN"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_DIFF_VERSION = new ResourceErrorCode(
        24,
        "DOCDEF_DIFF_VERSION"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_EARLY_NAMELIST_END = new ResourceErrorCode(
        25,
        "DOCDEF_EARLY_NAMELIST_END"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_NAMELIST = new ResourceErrorCode(
        26,
        "DOCDEF_INV_NAMELIST"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_NAME = new ResourceErrorCode(
        27,
        "DOCDEF_INV_NAME"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_MINNAME = new ResourceErrorCode(
        28,
        "DOCDEF_INV_MINNAME"); //$NON-NLS-1$

    /**
     * DOCDEF_NOTIFY at 29 and DOCDEF_INV_NOTIFY at 40 are separate codes whose names differ only
     * by the INV_ part, so check the number when choosing between them.
     */
    public static final IResourceErrorCode DOCDEF_NOTIFY = new ResourceErrorCode(
        29,
        "DOCDEF_NOTIFY"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_PARTIAL_INSTALL = new ResourceErrorCode(
        30,
        "DOCDEF_PARTIAL_INSTALL"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_NOTHING_INSTALLED = new ResourceErrorCode(
        31,
        "DOCDEF_NOTHING_INSTALLED"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_NO_TARGETS = new ResourceErrorCode(
        32,
        "DOCDEF_NO_TARGETS"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_NO_RELATED = new ResourceErrorCode(
        33,
        "DOCDEF_NO_RELATED"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_TSCOPE = new ResourceErrorCode(
        34,
        "DOCDEF_INV_TSCOPE"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_RSCOPE = new ResourceErrorCode(
        35,
        "DOCDEF_INV_RSCOPE"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_USAGE = new ResourceErrorCode(
        36,
        "DOCDEF_INV_USAGE"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_MODE = new ResourceErrorCode(
        37,
        "DOCDEF_INV_MODE"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_STATECHK = new ResourceErrorCode(
        38,
        "DOCDEF_INV_STATECHK"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_FORCEINS = new ResourceErrorCode(
        39,
        "DOCDEF_INV_FORCEINS"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_NOTIFY = new ResourceErrorCode(
        40,
        "DOCDEF_INV_NOTIFY"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_OVERTYPE = new ResourceErrorCode(
        41,
        "DOCDEF_INV_OVERTYPE"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_OVRBLOCK = new ResourceErrorCode(
        42,
        "DOCDEF_INV_OVRBLOCK"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_ORSTRING = new ResourceErrorCode(
        43,
        "DOCDEF_INV_ORSTRING"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_STRNGTERM = new ResourceErrorCode(
        44,
        "DOCDEF_INV_STRNGTERM"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_EMBEDTERM = new ResourceErrorCode(
        45,
        "DOCDEF_INV_EMBEDTERM"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_ATTRIBUTE = new ResourceErrorCode(
        46,
        "DOCDEF_INV_ATTRIBUTE"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_LITERAL = new ResourceErrorCode(
        47,
        "DOCDEF_INV_LITERAL"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_ORSTGNA = new ResourceErrorCode(
        48,
        "DOCDEF_INV_ORSTGNA"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_SCOPE_REQUIRED = new ResourceErrorCode(
        49,
        "DOCDEF_SCOPE_REQUIRED"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_USAGE_CONFLICT = new ResourceErrorCode(
        50,
        "DOCDEF_USAGE_CONFLICT"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_NODEFS_SELECTED = new ResourceErrorCode(
        51,
        "DOCDEF_NODEFS_SELECTED"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(
        52,
        "DOCDEF_MORE_THAN_1_RELSYS"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_MISSING_RELSYSID = new ResourceErrorCode(
        53,
        "DOCDEF_MISSING_RELSYSID"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_SCOPE_CONFLICT = new ResourceErrorCode(
        54,
        "DOCDEF_SCOPE_CONFLICT"); //$NON-NLS-1$

    /**
     * Code 55. From this point DOCDEF_ErrorCodes and EJCODEF_ErrorCodes no longer share numbers
     * for matching names, because EJCODEF_ErrorCodes places EJCODEF_NOT_SUPPORTED at 55 and moves
     * the following names through EJCODEF_INV_NOTTOAS up by one: EJCODEF_INV_CSDGROUP is 56, and
     * EJCODEF_NOTHING_ACTIONED is 61 against 60 here.
     */
    public static final IResourceErrorCode DOCDEF_INV_CSDGROUP = new ResourceErrorCode(
        55,
        "DOCDEF_INV_CSDGROUP"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_REC_NOT_REMOVED = new ResourceErrorCode(
        56,
        "DOCDEF_REC_NOT_REMOVED"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_RESOURCE = new ResourceErrorCode(
        57,
        "DOCDEF_INV_RESOURCE"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_CICS_RESTYPE = new ResourceErrorCode(
        58,
        "DOCDEF_INV_CICS_RESTYPE"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_PARTIAL_ACTION = new ResourceErrorCode(
        59,
        "DOCDEF_PARTIAL_ACTION"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_NOTHING_ACTIONED = new ResourceErrorCode(
        60,
        "DOCDEF_NOTHING_ACTIONED"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_BOTHTOAS = new ResourceErrorCode(
        61,
        "DOCDEF_INV_BOTHTOAS"); //$NON-NLS-1$

    public static final IResourceErrorCode DOCDEF_INV_NOTTOAS = new ResourceErrorCode(
        62,
        "DOCDEF_INV_NOTTOAS"); //$NON-NLS-1$

    /**
     * Code 63, the highest number in this class. EJCODEF_CSD_ERROR is 67, four above, rather than
     * following the one-step shift of the codes before it.
     */
    public static final IResourceErrorCode DOCDEF_CSD_ERROR = new ResourceErrorCode(
        63,
        "DOCDEF_CSD_ERROR"); //$NON-NLS-1$

    /**
     * The singleton is declared after every constant, and static fields are initialized in textual
     * order, so by the time this constructor runs all constants above already hold their objects.
     * Moving this line above them would leave those constants null while the instance is being
     * built.
     */
    private static final DOCDEF_ErrorCodes instance = new DOCDEF_ErrorCodes();

    /**
     * 
     * @return singleton instance
     */
    public static final DOCDEF_ErrorCodes getInstance() {
        // Returns the instance made during class initialization, the same object on every call. No
        // lazy creation or locking is needed, because the JVM runs a class's static initializers
        // once and publishes their results to every thread that later uses the class.
        return DOCDEF_ErrorCodes.instance;
    }

}
