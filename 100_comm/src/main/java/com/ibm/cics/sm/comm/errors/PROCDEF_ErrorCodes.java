/*
 * Declares a fixed table of error codes as public static final IResourceErrorCode constants, each
 * built from an integer code and a string that repeats its field name, and hands out one shared
 * object of the class through getInstance. Every field is final, so no reference here is
 * reassigned once class initialization has finished. Callers compare results against these
 * constants, or pass the shared object wherever an AbstractResourceErrors is expected. The numbers
 * run from 1 to 63 with gaps, and several of them are also used by PLATFORM_ErrorCodes with a
 * different meaning, so a number only identifies an error together with its class.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Holds no instance state of its own; everything it adds to AbstractResourceErrors is the static
 * constant table and the shared object. It declares no constructor, so Java supplies the default
 * public no-argument one.
 */
public class PROCDEF_ErrorCodes extends AbstractResourceErrors {


	/**
	 * The second argument must stay identical to the field name, as it is on every line here, so
	 * that the string and the constant name agree. Renaming a field without changing its string
	 * would make the two disagree.
	 */
	public static final IResourceErrorCode PROCDEF_INV_DATA            = new ResourceErrorCode(   1, "PROCDEF_INV_DATA"           	); /* Invalid Data Supplied */
	/**
	 * Code 2 here means record not found, while in PLATFORM_ErrorCodes code 2 means the platform
	 * contains applications. This is why a bare number cannot be compared across the two classes.
	 */
	public static final IResourceErrorCode PROCDEF_REC_NOT_FOUND       = new ResourceErrorCode(   2, "PROCDEF_REC_NOT_FOUND"      	); /* Record not found                              */ 
	/**
	 * Code 3 is not assigned, so the sequence jumps from 2 to 4. A new constant that takes an
	 * unused number must not repeat any number already in this class.
	 */
	public static final IResourceErrorCode PROCDEF_REC_EXISTS          = new ResourceErrorCode(   4, "PROCDEF_REC_EXISTS"         	); /* Record already exists                         */
	public static final IResourceErrorCode PROCDEF_REC_CHANGED         = new ResourceErrorCode(   5, "PROCDEF_REC_CHANGED"        	); /* Record changed                                */
	public static final IResourceErrorCode PROCDEF_INV_RESTYPE         = new ResourceErrorCode(   6, "PROCDEF_INV_RESTYPE"        	); /* Invalid resource type                         */ 
	public static final IResourceErrorCode PROCDEF_INV_VER             = new ResourceErrorCode(   7, "PROCDEF_INV_VER"            	); /* Invalid version                               */ 
	/**
	 * Codes 8, 9 and 10 are not assigned, so the sequence jumps from 7 to 11.
	 */
	public static final IResourceErrorCode PROCDEF_NON_MP              = new ResourceErrorCode(  11, "PROCDEF_NON_MP"             	); /* Not MP                                        */
	public static final IResourceErrorCode PROCDEF_INV_CONTEXT         = new ResourceErrorCode(  12, "PROCDEF_INV_CONTEXT"        	); /* INVALID CONTEXT PARAMETER SUPPLIED            */
	public static final IResourceErrorCode PROCDEF_INCONSISTENT_SET    = new ResourceErrorCode(  13, "PROCDEF_INCONSISTENT_SET"   	); /* Inconsistent set                              */
	public static final IResourceErrorCode PROCDEF_INV_RESGROUP        = new ResourceErrorCode(  14, "PROCDEF_INV_RESGROUP"       	); /* Invalid resource group                        */
	/**
	 * Codes 15 through 20 are not assigned. From this line to the end of the table the codes run
	 * without a gap from 21 to 63, one per line.
	 */
	public static final IResourceErrorCode PROCDEF_INV_ACTION          = new ResourceErrorCode(  21, "PROCDEF_INV_ACTION"         	); /* Invalid action                                */
	public static final IResourceErrorCode PROCDEF_INV_RECADDR         = new ResourceErrorCode(  22, "PROCDEF_INV_RECADDR"        	); /* PROCDEF INVALID RECORD ADDRESS                */
	public static final IResourceErrorCode PROCDEF_INV_RECLEN          = new ResourceErrorCode(  23, "PROCDEF_INV_RECLEN"         	); /* PROCDEF INVALID RECORD LENGTH                 */
	public static final IResourceErrorCode PROCDEF_DIFF_VERSION        = new ResourceErrorCode(  24, "PROCDEF_DIFF_VERSION"       	); /* Different version                             */
	public static final IResourceErrorCode PROCDEF_EARLY_NAMELIST_END  = new ResourceErrorCode(  25, "PROCDEF_EARLY_NAMELIST_END" 	); /* Namelist ended early                          */
	public static final IResourceErrorCode PROCDEF_INV_NAMELIST        = new ResourceErrorCode(  26, "PROCDEF_INV_NAMELIST"       	); /* Invalid namelist                              */
	public static final IResourceErrorCode PROCDEF_INV_NAME            = new ResourceErrorCode(  27, "PROCDEF_INV_NAME"           	); /* NAME specification invalid                    */
	public static final IResourceErrorCode PROCDEF_INV_MINNAME         = new ResourceErrorCode(  28, "PROCDEF_INV_MINNAME"        	); /* Invalid minimum name                          */
	public static final IResourceErrorCode PROCDEF_NOTIFY              = new ResourceErrorCode(  29, "PROCDEF_NOTIFY"             	); /* Notify                                        */
	/**
	 * Codes 30 and 31 separate a partial outcome from a complete failure of the same operation. A
	 * caller that treats 30 as success would miss the items that were not installed.
	 */
	public static final IResourceErrorCode PROCDEF_PARTIAL_INSTALL     = new ResourceErrorCode(  30, "PROCDEF_PARTIAL_INSTALL"    	); /* Partial install                               */
	public static final IResourceErrorCode PROCDEF_NOTHING_INSTALLED   = new ResourceErrorCode(  31, "PROCDEF_NOTHING_INSTALLED"  	); /* Nothing installed                             */
	public static final IResourceErrorCode PROCDEF_NO_TARGETS          = new ResourceErrorCode(  32, "PROCDEF_NO_TARGETS"         	); /* No targets                                    */
	public static final IResourceErrorCode PROCDEF_NO_RELATED          = new ResourceErrorCode(  33, "PROCDEF_NO_RELATED"         	); /* No related items                              */
	public static final IResourceErrorCode PROCDEF_INV_TSCOPE          = new ResourceErrorCode(  34, "PROCDEF_INV_TSCOPE"         	); /* Invalid TSCOPE                                */
	public static final IResourceErrorCode PROCDEF_INV_RSCOPE          = new ResourceErrorCode(  35, "PROCDEF_INV_RSCOPE"         	); /* Invalid RSCOPE                                */
	public static final IResourceErrorCode PROCDEF_INV_USAGE           = new ResourceErrorCode(  36, "PROCDEF_INV_USAGE"          	); /* Invalid usage                                 */
	public static final IResourceErrorCode PROCDEF_INV_MODE            = new ResourceErrorCode(  37, "PROCDEF_INV_MODE"           	); /* Invalid mode                                  */
	public static final IResourceErrorCode PROCDEF_INV_STATECHK        = new ResourceErrorCode(  38, "PROCDEF_INV_STATECHK"       	); /* Invalid state check specified                 */
	public static final IResourceErrorCode PROCDEF_INV_FORCEINS        = new ResourceErrorCode(  39, "PROCDEF_INV_FORCEINS"       	); /* Invalid force install specified               */
	public static final IResourceErrorCode PROCDEF_INV_NOTIFY          = new ResourceErrorCode(  40, "PROCDEF_INV_NOTIFY"         	); /* Invalid notify specified                      */
	public static final IResourceErrorCode PROCDEF_INV_OVERTYPE        = new ResourceErrorCode(  41, "PROCDEF_INV_OVERTYPE"       	); /* Invalid overtype specified                    */
	public static final IResourceErrorCode PROCDEF_INV_OVRBLOCK        = new ResourceErrorCode(  42, "PROCDEF_INV_OVRBLOCK"       	); /* Invalid OVRBLOCK specified                    */
	public static final IResourceErrorCode PROCDEF_INV_ORSTRING        = new ResourceErrorCode(  43, "PROCDEF_INV_ORSTRING"       	); /* Invalid ORSTRING                              */
	public static final IResourceErrorCode PROCDEF_INV_STRNGTERM       = new ResourceErrorCode(  44, "PROCDEF_INV_STRNGTERM"      	); /* Invalid STRNGTERM                             */
	public static final IResourceErrorCode PROCDEF_INV_EMBEDTERM       = new ResourceErrorCode(  45, "PROCDEF_INV_EMBEDTERM"      	); /* Invalid EMBEDTERM                             */
	public static final IResourceErrorCode PROCDEF_INV_ATTRIBUTE       = new ResourceErrorCode(  46, "PROCDEF_INV_ATTRIBUTE"      	); /* Invalid attribute                             */
	public static final IResourceErrorCode PROCDEF_INV_LITERAL         = new ResourceErrorCode(  47, "PROCDEF_INV_LITERAL"        	); /* Invalid literal                               */
	public static final IResourceErrorCode PROCDEF_INV_ORSTGNA         = new ResourceErrorCode(  48, "PROCDEF_INV_ORSTGNA"        	); /* Invalid ORSTGNA                               */
	public static final IResourceErrorCode PROCDEF_SCOPE_REQUIRED      = new ResourceErrorCode(  49, "PROCDEF_SCOPE_REQUIRED"     	); /* Scope value is required                       */
	public static final IResourceErrorCode PROCDEF_USAGE_CONFLICT      = new ResourceErrorCode(  50, "PROCDEF_USAGE_CONFLICT"     	); /* Usage conflict                                */
	public static final IResourceErrorCode PROCDEF_NODEFS_SELECTED     = new ResourceErrorCode(  51, "PROCDEF_NODEFS_SELECTED"    	); /* No definitions selected                       */
	public static final IResourceErrorCode PROCDEF_MORE_THAN_1_RELSYS  = new ResourceErrorCode(  52, "PROCDEF_MORE_THAN_1_RELSYS" 	); /* More than one related system specified        */
	public static final IResourceErrorCode PROCDEF_MISSING_RELSYSID    = new ResourceErrorCode(  53, "PROCDEF_MISSING_RELSYSID"   	); /* Related system ID missing                     */
	public static final IResourceErrorCode PROCDEF_SCOPE_CONFLICT      = new ResourceErrorCode(  54, "PROCDEF_SCOPE_CONFLICT"     	); /* Scope conflict                                */
	public static final IResourceErrorCode PROCDEF_INV_CSDGROUP        = new ResourceErrorCode(  55, "PROCDEF_INV_CSDGROUP"       	); /* Invalid CSD group                             */
	public static final IResourceErrorCode PROCDEF_REC_NOT_REMOVED     = new ResourceErrorCode(  56, "PROCDEF_REC_NOT_REMOVED"    	); /* PROCDEF record could not be deleted           */
	public static final IResourceErrorCode PROCDEF_INV_RESOURCE        = new ResourceErrorCode(  57, "PROCDEF_INV_RESOURCE"       	); /* Invalid resource specified                    */
	public static final IResourceErrorCode PROCDEF_INV_CICS_RESTYPE    = new ResourceErrorCode(  58, "PROCDEF_INV_CICS_RESTYPE"   	); /* Invalid CICS resource type                    */
	/**
	 * Codes 59 and 60 form the same partial-or-none pair as 30 and 31, but they report a general
	 * action rather than an install.
	 */
	public static final IResourceErrorCode PROCDEF_PARTIAL_ACTION      = new ResourceErrorCode(  59, "PROCDEF_PARTIAL_ACTION"     	); /* Action partially completed                    */
	public static final IResourceErrorCode PROCDEF_NOTHING_ACTIONED    = new ResourceErrorCode(  60, "PROCDEF_NOTHING_ACTIONED"   	); /* Nothing actioned                              */
	public static final IResourceErrorCode PROCDEF_INV_BOTHTOAS        = new ResourceErrorCode(  61, "PROCDEF_INV_BOTHTOAS"       	); /* Invalid BOTHTOAS                              */
	public static final IResourceErrorCode PROCDEF_INV_NOTTOAS         = new ResourceErrorCode(  62, "PROCDEF_INV_NOTTOAS"        	); /* Invalid NOTTOAS                               */
	/**
	 * Code 63 is the highest number in use. A new constant appended after it would take 64, unless
	 * it reuses one of the unassigned numbers 3, 8 to 10 or 15 to 20.
	 */
	public static final IResourceErrorCode PROCDEF_CSD_ERROR           = new ResourceErrorCode(  63, "PROCDEF_CSD_ERROR"          	); /* CSD error                                     */
	

    /**
     * Static fields are initialized in the order they appear in the source, so every constant
     * above is already assigned when this object is constructed. Moving this declaration above the
     * constants would construct the object while they are still null.
     */
    private static final PROCDEF_ErrorCodes instance = new PROCDEF_ErrorCodes();

    /**
     * Returns the same object on every call, because the object is created once when the class is
     * initialized and the field is final. No synchronization is needed, since class initialization
     * completes before any caller can reach this method.
     */
    public static final PROCDEF_ErrorCodes getInstance() {
        return PROCDEF_ErrorCodes.instance;
    }

	
}
