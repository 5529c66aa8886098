/*
 * Defines the fixed set of error codes for DB2TDEF resources. It follows the same layout as
 * DB2EDEF_ErrorCodes: each static final IResourceErrorCode pairs a number with a name string equal
 * to its field name. The same numbers are used in both classes, so a code is identified only by
 * its number together with its class. The constants are created when the class is initialized, and
 * then one shared instance is built and returned by getInstance.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Turns off the non-externalized-string warning that the name literals in this class would
 * otherwise raise.
 */
@SuppressWarnings("nls")
public class DB2TDEF_ErrorCodes extends AbstractResourceErrors {

    /**
     * Within this class, no number is used twice, and every name string matches its field name
     * exactly. A new code that keeps both properties can use 64 or any of the unassigned numbers
     * noted below.
     */
    public static final IResourceErrorCode DB2TDEF_INV_DATA =  new ResourceErrorCode( 1,"DB2TDEF_INV_DATA");
    public static final IResourceErrorCode DB2TDEF_REC_NOT_FOUND =  new ResourceErrorCode( 2,"DB2TDEF_REC_NOT_FOUND");
    /**
     * Number 3 has no code, so the numbering moves from 2 to 4.
     */
    public static final IResourceErrorCode DB2TDEF_REC_EXISTS =  new ResourceErrorCode( 4,"DB2TDEF_REC_EXISTS");
    public static final IResourceErrorCode DB2TDEF_REC_CHANGED =  new ResourceErrorCode( 5,"DB2TDEF_REC_CHANGED");
    public static final IResourceErrorCode DB2TDEF_INV_RESTYPE =  new ResourceErrorCode( 6,"DB2TDEF_INV_RESTYPE");
    public static final IResourceErrorCode DB2TDEF_INV_VER =  new ResourceErrorCode( 7,"DB2TDEF_INV_VER");
    /**
     * The numbering skips from 7 to 11, leaving 8, 9 and 10 unused.
     */
    public static final IResourceErrorCode DB2TDEF_NON_MP =  new ResourceErrorCode( 11,"DB2TDEF_NON_MP");
    public static final IResourceErrorCode DB2TDEF_INV_CONTEXT =  new ResourceErrorCode( 12,"DB2TDEF_INV_CONTEXT");
    public static final IResourceErrorCode DB2TDEF_INCONSISTENT_SET =  new ResourceErrorCode( 13,"DB2TDEF_INCONSISTENT_SET");
    public static final IResourceErrorCode DB2TDEF_INV_RESGROUP =  new ResourceErrorCode( 14,"DB2TDEF_INV_RESGROUP");
    /**
     * Numbers 15 to 20 are unassigned. Starting here at 21, the numbering is consecutive with no
     * gaps up to 63.
     */
    public static final IResourceErrorCode DB2TDEF_INV_ACTION =  new ResourceErrorCode( 21,"DB2TDEF_INV_ACTION");
    public static final IResourceErrorCode DB2TDEF_INV_RECADDR =  new ResourceErrorCode( 22,"DB2TDEF_INV_RECADDR");
    public static final IResourceErrorCode DB2TDEF_INV_RECLEN =  new ResourceErrorCode( 23,"DB2TDEF_INV_RECLEN");
    public static final IResourceErrorCode DB2TDEF_DIFF_VERSION =  new ResourceErrorCode( 24,"DB2TDEF_DIFF_VERSION");
    public static final IResourceErrorCode DB2TDEF_EARLY_NAMELIST_END =  new ResourceErrorCode( 25,"DB2TDEF_EARLY_NAMELIST_END");
    public static final IResourceErrorCode DB2TDEF_INV_NAMELIST =  new ResourceErrorCode( 26,"DB2TDEF_INV_NAMELIST");
    public static final IResourceErrorCode DB2TDEF_INV_NAME =  new ResourceErrorCode( 27,"DB2TDEF_INV_NAME");
    public static final IResourceErrorCode DB2TDEF_INV_MINNAME =  new ResourceErrorCode( 28,"DB2TDEF_INV_MINNAME");
    public static final IResourceErrorCode DB2TDEF_NOTIFY =  new ResourceErrorCode( 29,"DB2TDEF_NOTIFY");
    public static final IResourceErrorCode DB2TDEF_PARTIAL_INSTALL =  new ResourceErrorCode( 30,"DB2TDEF_PARTIAL_INSTALL");
    public static final IResourceErrorCode DB2TDEF_NOTHING_INSTALLED =  new ResourceErrorCode( 31,"DB2TDEF_NOTHING_INSTALLED");
    public static final IResourceErrorCode DB2TDEF_NO_TARGETS =  new ResourceErrorCode( 32,"DB2TDEF_NO_TARGETS");
    public static final IResourceErrorCode DB2TDEF_NO_RELATED =  new ResourceErrorCode( 33,"DB2TDEF_NO_RELATED");
    public static final IResourceErrorCode DB2TDEF_INV_TSCOPE =  new ResourceErrorCode( 34,"DB2TDEF_INV_TSCOPE");
    public static final IResourceErrorCode DB2TDEF_INV_RSCOPE =  new ResourceErrorCode( 35,"DB2TDEF_INV_RSCOPE");
    public static final IResourceErrorCode DB2TDEF_INV_USAGE =  new ResourceErrorCode( 36,"DB2TDEF_INV_USAGE");
    public static final IResourceErrorCode DB2TDEF_INV_MODE =  new ResourceErrorCode( 37,"DB2TDEF_INV_MODE");
    public static final IResourceErrorCode DB2TDEF_INV_STATECHK =  new ResourceErrorCode( 38,"DB2TDEF_INV_STATECHK");
    public static final IResourceErrorCode DB2TDEF_INV_FORCEINS =  new ResourceErrorCode( 39,"DB2TDEF_INV_FORCEINS");
    public static final IResourceErrorCode DB2TDEF_INV_NOTIFY =  new ResourceErrorCode( 40,"DB2TDEF_INV_NOTIFY");
    public static final IResourceErrorCode DB2TDEF_INV_OVERTYPE =  new ResourceErrorCode( 41,"DB2TDEF_INV_OVERTYPE");
    public static final IResourceErrorCode DB2TDEF_INV_OVRBLOCK =  new ResourceErrorCode( 42,"DB2TDEF_INV_OVRBLOCK");
    public static final IResourceErrorCode DB2TDEF_INV_ORSTRING =  new ResourceErrorCode( 43,"DB2TDEF_INV_ORSTRING");
    public static final IResourceErrorCode DB2TDEF_INV_STRNGTERM =  new ResourceErrorCode( 44,"DB2TDEF_INV_STRNGTERM");
    public static final IResourceErrorCode DB2TDEF_INV_EMBEDTERM =  new ResourceErrorCode( 45,"DB2TDEF_INV_EMBEDTERM");
    public static final IResourceErrorCode DB2TDEF_INV_ATTRIBUTE =  new ResourceErrorCode( 46,"DB2TDEF_INV_ATTRIBUTE");
    public static final IResourceErrorCode DB2TDEF_INV_LITERAL =  new ResourceErrorCode( 47,"DB2TDEF_INV_LITERAL");
    public static final IResourceErrorCode DB2TDEF_INV_ORSTGNA =  new ResourceErrorCode( 48,"DB2TDEF_INV_ORSTGNA");
    public static final IResourceErrorCode DB2TDEF_SCOPE_REQUIRED =  new ResourceErrorCode( 49,"DB2TDEF_SCOPE_REQUIRED");
    public static final IResourceErrorCode DB2TDEF_USAGE_CONFLICT =  new ResourceErrorCode( 50,"DB2TDEF_USAGE_CONFLICT");
    public static final IResourceErrorCode DB2TDEF_NODEFS_SELECTED =  new ResourceErrorCode( 51,"DB2TDEF_NODEFS_SELECTED");
    public static final IResourceErrorCode DB2TDEF_MORE_THAN_1_RELSYS =  new ResourceErrorCode( 52,"DB2TDEF_MORE_THAN_1_RELSYS");
    public static final IResourceErrorCode DB2TDEF_MISSING_RELSYSID =  new ResourceErrorCode( 53,"DB2TDEF_MISSING_RELSYSID");	
    public static final IResourceErrorCode DB2TDEF_SCOPE_CONFLICT =  new ResourceErrorCode( 54,"DB2TDEF_SCOPE_CONFLICT");

