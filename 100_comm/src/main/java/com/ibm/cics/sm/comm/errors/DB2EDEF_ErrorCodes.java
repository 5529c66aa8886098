/*
 * Defines the fixed set of error codes for DB2EDEF resources. Each code is a static final
 * IResourceErrorCode made from a number and a name string that repeats its field name exactly. All
 * of the constants are built once, when the class is initialized, and getInstance hands out a
 * single shared instance that is created after them. DB2TDEF_ErrorCodes uses the same numbers for
 * its own codes with matching suffixes. A number on its own therefore does not show which of the
 * two classes it came from.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * The "nls" token turns off the non-externalized-string warning for the name literals below.
 * Without it, each constant would be flagged as user-facing text that has not been translated.
 */
@SuppressWarnings("nls")
public class DB2EDEF_ErrorCodes extends AbstractResourceErrors {

    /**
     * Two rules hold across every constant in this class. Each number is used once, and each name
     * string is identical to its field name. A new code keeps both rules if it takes an unused
     * number, such as 64 (the current highest is 63), or one of the gaps noted below.
     */
    public static final IResourceErrorCode DB2EDEF_INV_DATA =  new ResourceErrorCode( 1,"DB2EDEF_INV_DATA");
    public static final IResourceErrorCode DB2EDEF_REC_NOT_FOUND =  new ResourceErrorCode( 2,"DB2EDEF_REC_NOT_FOUND");
    /**
     * No code uses number 3, so the numbering jumps from 2 straight to 4.
     */
    public static final IResourceErrorCode DB2EDEF_REC_EXISTS =  new ResourceErrorCode( 4,"DB2EDEF_REC_EXISTS");
    public static final IResourceErrorCode DB2EDEF_REC_CHANGED =  new ResourceErrorCode( 5,"DB2EDEF_REC_CHANGED");
    public static final IResourceErrorCode DB2EDEF_INV_RESTYPE =  new ResourceErrorCode( 6,"DB2EDEF_INV_RESTYPE");
    public static final IResourceErrorCode DB2EDEF_INV_VER =  new ResourceErrorCode( 7,"DB2EDEF_INV_VER");
    /**
     * Numbers 8, 9 and 10 are unassigned, so the numbering jumps from 7 to 11 here.
     */
    public static final IResourceErrorCode DB2EDEF_NON_MP =  new ResourceErrorCode( 11,"DB2EDEF_NON_MP");
    public static final IResourceErrorCode DB2EDEF_INV_CONTEXT =  new ResourceErrorCode( 12,"DB2EDEF_INV_CONTEXT");
    public static final IResourceErrorCode DB2EDEF_INCONSISTENT_SET =  new ResourceErrorCode( 13,"DB2EDEF_INCONSISTENT_SET");
    public static final IResourceErrorCode DB2EDEF_INV_RESGROUP =  new ResourceErrorCode( 14,"DB2EDEF_INV_RESGROUP");
    /**
     * Numbers 15 to 20 are unassigned. From 21 onward, every number up to 63 is taken, with no
     * further gaps.
     */
    public static final IResourceErrorCode DB2EDEF_INV_ACTION =  new ResourceErrorCode( 21,"DB2EDEF_INV_ACTION");
    public static final IResourceErrorCode DB2EDEF_INV_RECADDR =  new ResourceErrorCode( 22,"DB2EDEF_INV_RECADDR");
    public static final IResourceErrorCode DB2EDEF_INV_RECLEN =  new ResourceErrorCode( 23,"DB2EDEF_INV_RECLEN");
    public static final IResourceErrorCode DB2EDEF_DIFF_VERSION =  new ResourceErrorCode( 24,"DB2EDEF_DIFF_VERSION");
    public static final IResourceErrorCode DB2EDEF_EARLY_NAMELIST_END =  new ResourceErrorCode( 25,"DB2EDEF_EARLY_NAMELIST_END");
    public static final IResourceErrorCode DB2EDEF_INV_NAMELIST =  new ResourceErrorCode( 26,"DB2EDEF_INV_NAMELIST");
    public static final IResourceErrorCode DB2EDEF_INV_NAME =  new ResourceErrorCode( 27,"DB2EDEF_INV_NAME");
    public static final IResourceErrorCode DB2EDEF_INV_MINNAME =  new ResourceErrorCode( 28,"DB2EDEF_INV_MINNAME");
    public static final IResourceErrorCode DB2EDEF_NOTIFY =  new ResourceErrorCode( 29,"DB2EDEF_NOTIFY");
    public static final IResourceErrorCode DB2EDEF_PARTIAL_INSTALL =  new ResourceErrorCode( 30,"DB2EDEF_PARTIAL_INSTALL");
    public static final IResourceErrorCode DB2EDEF_NOTHING_INSTALLED =  new ResourceErrorCode( 31,"DB2EDEF_NOTHING_INSTALLED");
    public static final IResourceErrorCode DB2EDEF_NO_TARGETS =  new ResourceErrorCode( 32,"DB2EDEF_NO_TARGETS");
    public static final IResourceErrorCode DB2EDEF_NO_RELATED =  new ResourceErrorCode( 33,"DB2EDEF_NO_RELATED");
    public static final IResourceErrorCode DB2EDEF_INV_TSCOPE =  new ResourceErrorCode( 34,"DB2EDEF_INV_TSCOPE");
    public static final IResourceErrorCode DB2EDEF_INV_RSCOPE =  new ResourceErrorCode( 35,"DB2EDEF_INV_RSCOPE");
    public static final IResourceErrorCode DB2EDEF_INV_USAGE =  new ResourceErrorCode( 36,"DB2EDEF_INV_USAGE");
    public static final IResourceErrorCode DB2EDEF_INV_MODE =  new ResourceErrorCode( 37,"DB2EDEF_INV_MODE");
    public static final IResourceErrorCode DB2EDEF_INV_STATECHK =  new ResourceErrorCode( 38,"DB2EDEF_INV_STATECHK");
    public static final IResourceErrorCode DB2EDEF_INV_FORCEINS =  new ResourceErrorCode( 39,"DB2EDEF_INV_FORCEINS");
    public static final IResourceErrorCode DB2EDEF_INV_NOTIFY =  new ResourceErrorCode( 40,"DB2EDEF_INV_NOTIFY");
    public static final IResourceErrorCode DB2EDEF_INV_OVERTYPE =  new ResourceErrorCode( 41,"DB2EDEF_INV_OVERTYPE");
    public static final IResourceErrorCode DB2EDEF_INV_OVRBLOCK =  new ResourceErrorCode( 42,"DB2EDEF_INV_OVRBLOCK");
    public static final IResourceErrorCode DB2EDEF_INV_ORSTRING =  new ResourceErrorCode( 43,"DB2EDEF_INV_ORSTRING");
    public static final IResourceErrorCode DB2EDEF_INV_STRNGTERM =  new ResourceErrorCode( 44,"DB2EDEF_INV_STRNGTERM");
    public static final IResourceErrorCode DB2EDEF_INV_EMBEDTERM =  new ResourceErrorCode( 45,"DB2EDEF_INV_EMBEDTERM");
    public static final IResourceErrorCode DB2EDEF_INV_ATTRIBUTE =  new ResourceErrorCode( 46,"DB2EDEF_INV_ATTRIBUTE");
    public static final IResourceErrorCode DB2EDEF_INV_LITERAL =  new ResourceErrorCode( 47,"DB2EDEF_INV_LITERAL");
    public static final IResourceErrorCode DB2EDEF_INV_ORSTGNA =  new ResourceErrorCode( 48,"DB2EDEF_INV_ORSTGNA");
    public static final IResourceErrorCode DB2EDEF_SCOPE_REQUIRED =  new ResourceErrorCode( 49,"DB2EDEF_SCOPE_REQUIRED");
    public static final IResourceErrorCode DB2EDEF_USAGE_CONFLICT =  new ResourceErrorCode( 50,"DB2EDEF_USAGE_CONFLICT");
    public static final IResourceErrorCode DB2EDEF_NODEFS_SELECTED =  new ResourceErrorCode( 51,"DB2EDEF_NODEFS_SELECTED");
    public static final IResourceErrorCode DB2EDEF_MORE_THAN_1_RELSYS =  new ResourceErrorCode( 52,"DB2EDEF_MORE_THAN_1_RELSYS");
    public static final IResourceErrorCode DB2EDEF_MISSING_RELSYSID =  new ResourceErrorCode( 53,"DB2EDEF_MISSING_RELSYSID");	
    public static final IResourceErrorCode DB2EDEF_SCOPE_CONFLICT =  new ResourceErrorCode( 54,"DB2EDEF_SCOPE_CONFLICT");

