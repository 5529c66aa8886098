/*
 * Defines the EJCODEF resource's error codes as public static constants, each a ResourceErrorCode
 * of a number and a string spelling the field's own name, with one shared instance returned by
 * getInstance. All are created once, in declaration order, at class initialization. The names and
 * numbers from 1 to 54 mirror DOCDEF_ErrorCodes with only the prefix changed. Above that the two
 * classes diverge, so numbers cannot be carried from one class to the other.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Error codes for EJCODEF resource<br>
 * 
 */
public class EJCODEF_ErrorCodes extends AbstractResourceErrors {

    /**
     * Code 1. The name string is a literal copy of the field name, so a rename must update both.
     * The NON-NLS marker keeps Eclipse tooling from externalizing it for translation.
     */
    public static final IResourceErrorCode EJCODEF_INV_DATA = new ResourceErrorCode(
        1,
        "EJCODEF_INV_DATA"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_REC_NOT_FOUND = new ResourceErrorCode(
        2,
        "EJCODEF_REC_NOT_FOUND"); //$NON-NLS-1$

    /**
     * Code 4 follows 2 directly; number 3 has no constant in this class.
     */
    public static final IResourceErrorCode EJCODEF_REC_EXISTS = new ResourceErrorCode(
        4,
        "EJCODEF_REC_EXISTS"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_REC_CHANGED = new ResourceErrorCode(
        5,
        "EJCODEF_REC_CHANGED"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_RESTYPE = new ResourceErrorCode(
        6,
        "EJCODEF_INV_RESTYPE"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_VER = new ResourceErrorCode(
        7,
        "EJCODEF_INV_VER"); //$NON-NLS-1$

    /**
     * Code 11 follows 7, so 8 to 10 are unassigned here.
     */
    public static final IResourceErrorCode EJCODEF_NON_MP = new ResourceErrorCode(
        11,
        "EJCODEF_NON_MP"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_CONTEXT = new ResourceErrorCode(
        12,
        "EJCODEF_INV_CONTEXT"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INCONSISTENT_SET = new ResourceErrorCode(
        13,
        "EJCODEF_INCONSISTENT_SET"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_RESGROUP = new ResourceErrorCode(
        14,
        "EJCODEF_INV_RESGROUP"); //$NON-NLS-1$

    /**
     * After 14 the numbering resumes at 21 and runs without a gap up to 63; only the final
     * constant breaks that run.
     */
    public static final IResourceErrorCode EJCODEF_INV_ACTION = new ResourceErrorCode(
        21,
        "EJCODEF_INV_ACTION"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_RECADDR = new ResourceErrorCode(
        22,
        "EJCODEF_INV_RECADDR"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_RECLEN = new ResourceErrorCode(
        23,
        "EJCODEF_INV_RECLEN"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_DIFF_VERSION = new ResourceErrorCode(
        24,
        "EJCODEF_DIFF_VERSION"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_EARLY_NAMELIST_END = new ResourceErrorCode(
        25,
        "EJCODEF_EARLY_NAMELIST_END"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_NAMELIST = new ResourceErrorCode(
        26,
        "EJCODEF_INV_NAMELIST"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_NAME = new ResourceErrorCode(
        27,
        "EJCODEF_INV_NAME"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_MINNAME = new ResourceErrorCode(
        28,
        "EJCODEF_INV_MINNAME"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_NOTIFY = new ResourceErrorCode(
        29,
        "EJCODEF_NOTIFY"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_PARTIAL_INSTALL = new ResourceErrorCode(
        30,
        "EJCODEF_PARTIAL_INSTALL"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_NOTHING_INSTALLED = new ResourceErrorCode(
        31,
        "EJCODEF_NOTHING_INSTALLED"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_NO_TARGETS = new ResourceErrorCode(
        32,
        "EJCODEF_NO_TARGETS"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_NO_RELATED = new ResourceErrorCode(
        33,
        "EJCODEF_NO_RELATED"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_TSCOPE = new ResourceErrorCode(
        34,
        "EJCODEF_INV_TSCOPE"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_RSCOPE = new ResourceErrorCode(
        35,
        "EJCODEF_INV_RSCOPE"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_USAGE = new ResourceErrorCode(
        36,
        "EJCODEF_INV_USAGE"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_MODE = new ResourceErrorCode(
        37,
        "EJCODEF_INV_MODE"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_STATECHK = new ResourceErrorCode(
        38,
        "EJCODEF_INV_STATECHK"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_FORCEINS = new ResourceErrorCode(
        39,
        "EJCODEF_INV_FORCEINS"); //$NON-NLS-1$

    /**
     * EJCODEF_INV_NOTIFY at 40 is a separate code from EJCODEF_NOTIFY at 29; the names differ only
     * by the INV_ part.
     */
    public static final IResourceErrorCode EJCODEF_INV_NOTIFY = new ResourceErrorCode(
        40,
        "EJCODEF_INV_NOTIFY"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_OVERTYPE = new ResourceErrorCode(
        41,
        "EJCODEF_INV_OVERTYPE"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_OVRBLOCK = new ResourceErrorCode(
        42,
        "EJCODEF_INV_OVRBLOCK"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_ORSTRING = new ResourceErrorCode(
        43,
        "EJCODEF_INV_ORSTRING"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_STRNGTERM = new ResourceErrorCode(
        44,
        "EJCODEF_INV_STRNGTERM"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_EMBEDTERM = new ResourceErrorCode(
        45,
        "EJCODEF_INV_EMBEDTERM"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_ATTRIBUTE = new ResourceErrorCode(
        46,
        "EJCODEF_INV_ATTRIBUTE"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_LITERAL = new ResourceErrorCode(
        47,
        "EJCODEF_INV_LITERAL"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_ORSTGNA = new ResourceErrorCode(
        48,
        "EJCODEF_INV_ORSTGNA"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_SCOPE_REQUIRED = new ResourceErrorCode(
        49,
        "EJCODEF_SCOPE_REQUIRED"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_USAGE_CONFLICT = new ResourceErrorCode(
        50,
        "EJCODEF_USAGE_CONFLICT"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_NODEFS_SELECTED = new ResourceErrorCode(
        51,
        "EJCODEF_NODEFS_SELECTED"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(
        52,
        "EJCODEF_MORE_THAN_1_RELSYS"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_MISSING_RELSYSID = new ResourceErrorCode(
        53,
        "EJCODEF_MISSING_RELSYSID"); //$NON-NLS-1$

    /**
     * Code 54 is the last one whose number equals its DOCDEF_ErrorCodes counterpart,
     * DOCDEF_SCOPE_CONFLICT.
     */
    public static final IResourceErrorCode EJCODEF_SCOPE_CONFLICT = new ResourceErrorCode(
        54,
        "EJCODEF_SCOPE_CONFLICT"); //$NON-NLS-1$

    /**
     * EJCODEF_NOT_SUPPORTED takes 55, which DOCDEF_ErrorCodes uses for DOCDEF_INV_CSDGROUP. Every
     * following name through EJCODEF_INV_NOTTOAS therefore sits one above its DOCDEF counterpart:
     * EJCODEF_INV_CSDGROUP is 56 against 55, and EJCODEF_INV_NOTTOAS is 63 against 62.
     */
    public static final IResourceErrorCode EJCODEF_NOT_SUPPORTED = new ResourceErrorCode(
        55,
        "EJCODEF_NOT_SUPPORTED"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_CSDGROUP = new ResourceErrorCode(
        56,
        "EJCODEF_INV_CSDGROUP"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_REC_NOT_REMOVED = new ResourceErrorCode(
        57,
        "EJCODEF_REC_NOT_REMOVED"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_RESOURCE = new ResourceErrorCode(
        58,
        "EJCODEF_INV_RESOURCE"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_CICS_RESTYPE = new ResourceErrorCode(
        59,
        "EJCODEF_INV_CICS_RESTYPE"); //$NON-NLS-1$

    /**
     * Code 60 is one above DOCDEF_PARTIAL_ACTION at 59, following the shift introduced by
     * EJCODEF_NOT_SUPPORTED.
     */
    public static final IResourceErrorCode EJCODEF_PARTIAL_ACTION = new ResourceErrorCode(
        60,
        "EJCODEF_PARTIAL_ACTION"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_NOTHING_ACTIONED = new ResourceErrorCode(
        61,
        "EJCODEF_NOTHING_ACTIONED"); //$NON-NLS-1$

    public static final IResourceErrorCode EJCODEF_INV_BOTHTOAS = new ResourceErrorCode(
        62,
        "EJCODEF_INV_BOTHTOAS"); //$NON-NLS-1$

    /**
     * Code 63 ends the unbroken run; the next constant skips 64 to 66.
     */
    public static final IResourceErrorCode EJCODEF_INV_NOTTOAS = new ResourceErrorCode(
        63,
        "EJCODEF_INV_NOTTOAS"); //$NON-NLS-1$

    /**
     * Code 67 is the highest here and the only number after the run. DOCDEF_CSD_ERROR, its
     * counterpart, is 63, so the two differ by four rather than one.
     */
    public static final IResourceErrorCode EJCODEF_CSD_ERROR = new ResourceErrorCode(
        67,
        "EJCODEF_CSD_ERROR"); //$NON-NLS-1$

    /**
     * Static fields are initialized in textual order, and this one is declared after every
     * constant, so all constants above already hold their objects when this constructor runs.
     * Placing it earlier would leave those constants null while the instance is being built.
     */
    private static final EJCODEF_ErrorCodes instance = new EJCODEF_ErrorCodes();

    /**
     * 
     * @return singleton instance
     */
    public static final EJCODEF_ErrorCodes getInstance() {
        // Returns the instance made during class initialization, the same object on every call. It
        // needs no lazy creation or locking, since the JVM runs static initializers once and makes
        // their results visible to every thread that then uses the class.
        return EJCODEF_ErrorCodes.instance;
    }

}
