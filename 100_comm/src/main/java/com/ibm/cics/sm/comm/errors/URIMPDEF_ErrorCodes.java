package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Error codes for URIMPDEF
 */
public class URIMPDEF_ErrorCodes extends AbstractResourceErrors {

    /**
     * Returns the single shared instance. It is never null to callers, because Java completes
     * static initialization before a static method runs. The instance field is the last static
     * declaration, so every constant below is assigned before the constructor executes. Declaring
     * the instance earlier would let constructor code observe unassigned, null constants.
     */
    public static final URIMPDEF_ErrorCodes getInstance() {
        return instance;
    }

    /**
     * Invalid data supplied
     */
    public static final IResourceErrorCode URIMPDEF_INV_DATA = new ResourceErrorCode(1,"URIMPDEF_INV_DATA");


    /**
     * Record not found
     */
    public static final IResourceErrorCode URIMPDEF_REC_NOT_FOUND = new ResourceErrorCode(2,"URIMPDEF_REC_NOT_FOUND");


    /**
     * Record already exists
     */
    public static final IResourceErrorCode URIMPDEF_REC_EXISTS = new ResourceErrorCode(4,"URIMPDEF_REC_EXISTS");


    /**
     * Record has changed
     */
    public static final IResourceErrorCode URIMPDEF_REC_CHANGED = new ResourceErrorCode(5,"URIMPDEF_REC_CHANGED");


    /**
     * Invalid resource type supplied
     */
    public static final IResourceErrorCode URIMPDEF_INV_RESTYPE = new ResourceErrorCode(6,"URIMPDEF_INV_RESTYPE");


    /**
     * Version details invalid or missing
     */
    public static final IResourceErrorCode URIMPDEF_INV_VER = new ResourceErrorCode(7,"URIMPDEF_INV_VER");


    /**
     * Repeat on non-multiple-parent criteria
     */
    public static final IResourceErrorCode URIMPDEF_NON_MP = new ResourceErrorCode(11,"URIMPDEF_NON_MP");


    /**
     * Invalid data context
     */
    public static final IResourceErrorCode URIMPDEF_INV_CONTEXT = new ResourceErrorCode(12,"URIMPDEF_INV_CONTEXT");


    /**
     * Inconsistent set of related definitions
     */
    public static final IResourceErrorCode URIMPDEF_INCONSISTENT_SET = new ResourceErrorCode(13,"URIMPDEF_INCONSISTENT_SET");


    /**
     * Invalid CSD group name
     */
    public static final IResourceErrorCode URIMPDEF_INV_RESGROUP = new ResourceErrorCode(14,"URIMPDEF_INV_RESGROUP");


    /**
     * Invalid action code
     */
    public static final IResourceErrorCode URIMPDEF_INV_ACTION = new ResourceErrorCode(21,"URIMPDEF_INV_ACTION");


    /**
     * Invalid message address
     */
    public static final IResourceErrorCode URIMPDEF_INV_RECADDR = new ResourceErrorCode(22,"URIMPDEF_INV_RECADDR");


    /**
     * Invalid message length
     */
    public static final IResourceErrorCode URIMPDEF_INV_RECLEN = new ResourceErrorCode(23,"URIMPDEF_INV_RECLEN");


    /**
     * Version mismatch
     */
    public static final IResourceErrorCode URIMPDEF_DIFF_VERSION = new ResourceErrorCode(24,"URIMPDEF_DIFF_VERSION");


