package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Errors for MQCONDEF resources
 *
 */
public class MQCONDEF_ErrorCodes extends AbstractResourceErrors{
    
    /**
     * Invalid data was provided
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_DATA = new ResourceErrorCode(1,"MQCONDEF_INV_DATA");
    
    /**
     * Could not find the MQCONDEF
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_REC_NOT_FOUND = new ResourceErrorCode(2,"MQCONDEF_REC_NOT_FOUND");
    
    /**
     * MQCONDEF already exists
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_REC_EXISTS = new ResourceErrorCode(4,"MQCONDEF_REC_EXISTS");
    
    /**
     * MQCONDEF has changed since last retrieved and cannot be updated, retrieve the MQCONDEF data again and re-attempt the update
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_REC_CHANGED = new ResourceErrorCode(5,"MQCONDEF_REC_CHANGED");
    
    /**
     * Supplied resource type is invalid
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_RESTYPE = new ResourceErrorCode(6,"MQCONDEF_INV_RESTYPE");
    
    /**
     * Invalid version {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_VER = new ResourceErrorCode(7,"MQCONDEF_INV_VER");
    
    /**
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_NON_MP = new ResourceErrorCode(11,"MQCONDEF_NON_MP");
    
    /**
     * Invalid context {1},{2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_CONTEXT = new ResourceErrorCode(12,"MQCONDEF_INV_CONTEXT");
    
    /**
     * Inconsistent set list {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INCONSISTENT_SET = new ResourceErrorCode(13,"MQCONDEF_INCONSISTENT_SET");
    
    /**
     * Invalid RESGROUP
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_RESGROUP = new ResourceErrorCode(14,"MQCONDEF_INV_RESGROUP");
    
    /**
     * Invalid action
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_ACTION = new ResourceErrorCode(21,"MQCONDEF_INV_ACTION");
    
    /**
     * Null RECADDR {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_RECADDR = new ResourceErrorCode(22,"MQCONDEF_INV_RECADDR");
    
    /**
     * Invalid RECLEN {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_RECLEN = new ResourceErrorCode(23,"MQCONDEF_INV_RECLEN");
    
    /**
     * Different version {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_DIFF_VERSION = new ResourceErrorCode(24,"MQCONDEF_DIFF_VERSION");
    
    /**
     * Empty NAMELIST END reached {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_EARLY_NAMELIST_END = new ResourceErrorCode(25,"MQCONDEF_EARLY_NAMELIST_END");
    
    /**
     * Invalid NAMELIST {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_NAMELIST = new ResourceErrorCode(26,"MQCONDEF_INV_NAMELIST");
    
    /**
     * Invalid resource NAME {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_NAME = new ResourceErrorCode(27,"MQCONDEF_INV_NAME");
    
    /**
     * Invalid resource NAME {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_MINNAME = new ResourceErrorCode(28,"MQCONDEF_INV_MINNAME");
    
    /**
     * Invalid NOTIFY {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_NOTIFY = new ResourceErrorCode(29,"MQCONDEF_NOTIFY");
    
    /**
     * Partial install: only {1} of {2} definitions installed
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_PARTIAL_INSTALL = new ResourceErrorCode(30,"MQCONDEF_PARTIAL_INSTALL");
    
    /**
     * Nothing installed
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_NOTHING_INSTALLED = new ResourceErrorCode(31,"MQCONDEF_NOTHING_INSTALLED");
    
    /**
     * No targets specified {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_NO_TARGETS = new ResourceErrorCode(32,"MQCONDEF_NO_TARGETS");
    
    /**
     * No related resources specified {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_NO_RELATED = new ResourceErrorCode(33,"MQCONDEF_NO_RELATED");
    
    /**
     * Invalid tscope {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_TSCOPE = new ResourceErrorCode(34,"MQCONDEF_INV_TSCOPE");
    
    /**
     * Invalid RSCOPE
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_RSCOPE = new ResourceErrorCode(35,"MQCONDEF_INV_RSCOPE");
    
    /**
     * Invalid usage {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_USAGE = new ResourceErrorCode(36,"MQCONDEF_INV_USAGE");
    
    /**
     * Invalid mode {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_MODE = new ResourceErrorCode(37,"MQCONDEF_INV_MODE");
    
    /**
     * Invalid statechk value {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_STATECHK = new ResourceErrorCode(38,"MQCONDEF_INV_STATECHK");
    
    /**
     * Invalid FORCEINS action
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_FORCEINS = new ResourceErrorCode(39,"MQCONDEF_INV_FORCEINS");
    
    /**
     * Invalid NOTIFY
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_NOTIFY = new ResourceErrorCode(40,"MQCONDEF_INV_NOTIFY");
    
    /**
     * Invalid OVERTYPE
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_OVERTYPE = new ResourceErrorCode(41,"MQCONDEF_INV_OVERTYPE");
    
    /**
     * Invalid OVRBLOCK
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_OVRBLOCK = new ResourceErrorCode(42,"MQCONDEF_INV_OVRBLOCK");
    
    /**
     * Invalid ORSTRING
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_ORSTRING = new ResourceErrorCode(43,"MQCONDEF_INV_ORSTRING");
    
    /**
     * Invalid STRNGTERM
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_STRNGTERM = new ResourceErrorCode(44,"MQCONDEF_INV_STRNGTERM");
    
    /**
     * Invalid EMBEDTERM
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_EMBEDTERM = new ResourceErrorCode(45,"MQCONDEF_INV_EMBEDTERM");
    
    /**
     * Invalid ATTRIBUTE
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_ATTRIBUTE = new ResourceErrorCode(46,"MQCONDEF_INV_ATTRIBUTE");
    
    /**
     * Invalid LITERAL
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_LITERAL = new ResourceErrorCode(47,"MQCONDEF_INV_LITERAL");
    
    /**
     * Invalid ORSTGNA
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_ORSTGNA = new ResourceErrorCode(48,"MQCONDEF_INV_ORSTGNA");
    
    /**
     * Scope is required for this function
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_SCOPE_REQUIRED = new ResourceErrorCode(49,"MQCONDEF_SCOPE_REQUIRED");
    
    /**
     * Static targets selected for non-static definition
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_USAGE_CONFLICT = new ResourceErrorCode(50,"MQCONDEF_USAGE_CONFLICT");
    
    /**
     * No definitions selected
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_NODEFS_SELECTED = new ResourceErrorCode(51,"MQCONDEF_NODEFS_SELECTED");
    
    /**
     * More than 1 related system selected
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_MORE_THAN_1_RELSYS = new ResourceErrorCode(52,"MQCONDEF_MORE_THAN_1_RELSYS");
    
    /**
     * Related system name missing
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_MISSING_RELSYSID = new ResourceErrorCode(53,"MQCONDEF_MISSING_RELSYSID");
    
    /**
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_SCOPE_CONFLICT = new ResourceErrorCode(54,"MQCONDEF_SCOPE_CONFLICT");
    
    /**
     * Invalid initiation queue name {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_INITQNAME = new ResourceErrorCode(55,"MQCONDEF_INV_INITQNAME");
    
    /**
     * Invalid MQ name {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_MQNAME = new ResourceErrorCode(56,"MQCONDEF_INV_MQNAME");
    
    /**
     * Invalid resync system {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_RESYNCMEMBER = new ResourceErrorCode(57,"MQCONDEF_INV_RESYNCMEMBER");
    
    /**
     * Invalid CSD GROUP {1} for function {2}
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_CSDGROUP = new ResourceErrorCode(58,"MQCONDEF_INV_CSDGROUP");
    
    /**
     * Partial remove of MQCONDEF {2} only {1} of {2} definitions removed
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_REC_NOT_REMOVED = new ResourceErrorCode(59,"MQCONDEF_REC_NOT_REMOVED");
    
    /**
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_RESOURCE = new ResourceErrorCode(60,"MQCONDEF_INV_RESOURCE");
    
    /**
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_CICS_RESTYPE = new ResourceErrorCode(61,"MQCONDEF_INV_CICS_RESTYPE");
    
    /**
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_PARTIAL_ACTION = new ResourceErrorCode(62,"MQCONDEF_PARTIAL_ACTION");
    
    /**
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_NOTHING_ACTIONED = new ResourceErrorCode(63,"MQCONDEF_NOTHING_ACTIONED");
    
    /**
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_BOTHTOAS = new ResourceErrorCode(64,"MQCONDEF_INV_BOTHTOAS");
    
    /**
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_INV_NOTTOAS = new ResourceErrorCode(65,"MQCONDEF_INV_NOTTOAS");
    
    /**
     * Resource: MQCONDEF
     * 
     */
    public static final IResourceErrorCode MQCONDEF_CSD_ERROR = new ResourceErrorCode(66,"MQCONDEF_CSD_ERROR");
    
