package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Error codes for TYPTMDEF
 */
public class TYPTMDEF_ErrorCodes extends AbstractResourceErrors {

    /**
     * Returns the single shared instance. It is never null to callers, because Java finishes the
     * class's static initializers before any static method can run. The instance is declared at
     * the end of the class, and static fields are assigned in source order. So by the time the
     * constructor runs, every error code constant above is already set. If the instance
     * declaration were moved above the constants, any constructor code that read those constants
     * would see null.
     */
    public static final TYPTMDEF_ErrorCodes getInstance() {
        return instance;
    }

    /**
     * Invalid data supplied
     */
    public static final IResourceErrorCode TYPTMDEF_INV_DATA = new ResourceErrorCode(1, "TYPTMDEF_INV_DATA");


    /**
     * Record not found
     */
    public static final IResourceErrorCode TYPTMDEF_REC_NOT_FOUND = new ResourceErrorCode(2, "TYPTMDEF_REC_NOT_FOUND");


    /**
     * Record already exists
     */
    public static final IResourceErrorCode TYPTMDEF_REC_EXISTS= new ResourceErrorCode(4,"TYPTMDEF_REC_EXISTS");


    /**
     * Record has changed
     */
    public static final IResourceErrorCode TYPTMDEF_REC_CHANGED = new ResourceErrorCode(5, "TYPTMDEF_REC_CHANGED");


    /**
     * Invalid resource type supplied
     */
    public static final IResourceErrorCode TYPTMDEF_INV_RESTYPE = new ResourceErrorCode(6, "TYPTMDEF_INV_RESTYPE");


    /**
     * Version details invalid or missing
     */
    public static final IResourceErrorCode TYPTMDEF_INV_VER = new ResourceErrorCode(7, "TYPTMDEF_INV_VER");


    /**
     * Repeat on non-multiple-parent criteria
     */
    public static final IResourceErrorCode TYPTMDEF_NON_MP = new ResourceErrorCode(11, "TYPTMDEF_NON_MP");


    /**
     * Invalid data context
     */
    public static final IResourceErrorCode TYPTMDEF_INV_CONTEXT = new ResourceErrorCode(12, "TYPTMDEF_INV_CONTEXT");


    /**
     * Inconsistent set of related definitions
     */
    public static final IResourceErrorCode TYPTMDEF_INCONSISTENT_SET = new ResourceErrorCode(13, "TYPTMDEF_INCONSISTENT_SET");


    /**
     * Invalid CSD group name
     */
    public static final IResourceErrorCode TYPTMDEF_INV_RESGROUP = new ResourceErrorCode(14, "TYPTMDEF_INV_RESGROUP");


    /**
     * Invalid action code
     */
    public static final IResourceErrorCode TYPTMDEF_INV_ACTION = new ResourceErrorCode(21, "TYPTMDEF_INV_ACTION");


    /**
     * Invalid message address
     */
    public static final IResourceErrorCode TYPTMDEF_INV_RECADDR = new ResourceErrorCode(22, "TYPTMDEF_INV_RECADDR");


    /**
     * Invalid message length
     */
    public static final IResourceErrorCode TYPTMDEF_INV_RECLEN = new ResourceErrorCode(23, "TYPTMDEF_INV_RECLEN");


    /**
     * Version mismatch
     */
    public static final IResourceErrorCode TYPTMDEF_DIFF_VERSION = new ResourceErrorCode(24, "TYPTMDEF_DIFF_VERSION");