    /**
     * This group carries on from 54 without a break. Its constructor calls put a space after the
     * comma, but that spacing changes nothing about the values.
     */
    public static final IResourceErrorCode DB2EDEF_INV_CSDGROUP =  new ResourceErrorCode( 55,"DB2EDEF_INV_CSDGROUP");	
    public static final IResourceErrorCode DB2EDEF_REC_NOT_REMOVED =  new ResourceErrorCode( 56, "DB2EDEF_REC_NOT_REMOVED");
    public static final IResourceErrorCode DB2EDEF_INV_RESOURCE =  new ResourceErrorCode( 57, "DB2EDEF_INV_RESOURCE");
    public static final IResourceErrorCode DB2EDEF_INV_CICS_RESTYPE =  new ResourceErrorCode( 58, "DB2EDEF_INV_CICS_RESTYPE");
    public static final IResourceErrorCode DB2EDEF_PARTIAL_ACTION =  new ResourceErrorCode( 59, "DB2EDEF_PARTIAL_ACTION");
    public static final IResourceErrorCode DB2EDEF_NOTHING_ACTIONED =  new ResourceErrorCode( 60, "DB2EDEF_NOTHING_ACTIONED");
    public static final IResourceErrorCode DB2EDEF_INV_BOTHTOAS =  new ResourceErrorCode( 61, "DB2EDEF_INV_BOTHTOAS");
    public static final IResourceErrorCode DB2EDEF_INV_NOTTOAS =  new ResourceErrorCode( 62, "DB2EDEF_INV_NOTTOAS");
    /**
     * Number 63 is the highest code in the class, and it closes the consecutive run that started
     * at 21.
     */
    public static final IResourceErrorCode DB2EDEF_CSD_ERROR =  new ResourceErrorCode( 63, "DB2EDEF_CSD_ERROR");

    
    /**
     * Java runs static field initializers in the order they appear in the text. Because this line
     * comes after every code, all the constants above are already assigned when this constructor
     * runs. If the line were moved above them, a constructor that read those fields would find
     * them still null.
     */
    private static final DB2EDEF_ErrorCodes instance = new DB2EDEF_ErrorCodes();
    
    /**
     * Returns the same object created during class initialization on every call. The JVM finishes
     * class initialization before any thread can run this method, so the method needs no locking
     * or null check.
     */
    public static final DB2EDEF_ErrorCodes getInstance(){
    	return instance;
    }
}