    /**
     * This field must stay below the constants. Static fields initialize in textual order, so
     * moving it above them would leave every code still null while the instance is constructed.
     * The numbers are not contiguous: 3, 8 to 10 and 15 to 20 are unused, and new codes should not
     * reuse them casually. Up to 54, names and numbers match PARTDEF_ErrorCodes. After that, this
     * class inserts INV_INITQNAME, INV_MQNAME and INV_RESYNCMEMBER at 55 to 57, which shifts the
     * shared tail by three. For example, INV_CSDGROUP is 58 here and 55 there, and CSD_ERROR is 66
     * here and 63 there. Code that maps numbers across resource types by name must therefore look
     * up each class separately. Codes with identical message text, such as INV_NAME 27 and
     * INV_MINNAME 28, or NOTIFY 29 and INV_NOTIFY 40, are still distinct values.
     */
    private static final MQCONDEF_ErrorCodes instance = new MQCONDEF_ErrorCodes();
	
    /**
     * @return instance
     */
    public final static MQCONDEF_ErrorCodes getInstance () {
        // The JVM runs class initialization once and makes its result visible to all threads, so
        // this needs no synchronization and never returns null after the class has loaded. If
        // constructing the instance throws, the whole class fails to initialize, and later access
        // to any of the constants above fails as well. The class keeps its implicit public
        // constructor, so other instances can exist. This method returns the shared one, and
        // callers should not rely on identity to recognise it.
        return instance;
    }

}
