package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Errors for PARTDEF resources
 *
 */
public class PARTDEF_ErrorCodes extends AbstractResourceErrors{
    
    /**
     * Invalid data was provided
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_DATA = new ResourceErrorCode(1,"PARTDEF_INV_DATA");
    
    /**
     * Could not find the PARTDEF
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_REC_NOT_FOUND = new ResourceErrorCode(2,"PARTDEF_REC_NOT_FOUND");
    
    /**
     * PARTDEF already exists
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_REC_EXISTS = new ResourceErrorCode(4,"PARTDEF_REC_EXISTS");
    
    /**
     * PARTDEF has changed since last retrieved and cannot be updated, retrieve the PARTDEF data again and re-attempt the update
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_REC_CHANGED = new ResourceErrorCode(5,"PARTDEF_REC_CHANGED");
    
    /**
     * Supplied resource type is invalid
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_RESTYPE = new ResourceErrorCode(6,"PARTDEF_INV_RESTYPE");
    
    /**
     * Invalid version {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_VER = new ResourceErrorCode(7,"PARTDEF_INV_VER");
    
    /**
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_NON_MP = new ResourceErrorCode(11,"PARTDEF_NON_MP");
    
    /**
     * Invalid context {1},{2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_CONTEXT = new ResourceErrorCode(12,"PARTDEF_INV_CONTEXT");
    
    /**
     * Inconsistent set list {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INCONSISTENT_SET = new ResourceErrorCode(13,"PARTDEF_INCONSISTENT_SET");
    
    /**
     * Invalid RESGROUP
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_RESGROUP = new ResourceErrorCode(14,"PARTDEF_INV_RESGROUP");
    
    /**
     * Invalid action
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_ACTION = new ResourceErrorCode(21,"PARTDEF_INV_ACTION");
    
    /**
     * Null RECADDR {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_RECADDR = new ResourceErrorCode(22,"PARTDEF_INV_RECADDR");
    
    /**
     * Invalid RECLEN {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_RECLEN = new ResourceErrorCode(23,"PARTDEF_INV_RECLEN");
    
    /**
     * Different version {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_DIFF_VERSION = new ResourceErrorCode(24,"PARTDEF_DIFF_VERSION");
    
    /**
     * Empty NAMELIST END reached {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25,"PARTDEF_EARLY_NAMELIST_END");
    
    /**
     * Invalid NAMELIST {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_NAMELIST = new ResourceErrorCode(26,"PARTDEF_INV_NAMELIST");
    
    /**
     * Invalid resource NAME {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_NAME = new ResourceErrorCode(27,"PARTDEF_INV_NAME");
    
    /**
     * Invalid resource NAME {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_MINNAME = new ResourceErrorCode(28,"PARTDEF_INV_MINNAME");
    
    /**
     * Invalid NOTIFY {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_NOTIFY = new ResourceErrorCode(29,"PARTDEF_NOTIFY");
    
    /**
     * Partial install: only {1} of {2} definitions installed
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_PARTIAL_INSTALL = new ResourceErrorCode(30,"PARTDEF_PARTIAL_INSTALL");
    
    /**
     * Nothing installed
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_NOTHING_INSTALLED = new ResourceErrorCode(31,"PARTDEF_NOTHING_INSTALLED");
    
    /**
     * No targets specified {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_NO_TARGETS = new ResourceErrorCode(32,"PARTDEF_NO_TARGETS");
    
    /**
     * No related resources specified {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_NO_RELATED = new ResourceErrorCode(33,"PARTDEF_NO_RELATED");
    
    /**
     * Invalid tscope {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_TSCOPE = new ResourceErrorCode(34,"PARTDEF_INV_TSCOPE");
    
    /**
     * Invalid RSCOPE
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_RSCOPE = new ResourceErrorCode(35,"PARTDEF_INV_RSCOPE");
    
    /**
     * Invalid usage {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_USAGE = new ResourceErrorCode(36,"PARTDEF_INV_USAGE");
    
    /**
     * Invalid mode {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_MODE = new ResourceErrorCode(37,"PARTDEF_INV_MODE");
    
    /**
     * Invalid statechk value {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_STATECHK = new ResourceErrorCode(38,"PARTDEF_INV_STATECHK");
    
    /**
     * Invalid FORCEINS action
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_FORCEINS = new ResourceErrorCode(39,"PARTDEF_INV_FORCEINS");
    
    /**
     * Invalid NOTIFY
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_NOTIFY = new ResourceErrorCode(40,"PARTDEF_INV_NOTIFY");
    
    /**
     * Invalid OVERTYPE
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_OVERTYPE = new ResourceErrorCode(41,"PARTDEF_INV_OVERTYPE");
    
    /**
     * Invalid OVRBLOCK
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_OVRBLOCK = new ResourceErrorCode(42,"PARTDEF_INV_OVRBLOCK");
    
    /**
     * Invalid ORSTRING
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_ORSTRING = new ResourceErrorCode(43,"PARTDEF_INV_ORSTRING");
    
    /**
     * Invalid STRNGTERM
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_STRNGTERM = new ResourceErrorCode(44,"PARTDEF_INV_STRNGTERM");
    
    /**
     * Invalid EMBEDTERM
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_EMBEDTERM = new ResourceErrorCode(45,"PARTDEF_INV_EMBEDTERM");
    
    /**
     * Invalid ATTRIBUTE
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_ATTRIBUTE = new ResourceErrorCode(46,"PARTDEF_INV_ATTRIBUTE");
    
    /**
     * Invalid LITERAL
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_LITERAL = new ResourceErrorCode(47,"PARTDEF_INV_LITERAL");
    
    /**
     * Invalid ORSTGNA
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_ORSTGNA = new ResourceErrorCode(48,"PARTDEF_INV_ORSTGNA");
    
    /**
     * Scope is required for this function
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_SCOPE_REQUIRED = new ResourceErrorCode(49,"PARTDEF_SCOPE_REQUIRED");
    
    /**
     * Static targets selected for non-static definition
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_USAGE_CONFLICT = new ResourceErrorCode(50,"PARTDEF_USAGE_CONFLICT");
    
    /**
     * No definitions selected
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_NODEFS_SELECTED = new ResourceErrorCode(51,"PARTDEF_NODEFS_SELECTED");
    
    /**
     * More than 1 related system selected
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52,"PARTDEF_MORE_THAN_1_RELSYS");
    
    /**
     * Related system name missing
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_MISSING_RELSYSID = new ResourceErrorCode(53,"PARTDEF_MISSING_RELSYSID");
    
    /**
     * Scope conflict
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_SCOPE_CONFLICT = new ResourceErrorCode(54,"PARTDEF_SCOPE_CONFLICT");
    
    /**
     * Invalid CSD GROUP {1} for function {2}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_CSDGROUP = new ResourceErrorCode(55,"PARTDEF_INV_CSDGROUP");
    
    /**
     * Partial remove of PARTDEF {2} only {1} of {2} definitions removed
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_REC_NOT_REMOVED = new ResourceErrorCode(56,"PARTDEF_REC_NOT_REMOVED");
    
    /**
     * Invalid resource {3} entity attribute {4}
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_RESOURCE = new ResourceErrorCode(57,"PARTDEF_INV_RESOURCE");
    
    /**
     * Invalid CICS resource type
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_CICS_RESTYPE = new ResourceErrorCode(58,"PARTDEF_INV_CICS_RESTYPE");
    
    /**
     * Partial action
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_PARTIAL_ACTION = new ResourceErrorCode(59,"PARTDEF_PARTIAL_ACTION");
    
    /**
     * Nothing actioned
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_NOTHING_ACTIONED = new ResourceErrorCode(60,"PARTDEF_NOTHING_ACTIONED");
    
    /**
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_BOTHTOAS = new ResourceErrorCode(61,"PARTDEF_INV_BOTHTOAS");
    
    /**
     * Invalid combination - {4} attribute cannot be specified if {3} is blank
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_INV_NOTTOAS = new ResourceErrorCode(62,"PARTDEF_INV_NOTTOAS");
    
    /**
     * CSD error occurred
     * Resource: PARTDEF
     */
    public static final IResourceErrorCode PARTDEF_CSD_ERROR = new ResourceErrorCode(63,"PARTDEF_CSD_ERROR");
    
    /**
     * This field must stay below the constants. Textual static initialization order then assigns
     * all of them before this instance is constructed; placed earlier, it would see them as null.
     * Numbers 3, 8 to 10 and 15 to 20 are unused. Codes 1 to 54 match MQCONDEF_ErrorCodes in name
     * and number. From 55 on this class is three lower for the same names, for example
     * INV_CSDGROUP is 55 here and 58 there, and REC_NOT_REMOVED is 56 here and 59 there. A number
     * therefore means something only together with its resource class. The largest code is 63,
     * CSD_ERROR. Codes that share a message, such as INV_NAME 27 and INV_MINNAME 28, remain
     * separate values.
     */
    private static final PARTDEF_ErrorCodes instance = new PARTDEF_ErrorCodes();
	
    /**
     * @return instance
     */
    public final static PARTDEF_ErrorCodes getInstance () {
        // Class initialization creates the instance once and publishes it to every thread, so this
        // returns the same non-null object on each call without locking. A failure while
        // constructing it would make the class, and every constant above, unusable. The implicit
        // public constructor remains, so this is the shared instance rather than the only possible
        // one.
        return instance;
    }

}