    /**
     * Premature end to namelist
     */
    public static final IResourceErrorCode TYPTMDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25, "TYPTMDEF_EARLY_NAMELIST_END");


    /**
     * Invalid namelist
     */
    public static final IResourceErrorCode TYPTMDEF_INV_NAMELIST = new ResourceErrorCode(26, "TYPTMDEF_INV_NAMELIST");


    /**
     * Invalid name specified
     */
    public static final IResourceErrorCode TYPTMDEF_INV_NAME = new ResourceErrorCode(27, "TYPTMDEF_INV_NAME");


    /**
     * Invalid object name specified
     */
    public static final IResourceErrorCode TYPTMDEF_INV_MINNAME = new ResourceErrorCode(28, "TYPTMDEF_INV_MINNAME");


    /**
     * Notification needed {reserved for future use}
     */
    public static final IResourceErrorCode TYPTMDEF_NOTIFY = new ResourceErrorCode(29, "TYPTMDEF_NOTIFY");


    /**
     * Only some objects in set installed {reserved for
     * future use}
     */
    public static final IResourceErrorCode TYPTMDEF_PARTIAL_INSTALL = new ResourceErrorCode(30, "TYPTMDEF_PARTIAL_INSTALL");


    /**
     * No objects in set installed {reserved for future use}
     */
    public static final IResourceErrorCode TYPTMDEF_NOTHING_INSTALLED = new ResourceErrorCode(31, "TYPTMDEF_NOTHING_INSTALLED");


    /**
     * No Transform definitions match the criteria specified
     */
    public static final IResourceErrorCode TYPTMDEF_NO_TARGETS = new ResourceErrorCode(32, "TYPTMDEF_NO_TARGETS");


    /**
     * No related Transform definitions found {reserved for
     * future use}
     */
    public static final IResourceErrorCode TYPTMDEF_NO_RELATED = new ResourceErrorCode(33, "TYPTMDEF_NO_RELATED");


    /**
     * Invalid transform scope
     */
    public static final IResourceErrorCode TYPTMDEF_INV_TSCOPE = new ResourceErrorCode(34, "TYPTMDEF_INV_TSCOPE");


    /**
     * Invalid RESOURCE scope
     */
    public static final IResourceErrorCode TYPTMDEF_INV_RSCOPE = new ResourceErrorCode(35, "TYPTMDEF_INV_RSCOPE");


    /**
     * Invalid usage option
     */
    public static final IResourceErrorCode TYPTMDEF_INV_USAGE = new ResourceErrorCode(36, "TYPTMDEF_INV_USAGE");


    /**
     * Invalid processing mode
     */
    public static final IResourceErrorCode TYPTMDEF_INV_MODE = new ResourceErrorCode(37, "TYPTMDEF_INV_MODE");


    /**
     * Invalid state checking option {reserved for future
     * use}
     */
    public static final IResourceErrorCode TYPTMDEF_INV_STATECHK = new ResourceErrorCode(38, "TYPTMDEF_INV_STATECHK");


    /**
     * Invalid INSTALL/REMOVE option {reserved for future
     * use}
     */
    public static final IResourceErrorCode TYPTMDEF_INV_FORCEINS = new ResourceErrorCode(39, "TYPTMDEF_INV_FORCEINS");


    /**
     * Invalid notification option {reserved for future use}
     */
    public static final IResourceErrorCode TYPTMDEF_INV_NOTIFY = new ResourceErrorCode(40, "TYPTMDEF_INV_NOTIFY");


    /**
     * Invalid path modification transform
     */
    public static final IResourceErrorCode TYPTMDEF_INV_OVERTYPE = new ResourceErrorCode(41, "TYPTMDEF_INV_OVERTYPE");


    /**
     * Invalid overlay block specified
     */
    public static final IResourceErrorCode TYPTMDEF_INV_OVRBLOCK = new ResourceErrorCode(42, "TYPTMDEF_INV_OVRBLOCK");


    /**
     * Invalid replacement string specified
     */
    public static final IResourceErrorCode TYPTMDEF_INV_ORSTRING = new ResourceErrorCode(43, "TYPTMDEF_INV_ORSTRING");


    /**
     * Invalid string terminator character
     */
    public static final IResourceErrorCode TYPTMDEF_INV_STRNGTERM = new ResourceErrorCode(44, "TYPTMDEF_INV_STRNGTERM");


    /**
     * Invalid embed terminator character
     */
    public static final IResourceErrorCode TYPTMDEF_INV_EMBEDTERM = new ResourceErrorCode(45, "TYPTMDEF_INV_EMBEDTERM");


    /**
     * Invalid search/replace on AttributeNN Set Hook Lambda
     */
    public static final IResourceErrorCode TYPTMDEF_INV_ATTRIBUTE = new ResourceErrorCode(46, "TYPTMDEF_INV_ATTRIBUTE");


    /**
     * Invalid substitution literal specified
     */
    public static final IResourceErrorCode TYPTMDEF_INV_LITERAL = new ResourceErrorCode(47, "TYPTMDEF_INV_LITERAL");


    /**
     * Invalid search/replace on Name/Tran/Pgmname/Transid
     */
    public static final IResourceErrorCode TYPTMDEF_INV_ORSTGNA = new ResourceErrorCode(48, "TYPTMDEF_INV_ORSTGNA");


    /**
     * Scope is required for search/replace
     */
    public static final IResourceErrorCode TYPTMDEF_SCOPE_REQUIRED = new ResourceErrorCode(49, "TYPTMDEF_SCOPE_REQUIRED");


    /**
     * This usage option is not allowed
     */
    public static final IResourceErrorCode TYPTMDEF_USAGE_CONFLICT = new ResourceErrorCode(50, "TYPTMDEF_USAGE_CONFLICT");
    /**
     * No non-PATHs match the criteria specified
     */
    public static final IResourceErrorCode TYPTMDEF_NODEFS_SELECTED = new ResourceErrorCode(51, "TYPTMDEF_NODEFS_SELECTED");


    /**
     * Only one relsys allowed - NON-PATH with PATH
     */
    public static final IResourceErrorCode TYPTMDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52, "TYPTMDEF_MORE_THAN_1_RELSYS");


    /**
     * Missing relsys name or relsys list
     */
    public static final IResourceErrorCode TYPTMDEF_MISSING_RELSYSID = new ResourceErrorCode(53, "TYPTMDEF_MISSING_RELSYSID");


    /**
     * Scope invalid or not allowed for search/replace
     */
    public static final IResourceErrorCode TYPTMDEF_SCOPE_CONFLICT = new ResourceErrorCode(54, "TYPTMDEF_SCOPE_CONFLICT");


    /**
     * Invalid group name for DEFINITION source
     */
    public static final IResourceErrorCode TYPTMDEF_INV_CSDGROUP = new ResourceErrorCode(55, "TYPTMDEF_INV_CSDGROUP");


    /**
     * Could not remove CSD record
     */
    public static final IResourceErrorCode TYPTMDEF_REC_NOT_REMOVED = new ResourceErrorCode(56, "TYPTMDEF_REC_NOT_REMOVED");


    /**
     * Invalid RESOURCE(resource) value in request
     */
    public static final IResourceErrorCode TYPTMDEF_INV_RESOURCE = new ResourceErrorCode(57, "TYPTMDEF_INV_RESOURCE");
    

    /**
     * Invalid CICSResourceType component in list
     */
    public static final IResourceErrorCode TYPTMDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58, "TYPTMDEF_INV_CICS_RESTYPE");


    /**
     * The request was only partially actioned
     */
    public static final IResourceErrorCode TYPTMDEF_PARTIAL_ACTION = new ResourceErrorCode(59, "TYPTMDEF_PARTIAL_ACTION");


    /**
     * The request was not actioned
     */
    public static final IResourceErrorCode TYPTMDEF_NOTHING_ACTIONED = new ResourceErrorCode(60, "TYPTMDEF_NOTHING_ACTIONED");
    
    /**
     * Cannot specify both To and As attributes
     */
    public static final IResourceErrorCode TYPTMDEF_INV_BOTHTOAS = new ResourceErrorCode(61, "TYPTMDEF_INV_BOTHTOAS");


    /**
     * Code 62 has no description of its own, so its name is the only label. Across this class each
     * number is used once and the numbers rise in declaration order. The values 3, 8 to 10 and 15
     * to 20 are skipped, and no constant here uses them. A new code should take an unused number
     * so that it stays distinct from the others in this class.
     */
    public static final IResourceErrorCode TYPTMDEF_INV_NOTTOAS = new ResourceErrorCode(62, "TYPTMDEF_INV_NOTTOAS");


    /**
     * Invalid CONDITION or EIBRESP value returned from CSD
     */
    public static final IResourceErrorCode TYPTMDEF_CSD_ERROR = new ResourceErrorCode(63, "TYPTMDEF_CSD_ERROR");

    /**
     * Static instance for this class.
     */
    private static final TYPTMDEF_ErrorCodes instance = new TYPTMDEF_ErrorCodes();
}