    /**
     * This group continues the numbering at 55, directly after 54. The extra space after the comma
     * in these constructor calls does not affect the values.
     */
    public static final IResourceErrorCode DB2TDEF_INV_CSDGROUP =  new ResourceErrorCode( 55,"DB2TDEF_INV_CSDGROUP");	
    public static final IResourceErrorCode DB2TDEF_REC_NOT_REMOVED =  new ResourceErrorCode( 56, "DB2TDEF_REC_NOT_REMOVED");
    public static final IResourceErrorCode DB2TDEF_INV_RESOURCE =  new ResourceErrorCode( 57, "DB2TDEF_INV_RESOURCE");
    public static final IResourceErrorCode DB2TDEF_INV_CICS_RESTYPE =  new ResourceErrorCode( 58, "DB2TDEF_INV_CICS_RESTYPE");
    public static final IResourceErrorCode DB2TDEF_PARTIAL_ACTION =  new ResourceErrorCode( 59, "DB2TDEF_PARTIAL_ACTION");
    public static final IResourceErrorCode DB2TDEF_NOTHING_ACTIONED =  new ResourceErrorCode( 60, "DB2TDEF_NOTHING_ACTIONED");
    public static final IResourceErrorCode DB2TDEF_INV_BOTHTOAS =  new ResourceErrorCode( 61, "DB2TDEF_INV_BOTHTOAS");
    public static final IResourceErrorCode DB2TDEF_INV_NOTTOAS =  new ResourceErrorCode( 62, "DB2TDEF_INV_NOTTOAS");
    /**
     * Number 63 is the largest code in the class and the end of the unbroken run from 21.
     */
    public static final IResourceErrorCode DB2TDEF_CSD_ERROR =  new ResourceErrorCode( 63, "DB2TDEF_CSD_ERROR");

    
    /**
     * This field is declared below every code constant. Static initializers run in text order, so
     * when this constructor runs, the codes above are already set rather than still null.
     */
    private static final DB2TDEF_ErrorCodes instance = new DB2TDEF_ErrorCodes();
    
    /**
     * Returns the single instance created when the class was initialized, the same object on every
     * call. The JVM's class-initialization guarantee means this needs no synchronization.
     */
    public static final DB2TDEF_ErrorCodes getInstance(){
    	return instance;
    }
}
