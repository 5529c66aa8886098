/*
 * Defines the fixed set of WEBSVDEF error codes as public constants, each a ResourceErrorCode that
 * pairs a number with a name string identical to its field name, plus one shared instance of the
 * class reached through getInstance. The constants are final and are created once, when the class
 * is initialized. Numbers are unique within this class but not across the sibling error-code
 * classes, where 21 and upward appear again, so a number alone does not say which resource
 * reported it.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

public class WEBSVDEF_ErrorCodes extends AbstractResourceErrors {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Code 1 opens the set; the second argument repeats the field name exactly, so renaming a
     * field without changing its string leaves the two out of step.
     */
    public static final IResourceErrorCode WEBSVDEF_INV_DATA = new ResourceErrorCode(
            1, "WEBSVDEF_INV_DATA");
    /**
     * Code 2 is followed directly by 4: number 3 has no constant here, so the codes cannot be
     * treated as a dense index counting up from 1.
     */
    public static final IResourceErrorCode WEBSVDEF_REC_NOT_FOUND = new ResourceErrorCode(
            2, "WEBSVDEF_REC_NOT_FOUND");
    public static final IResourceErrorCode WEBSVDEF_REC_EXISTS = new ResourceErrorCode(
            4, "WEBSVDEF_REC_EXISTS");
    public static final IResourceErrorCode WEBSVDEF_REC_CHANGED = new ResourceErrorCode(
            5, "WEBSVDEF_REC_CHANGED");
    public static final IResourceErrorCode WEBSVDEF_INV_RESTYPE = new ResourceErrorCode(
            6, "WEBSVDEF_INV_RESTYPE");
    /**
     * Code 7 ends the first run (1, 2, then 4 to 7); the next constant starts at 11, leaving 8 to
     * 10 unassigned.
     */
    public static final IResourceErrorCode WEBSVDEF_INV_VER = new ResourceErrorCode(
            7, "WEBSVDEF_INV_VER");
    public static final IResourceErrorCode WEBSVDEF_NON_MP = new ResourceErrorCode(
            11, "WEBSVDEF_NON_MP");
    public static final IResourceErrorCode WEBSVDEF_INV_CONTEXT = new ResourceErrorCode(
            12, "WEBSVDEF_INV_CONTEXT");
    public static final IResourceErrorCode WEBSVDEF_INCONSISTENT_SET = new ResourceErrorCode(
            13, "WEBSVDEF_INCONSISTENT_SET");
    /**
     * Code 14 closes the run 11 to 14; numbers 15 to 20 are skipped before the next block.
     */
    public static final IResourceErrorCode WEBSVDEF_INV_RESGROUP = new ResourceErrorCode(
            14, "WEBSVDEF_INV_RESGROUP");
    /**
     * From here to the last constant the numbers climb by one each time, 21 through 63 with no
     * gap, 43 constants in all.
     */
    public static final IResourceErrorCode WEBSVDEF_INV_ACTION = new ResourceErrorCode(
            21, "WEBSVDEF_INV_ACTION");
    public static final IResourceErrorCode WEBSVDEF_INV_RECADDR = new ResourceErrorCode(
            22, "WEBSVDEF_INV_RECADDR");
    public static final IResourceErrorCode WEBSVDEF_INV_RECLEN = new ResourceErrorCode(
            23, "WEBSVDEF_INV_RECLEN");
    public static final IResourceErrorCode WEBSVDEF_DIFF_VERSION = new ResourceErrorCode(
            24, "WEBSVDEF_DIFF_VERSION");
    public static final IResourceErrorCode WEBSVDEF_EARLY_NAMELIST_END = new ResourceErrorCode(
            25, "WEBSVDEF_EARLY_NAMELIST_END");
    public static final IResourceErrorCode WEBSVDEF_INV_NAMELIST = new ResourceErrorCode(
            26, "WEBSVDEF_INV_NAMELIST");
    public static final IResourceErrorCode WEBSVDEF_INV_NAME = new ResourceErrorCode(
            27, "WEBSVDEF_INV_NAME");
    public static final IResourceErrorCode WEBSVDEF_INV_MINNAME = new ResourceErrorCode(
            28, "WEBSVDEF_INV_MINNAME");
    /**
     * WEBSVDEF_NOTIFY (29) and WEBSVDEF_INV_NOTIFY (40) are separate constants with separate
     * numbers, and their name strings differ, so a lookup by either number or name keeps them
     * apart.
     */
    public static final IResourceErrorCode WEBSVDEF_NOTIFY = new ResourceErrorCode(
            29, "WEBSVDEF_NOTIFY");
    public static final IResourceErrorCode WEBSVDEF_PARTIAL_INSTALL = new ResourceErrorCode(
            30, "WEBSVDEF_PARTIAL_INSTALL");
    public static final IResourceErrorCode WEBSVDEF_NOTHING_INSTALLED = new ResourceErrorCode(
            31, "WEBSVDEF_NOTHING_INSTALLED");
    public static final IResourceErrorCode WEBSVDEF_NO_TARGETS = new ResourceErrorCode(
            32, "WEBSVDEF_NO_TARGETS");
    public static final IResourceErrorCode WEBSVDEF_NO_RELATED = new ResourceErrorCode(
            33, "WEBSVDEF_NO_RELATED");
    public static final IResourceErrorCode WEBSVDEF_INV_TSCOPE = new ResourceErrorCode(
            34, "WEBSVDEF_INV_TSCOPE");
    public static final IResourceErrorCode WEBSVDEF_INV_RSCOPE = new ResourceErrorCode(
            35, "WEBSVDEF_INV_RSCOPE");
    public static final IResourceErrorCode WEBSVDEF_INV_USAGE = new ResourceErrorCode(
            36, "WEBSVDEF_INV_USAGE");
    public static final IResourceErrorCode WEBSVDEF_INV_MODE = new ResourceErrorCode(
            37, "WEBSVDEF_INV_MODE");
    public static final IResourceErrorCode WEBSVDEF_INV_STATECHK = new ResourceErrorCode(
            38, "WEBSVDEF_INV_STATECHK");
    public static final IResourceErrorCode WEBSVDEF_INV_FORCEINS = new ResourceErrorCode(
            39, "WEBSVDEF_INV_FORCEINS");
    public static final IResourceErrorCode WEBSVDEF_INV_NOTIFY = new ResourceErrorCode(
            40, "WEBSVDEF_INV_NOTIFY");
    public static final IResourceErrorCode WEBSVDEF_INV_OVERTYPE = new ResourceErrorCode(
            41, "WEBSVDEF_INV_OVERTYPE");
    public static final IResourceErrorCode WEBSVDEF_INV_OVRBLOCK = new ResourceErrorCode(
            42, "WEBSVDEF_INV_OVRBLOCK");
    public static final IResourceErrorCode WEBSVDEF_INV_ORSTRING = new ResourceErrorCode(
            43, "WEBSVDEF_INV_ORSTRING");
    public static final IResourceErrorCode WEBSVDEF_INV_STRNGTERM = new ResourceErrorCode(
            44, "WEBSVDEF_INV_STRNGTERM");
    public static final IResourceErrorCode WEBSVDEF_INV_EMBEDTERM = new ResourceErrorCode(
            45, "WEBSVDEF_INV_EMBEDTERM");
    public static final IResourceErrorCode WEBSVDEF_INV_ATTRIBUTE = new ResourceErrorCode(
            46, "WEBSVDEF_INV_ATTRIBUTE");
    public static final IResourceErrorCode WEBSVDEF_INV_LITERAL = new ResourceErrorCode(
            47, "WEBSVDEF_INV_LITERAL");
    public static final IResourceErrorCode WEBSVDEF_INV_ORSTGNA = new ResourceErrorCode(
            48, "WEBSVDEF_INV_ORSTGNA");
    public static final IResourceErrorCode WEBSVDEF_SCOPE_REQUIRED = new ResourceErrorCode(
            49, "WEBSVDEF_SCOPE_REQUIRED");
    public static final IResourceErrorCode WEBSVDEF_USAGE_CONFLICT = new ResourceErrorCode(
            50, "WEBSVDEF_USAGE_CONFLICT");
    public static final IResourceErrorCode WEBSVDEF_NODEFS_SELECTED = new ResourceErrorCode(
            51, "WEBSVDEF_NODEFS_SELECTED");
    public static final IResourceErrorCode WEBSVDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(
            52, "WEBSVDEF_MORE_THAN_1_RELSYS");
    public static final IResourceErrorCode WEBSVDEF_MISSING_RELSYSID = new ResourceErrorCode(
            53, "WEBSVDEF_MISSING_RELSYSID");
    public static final IResourceErrorCode WEBSVDEF_SCOPE_CONFLICT = new ResourceErrorCode(
            54, "WEBSVDEF_SCOPE_CONFLICT");
    public static final IResourceErrorCode WEBSVDEF_INV_CSDGROUP = new ResourceErrorCode(
            55, "WEBSVDEF_INV_CSDGROUP");
    public static final IResourceErrorCode WEBSVDEF_REC_NOT_REMOVED = new ResourceErrorCode(
            56, "WEBSVDEF_REC_NOT_REMOVED");
    public static final IResourceErrorCode WEBSVDEF_INV_RESOURCE = new ResourceErrorCode(
            57, "WEBSVDEF_INV_RESOURCE");
    public static final IResourceErrorCode WEBSVDEF_INV_CICS_RESTYPE = new ResourceErrorCode(
            58, "WEBSVDEF_INV_CICS_RESTYPE");
    /**
     * Codes 59 and 60 follow 58 in sequence; as everywhere in this class, each number is used by
     * exactly one constant.
     */
    public static final IResourceErrorCode WEBSVDEF_PARTIAL_ACTION = new ResourceErrorCode(
            59, "WEBSVDEF_PARTIAL_ACTION");
    public static final IResourceErrorCode WEBSVDEF_NOTHING_ACTIONED = new ResourceErrorCode(
            60, "WEBSVDEF_NOTHING_ACTIONED");
    public static final IResourceErrorCode WEBSVDEF_INV_BOTHTOAS = new ResourceErrorCode(
            61, "WEBSVDEF_INV_BOTHTOAS");
    public static final IResourceErrorCode WEBSVDEF_INV_NOTTOAS = new ResourceErrorCode(
            62, "WEBSVDEF_INV_NOTTOAS");
    /**
     * Code 63 is the highest number in the class and closes the 21 to 63 run.
     */
    public static final IResourceErrorCode WEBSVDEF_CSD_ERROR = new ResourceErrorCode(
            63, "WEBSVDEF_CSD_ERROR");

    /**
     * Declared after every constant, so by Java's textual initialization order all of them are
     * already assigned when this constructor runs; placed above them, any code run by the
     * constructor would see them still null.
     */
    private static final WEBSVDEF_ErrorCodes instance = new WEBSVDEF_ErrorCodes();

    /**
     * Returns the same object on every call; it is built during class initialization, which the
     * JVM performs once under its own lock, so no extra synchronization is needed here.
     */
    public final static WEBSVDEF_ErrorCodes getInstance() {
        return instance;
    }

}