    /**
     * Premature end to namelist
     */
    public static final IResourceErrorCode URIMPDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25,"URIMPDEF_EARLY_NAMELIST_END");


    /**
     * Invalid namelist
     */
    public static final IResourceErrorCode URIMPDEF_INV_NAMELIST = new ResourceErrorCode(26,"URIMPDEF_INV_NAMELIST");


    /**
     * Invalid name specified
     */
    public static final IResourceErrorCode URIMPDEF_INV_NAME = new ResourceErrorCode(27,"URIMPDEF_INV_NAME");


    /**
     * Invalid object name specified
     */
    public static final IResourceErrorCode URIMPDEF_INV_MINNAME = new ResourceErrorCode(28,"URIMPDEF_INV_MINNAME");


    /**
     * Notification needed {reserved for future use}
     */
    public static final IResourceErrorCode URIMPDEF_NOTIFY = new ResourceErrorCode(29,"URIMPDEF_NOTIFY");


    /**
     * Only some objects in set installed {reserved for
     * future use}
     */
    public static final IResourceErrorCode URIMPDEF_PARTIAL_INSTALL = new ResourceErrorCode(30,"URIMPDEF_PARTIAL_INSTALL");


    /**
     * No objects in set installed {reserved for future use}
     */
    public static final IResourceErrorCode URIMPDEF_NOTHING_INSTALLED = new ResourceErrorCode(31,"URIMPDEF_NOTHING_INSTALLED");


    /**
     * No URIMAP definitions match the criteria specified
     */
    public static final IResourceErrorCode URIMPDEF_NO_TARGETS = new ResourceErrorCode(32,"URIMPDEF_NO_TARGETS");


    /**
     * No related URIMAP definitions found {reserved for future
     * use}
     */
    public static final IResourceErrorCode URIMPDEF_NO_RELATED = new ResourceErrorCode(33,"URIMPDEF_NO_RELATED");


   /**
     * Invalid transaction scope
     */
    public static final IResourceErrorCode URIMPDEF_INV_TSCOPE = new ResourceErrorCode(34,"URIMPDEF_INV_TSCOPE");


    /**
     * Invalid RESOURCE scope
     */
    public static final IResourceErrorCode URIMPDEF_INV_RSCOPE = new ResourceErrorCode(35,"URIMPDEF_INV_RSCOPE");


    /**
     * Invalid usage option
     */
    public static final IResourceErrorCode URIMPDEF_INV_USAGE = new ResourceErrorCode(36,"URIMPDEF_INV_USAGE");


    /**
     * Invalid processing mode
     */
    public static final IResourceErrorCode URIMPDEF_INV_MODE = new ResourceErrorCode(37,"URIMPDEF_INV_MODE");


    /**
     * Invalid state checking option {reserved for future
     * use}
     */
    public static final IResourceErrorCode URIMPDEF_INV_STATECHK = new ResourceErrorCode(38,"URIMPDEF_INV_STATECHK");


    /**
     * Invalid INSTALL/REMOVE option {reserved for future
     * use}
     */
    public static final IResourceErrorCode URIMPDEF_INV_FORCEINS = new ResourceErrorCode(39,"URIMPDEF_INV_FORCEINS");


    /**
     * Invalid notification option {reserved for future use}
     */
    public static final IResourceErrorCode URIMPDEF_INV_NOTIFY = new ResourceErrorCode(40,"URIMPDEF_INV_NOTIFY");
    

    /**
     * Invalid path modification transform
     */
    public static final IResourceErrorCode URIMPDEF_INV_OVERTYPE = new ResourceErrorCode(41,"URIMPDEF_INV_OVERTYPE");


    /**
     * Invalid overlay block specified
     */
    public static final IResourceErrorCode URIMPDEF_INV_OVRBLOCK = new ResourceErrorCode(42,"URIMPDEF_INV_OVRBLOCK");


    /**
     * Invalid replacement string specified
     */
    public static final IResourceErrorCode URIMPDEF_INV_ORSTRING = new ResourceErrorCode(43,"URIMPDEF_INV_ORSTRING");


    /**
     * Invalid string terminator character
     */
    public static final IResourceErrorCode URIMPDEF_INV_STRNGTERM = new ResourceErrorCode(44,"URIMPDEF_INV_STRNGTERM");


    /**
     * Invalid embed terminator character
     */
    public static final IResourceErrorCode URIMPDEF_INV_EMBEDTERM = new ResourceErrorCode(45,"URIMPDEF_INV_EMBEDTERM");


    /**
     * Invalid search/replace on AttributeNN Set Hook Lambda
     */
    public static final IResourceErrorCode URIMPDEF_INV_ATTRIBUTE = new ResourceErrorCode(46,"URIMPDEF_INV_ATTRIBUTE");


    /**
     * Invalid substitution literal specified
     */
    public static final IResourceErrorCode URIMPDEF_INV_LITERAL = new ResourceErrorCode(47,"URIMPDEF_INV_LITERAL");


    /**
     * Invalid search/replace on Name/Tran/Pgmname/Transid
     */
    public static final IResourceErrorCode URIMPDEF_INV_ORSTGNA = new ResourceErrorCode(48,"URIMPDEF_INV_ORSTGNA");


    /**
     * Scope is required for search/replace
     */
    public static final IResourceErrorCode URIMPDEF_SCOPE_REQUIRED = new ResourceErrorCode(49,"URIMPDEF_SCOPE_REQUIRED");


    /**
     * This usage option is not allowed
     */
    public static final IResourceErrorCode URIMPDEF_USAGE_CONFLICT = new ResourceErrorCode(50,"URIMPDEF_USAGE_CONFLICT");


    /**
     * No non-PATHs match the criteria specified
     */
    public static final IResourceErrorCode URIMPDEF_NODEFS_SELECTED = new ResourceErrorCode(51,"URIMPDEF_NODEFS_SELECTED");


    /**
     * Only one relsys allowed - NON-PATH with PATH
     */
    public static final IResourceErrorCode URIMPDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52,"URIMPDEF_MORE_THAN_1_RELSYS");


    /**
     * Missing relsys name or relsys list
     */
    public static final IResourceErrorCode URIMPDEF_MISSING_RELSYSID = new ResourceErrorCode(53,"URIMPDEF_MISSING_RELSYSID");


    /**
     * Scope invalid or not allowed for search/replace
     */
    public static final IResourceErrorCode URIMPDEF_SCOPE_CONFLICT = new ResourceErrorCode(54,"URIMPDEF_SCOPE_CONFLICT");


    /**
     * Invalid group name for DEFINITION source
     */
    public static final IResourceErrorCode URIMPDEF_INV_CSDGROUP = new ResourceErrorCode(55,"URIMPDEF_INV_CSDGROUP");


    /**
     * Could not remove CSD record
     */
    public static final IResourceErrorCode URIMPDEF_REC_NOT_REMOVED = new ResourceErrorCode(56,"URIMPDEF_REC_NOT_REMOVED");


    /**
     * Invalid RESOURCE(resource) value in request
     */
    public static final IResourceErrorCode URIMPDEF_INV_RESOURCE = new ResourceErrorCode(57,"URIMPDEF_INV_RESOURCE");
    

    /**
     * Invalid CICSResourceType component in list
     */
    public static final IResourceErrorCode URIMPDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58,"URIMPDEF_INV_CICS_RESTYPE");


    /**
     * The request was only partially actioned
     */
    public static final IResourceErrorCode URIMPDEF_PARTIAL_ACTION = new ResourceErrorCode(59,"URIMPDEF_PARTIAL_ACTION");


    /**
     * The request was not actioned
     */
    public static final IResourceErrorCode URIMPDEF_NOTHING_ACTIONED = new ResourceErrorCode(60,"URIMPDEF_NOTHING_ACTIONED");
    
    /**
     * Cannot specify both To and As attributes
     */
    public static final IResourceErrorCode URIMPDEF_INV_BOTHTOAS = new ResourceErrorCode(61,"URIMPDEF_INV_BOTHTOAS");


    /**
     * Code 62 carries no description, so only its name identifies it. The numbering in this class
     * matches the sibling class number for number, and each suffix repeats there with the other
     * prefix. Numbers are used once each and rise in order, skipping 3, 8 to 10 and 15 to 20. Keep
     * any new number distinct from those already declared here.
     */
    public static final IResourceErrorCode URIMPDEF_INV_NOTTOAS = new ResourceErrorCode(62,"URIMPDEF_INV_NOTTOAS");


    /**
     * Invalid CONDITION or EIBRESP value returned from CSD
     */
    public static final IResourceErrorCode URIMPDEF_CSD_ERROR = new ResourceErrorCode(63,"URIMPDEF_CSD_ERROR");

    /**
     * Static instance for this class.
     */
    private static final URIMPDEF_ErrorCodes instance = new URIMPDEF_ErrorCodes();
}
