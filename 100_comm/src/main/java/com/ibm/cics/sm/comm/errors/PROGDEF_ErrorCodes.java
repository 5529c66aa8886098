package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/** 
 * Collection of PROGDEF-specific error codes.
 */
public class PROGDEF_ErrorCodes extends AbstractResourceErrors {

/*
Reason 0001: Invalid data
RESC       Resource name specified is invalid.
RESC[set]  An element of the set is invalid.
REQNAME    Request name is invalid
REQVAL     Request value is invalid
*/
    public final static IResourceErrorCode PROGDEF_INV_DATA =
        new ResourceErrorCode(0x01, "PROGDEF_INV_DATA");

/*
Reason 0002: Record not found.
RESC       Requested record does not exist.
RESC[set]  One or more requested records do not exist.
filename   The filename specified on CICSPlex SM API command is undefined in CMAS.
*/
    public final static IResourceErrorCode PROGDEF_REC_NOT_FOUND =
        new ResourceErrorCode(0x02, "PROGDEF_REC_NOT_FOUND");

/*
Reason 0004: Record already exists
RESC       Requested record already exists.
RESC[set]  One or more requested records already exist.
*/
    public final static IResourceErrorCode PROGDEF_REC_EXISTS =
        new ResourceErrorCode(0x04, "PROGDEF_REC_EXISTS");

/*
Reason 0005: Record has changed
RESC       Record has changed in the dataset since last read operation.
RESC[set]  One or more records have changed in the dataset since last read operation.
*/
    public final static IResourceErrorCode PROGDEF_REC_CHANGED =
        new ResourceErrorCode(0x05, "PROGDEF_REC_CHANGED");

/*
Reason 0006: Invalid restype
RESC       Requested TYPE parameter missing or invalid.
*/
    public final static IResourceErrorCode PROGDEF_INV_RESTYPE =
        new ResourceErrorCode(0x06, "PROGDEF_INV_RESTYPE");

/*
Reason 0007: Invalid version
RESC       Version is not supported in this release.
RESC[set]  An element of the set has an unsupported version.
*/
    public final static IResourceErrorCode PROGDEF_INV_VER =
        new ResourceErrorCode(0x07, "PROGDEF_INV_VER");

/*
Reason 0011: Request is not valid for non-MP address space.
RESC       API requests operation or parameter is not supported for non-MP mode CMAS.
*/
    public final static IResourceErrorCode PROGDEF_NON_MP =
        new ResourceErrorCode(0x0B, "PROGDEF_NON_MP");

/*
Reason 0012: Invalid context
RESC       ENVIRONMENT (context) is invalid, must be X'04', X'08', or X'0C'
*/
    public final static IResourceErrorCode PROGDEF_INV_CONTEXT =
        new ResourceErrorCode(0x0C, "PROGDEF_INV_CONTEXT");

/*
Reason 0013: Inconsistent set
RESC[set]  Resource set is inconsistent.
*/
    public final static IResourceErrorCode PROGDEF_INCONSISTENT_SET =
        new ResourceErrorCode(0x0D, "PROGDEF_INCONSISTENT_SET");

/*
Reason 0014: Invalid resgroup
RESC       Resgroup name specified is invalid.
RESC[set]  An element of the set has an invalid resgroup name.
*/
    public final static IResourceErrorCode PROGDEF_INV_RESGROUP =
        new ResourceErrorCode(0x0E, "PROGDEF_INV_RESGROUP");

/*
Reason 0021: Invalid action
RESC       ACTION specified is invalid.
*/
    public final static IResourceErrorCode PROGDEF_INV_ACTION =
        new ResourceErrorCode(0x15, "PROGDEF_INV_ACTION");

/*
Reason 0022: Invalid recaddr
RESC[set]  An element of the set has an invalid record address.
*/
    public final static IResourceErrorCode PROGDEF_INV_RECADDR =
        new ResourceErrorCode(0x16, "PROGDEF_INV_RECADDR");

/*
Reason 0023: Invalid reclen
RESC       Reclen specified is invalid.
RESC[set]  An element of the set has an invalid reclen.
*/
    public final static IResourceErrorCode PROGDEF_INV_RECLEN =
        new ResourceErrorCode(0x17, "PROGDEF_INV_RECLEN");

/*
Reason 0024: Different versions
RESC[set]  All elements of the set are not at the same version.
*/
    public final static IResourceErrorCode PROGDEF_DIFF_VERSION =
        new ResourceErrorCode(0x18, "PROGDEF_DIFF_VERSION");

/*
Reason 0025: Early namelist end for list
RESC[set]  The end of the name list has been reached. A null record should be returned to
           signify end of list processing to the program that requested this call.
*/
    public final static IResourceErrorCode PROGDEF_EARLY_NAMELIST_END =
        new ResourceErrorCode(0x19, "PROGDEF_EARLY_NAMELIST_END");

/*
Reason 0026: Invalid namelist
RESC[set]  Invalid name list has been generated.
*/
    public final static IResourceErrorCode PROGDEF_INV_NAMELIST =
        new ResourceErrorCode(0x1A, "PROGDEF_INV_NAMELIST");

/*
Reason 0027: Invalid name
NAME       *invalid*
*/
    public final static IResourceErrorCode PROGDEF_INV_NAME =
        new ResourceErrorCode(0x1B, "PROGDEF_INV_NAME");

/*
Reason 0028: Invalid minname
RESC       Only one of NAME or MINNAME can be specified
*/
    public final static IResourceErrorCode PROGDEF_INV_MINNAME =
        new ResourceErrorCode(0x1C, "PROGDEF_INV_MINNAME");

/*
Reason 0029: Notify
RESC       Result from SET command issued to MAS to update profile with new attribute values.
MSG        <response message text from command issued to MAS>
*/
    public final static IResourceErrorCode PROGDEF_NOTIFY =
        new ResourceErrorCode(0x1D, "PROGDEF_NOTIFY");

/*
Reason 0030: Partial install
RESC[set]  The install request was accepted but completed on only part of the set of managed
           objects.
*/
    public final static IResourceErrorCode PROGDEF_PARTIAL_INSTALL =
        new ResourceErrorCode(0x1E, "PROGDEF_PARTIAL_INSTALL");

/*
Reason 0031: Nothing installed
RESC[set]  The install request was accepted but failed to complete on any of the set of managed
           objects.
*/
    public final static IResourceErrorCode PROGDEF_NOTHING_INSTALLED =
        new ResourceErrorCode(0x1F, "PROGDEF_NOTHING_INSTALLED");

/*
Reason 0032: No targets
RESC       Request could not be propagated to any managed object because no objects of the
           correct type are installed in the MASs identified in the RESC obtained by resolving the
           specified ITERATE verb.
*/
    public final static IResourceErrorCode PROGDEF_NO_TARGETS =
        new ResourceErrorCode(0x20, "PROGDEF_NO_TARGETS");

/*
Reason 0033: No related
RESC       Request could not be propagated to any managed object because no related objects are
           installed in the identified MASs.
*/
    public final static IResourceErrorCode PROGDEF_NO_RELATED =
        new ResourceErrorCode(0x21, "PROGDEF_NO_RELATED");

/*
Reason 0034: Invalid tscope
TSCOPE     Tscope specified is invalid.
*/
    public final static IResourceErrorCode PROGDEF_INV_TSCOPE =
        new ResourceErrorCode(0x22, "PROGDEF_INV_TSCOPE");

/*
Reason 0035: Invalid rscope
RESC       Only one of RSCOPE or MAXSCOPE can be specified.
*/
    public final static IResourceErrorCode PROGDEF_INV_RSCOPE =
        new ResourceErrorCode(0x23, "PROGDEF_INV_RSCOPE");

/*
Reason 0036: Invalid usage
USAGE      Usage specified is invalid.
*/
    public final static IResourceErrorCode PROGDEF_INV_USAGE =
        new ResourceErrorCode(0x24, "PROGDEF_INV_USAGE");

/*
Reason 0037: Invalid mode
MODE       Mode specified is not valid
*/
    public final static IResourceErrorCode PROGDEF_INV_MODE =
        new ResourceErrorCode(0x25, "PROGDEF_INV_MODE");

/*
Reason 0038: Invalid statechk
STATECHK   Statechk specified is invalid.
*/
    public final static IResourceErrorCode PROGDEF_INV_STATECHK =
        new ResourceErrorCode(0x26, "PROGDEF_INV_STATECHK");

/*
Reason 0039: Invalid forceins
FORCEINS   Forceins option is invalid.
*/
    public final static IResourceErrorCode PROGDEF_INV_FORCEINS =
        new ResourceErrorCode(0x27, "PROGDEF_INV_FORCEINS");

/*
Reason 0040: Invalid notify
NOTIFY     Invalid NOTIFY command
*/
    public final static IResourceErrorCode PROGDEF_INV_NOTIFY =
        new ResourceErrorCode(0x28, "PROGDEF_INV_NOTIFY");

/*
Reason 0041: Invalid overtype
OVWRTYPE   Overwrite type specified is invalid.
*/
    public final static IResourceErrorCode PROGDEF_INV_OVERTYPE =
        new ResourceErrorCode(0x29, "PROGDEF_INV_OVERTYPE");

/*
Reason 0042: Invalid ovrblock
ALLOWOVR   ALLOWOVR option is invalid.
*/
    public final static IResourceErrorCode PROGDEF_INV_OVRBLOCK =
        new ResourceErrorCode(0x2A, "PROGDEF_INV_OVRBLOCK");

/*
Reason 0043: Invalid orstring
OVRPRI     The concatenation of ALLOWOVR, OVRPRI and OVWRTYPE options does not constitute a valid
           string.
*/
    public final static IResourceErrorCode PROGDEF_INV_ORSTRING =
        new ResourceErrorCode(0x2B, "PROGDEF_INV_ORSTRING");

/*
Reason 0044: Invalid strngterm
SRCHSTR2   SRCHSTR2 option is invalid because SRCHSTR1 not specified.
*/
    public final static IResourceErrorCode PROGDEF_INV_STRNGTERM =
        new ResourceErrorCode(0x2C, "PROGDEF_INV_STRNGTERM");

/*
Reason 0045: Invalid embedterm
SRCHSTR3   SRCHSTR3 option is invalid because SRCHSTR2 not specified.
*/
    public final static IResourceErrorCode PROGDEF_INV_EMBEDTERM =
        new ResourceErrorCode(0x2D, "PROGDEF_INV_EMBEDTERM");

/*
Reason 0046: Invalid attribute
TRANPRI    TRANPRI value invalid because Transaction Manager feature not available.
SRENDST0   SRENCLST value invalid because Transaction Manager feature not available.
*/
    public final static IResourceErrorCode PROGDEF_INV_ATTRIBUTE =
        new ResourceErrorCode(0x2E, "PROGDEF_INV_ATTRIBUTE");

/*
Reason 0047: Invalid literal
SRCHSTR1     LITERAL(x) value is invalid.
*/
    public final static IResourceErrorCode PROGDEF_INV_LITERAL =
        new ResourceErrorCode(0x2F, "PROGDEF_INV_LITERAL");

/*
Reason 0048: Invalid orstgna
OVRPRI     ALLOWOVR is YES and OVWRTYPE is TYPE, however OVRPRI is not in range 0 to 255.
*/
    public final static IResourceErrorCode PROGDEF_INV_ORSTGNA =
        new ResourceErrorCode(0x30, "PROGDEF_INV_ORSTGNA");

/*
Reason 0049: Scope required
RESC       Request requires a scope (TSCOPE or RSCOPE), which has not been specified and cannot
           be implicitly determined.
*/
    public final static IResourceErrorCode PROGDEF_SCOPE_REQUIRED =
        new ResourceErrorCode(0x31, "PROGDEF_SCOPE_REQUIRED");

/*
Reason 0050: Usage conflict
USAGE      Specified USAGE option is not valid for the specified type of file.
*/
    public final static IResourceErrorCode PROGDEF_USAGE_CONFLICT =
        new ResourceErrorCode(0x32, "PROGDEF_USAGE_CONFLICT");

/*
Reason 0051: No definitions selected
DEFSELOPT     DEFSELOPT option was used but had no local definitions selected.
*/
    public final static IResourceErrorCode PROGDEF_NODEFS_SELECTED =
        new ResourceErrorCode(0x33, "PROGDEF_NODEFS_SELECTED");

/*
Reason 0052: More than one RELSYS specified
RELSYS option was specified more than once.
*/
    public final static IResourceErrorCode PROGDEF_MORE_THAN_1_RELSYS =
        new ResourceErrorCode(0x34, "PROGDEF_MORE_THAN_1_RELSYS");

/*
Reason 0053: RELSYS(NONE) specified but sysid not given
RELSYS option was specified to have RELSYS(NONE) as value but SYSID option was not specified.
*/
    public final static IResourceErrorCode PROGDEF_MISSING_RELSYSID =
        new ResourceErrorCode(0x35, "PROGDEF_MISSING_RELSYSID");

/*
Reason 0054: Scope conflict
SCOPE and/or NAME attributes cannot be specified in the HOTMPROF data supplied.
*/
    public final static IResourceErrorCode PROGDEF_SCOPE_CONFLICT =
        new ResourceErrorCode(0x36, "PROGDEF_SCOPE_CONFLICT");

/*
Reason 0055: Invalid csdgroup
CSDGROUP   CSDGROUP name specified is invalid.
*/
	public final static IResourceErrorCode PROGDEF_INV_CSDGROUP =
        new ResourceErrorCode(0x37, "PROGDEF_INV_CSDGROUP");

/*
Reason 0056: Record not removed
RESC       Record in local profile graph to be deleted is referenced by resource definitions.
*/
    public final static IResourceErrorCode PROGDEF_REC_NOT_REMOVED =
        new ResourceErrorCode(0x38, "PROGDEF_REC_NOT_REMOVED");

/*
Reason 0057: Invalid resource
RESC       Profile definition and resource are not compatible.
*/
    public final static IResourceErrorCode PROGDEF_INV_RESOURCE =
        new ResourceErrorCode(0x39, "PROGDEF_INV_RESOURCE");

/*
Reason 0058: Invalid cics_restype
RESC       CICS_RESTYPE parameter invalid.
*/
    public final static IResourceErrorCode PROGDEF_INV_CICS_RESTYPE =
        new ResourceErrorCode(0x3A, "PROGDEF_INV_CICS_RESTYPE");

/*
Reason 0059: Partial action
RESC[set]  Action carried out for some of the records but not for all of them (repeated RESC
           element).
*/
    public final static IResourceErrorCode PROGDEF_PARTIAL_ACTION =
        new ResourceErrorCode(0x3B, "PROGDEF_PARTIAL_ACTION");

/*
Reason 0060: Nothing actioned
RESC[set]  None of the profiles could be updated with the action assigned (repeated RESC
           element for each profile).
*/
    public final static IResourceErrorCode PROGDEF_NOTHING_ACTIONED =
        new ResourceErrorCode(0x3C, "PROGDEF_NOTHING_ACTIONED");

/*
Reason 0061: BOTHTOAS specified
BOTHTOAS   Operation cannot use this option.
*/
    public final static IResourceErrorCode PROGDEF_INV_BOTHTOAS =
        new ResourceErrorCode(0x3D, "PROGDEF_INV_BOTHTOAS");

/*
Reason 0062: NOTTOAS specified
NOTTOAS   Operation cannot use this option.
*/
    public final static IResourceErrorCode PROGDEF_INV_NOTTOAS =
        new ResourceErrorCode(0x3E, "PROGDEF_INV_NOTTOAS");

/*
Reason 0063: supplied CSD record inconsistent with WUI record
RESC       Group or list in CSD differs with a group or list in the WUI in at least one
           attribute.
*/
    public final static IResourceErrorCode PROGDEF_CSD_ERROR =
        new ResourceErrorCode(0x3F, "PROGDEF_CSD_ERROR");

    /**
     * This code is 0x40, which is decimal reason 64, the first value after PROGDEF_CSD_ERROR at
     * 0x3F (reason 63). Above this point PROGDEF_ values match the PROFDEF_ set one for one, with
     * the same numbers and the same suffixes; this constant and the next are the only ones
     * PROFDEF_ErrorCodes does not have. Code that maps one set onto the other by number has no
     * PROFDEF_ match for 0x40 or 0x41. Keep the number unique within this class, and remember the
     * value is hexadecimal while the reason comments elsewhere in the file use decimal.
     */
    public final static IResourceErrorCode PROGDEF_JVM_CONFLICT =
        new ResourceErrorCode(0x40, "PROGDEF_JVM_CONFLICT");

    /**
     * This code is 0x41, which is decimal reason 65, directly after PROGDEF_JVM_CONFLICT at 0x40.
     * The next unused value after it is 0x42, decimal 66. A new code added with a duplicate number
     * could not be told apart from an existing one by its value, so check the whole list before
     * choosing a number.
     */
    public final static IResourceErrorCode PROGDEF_JVM_MISSING =
        new ResourceErrorCode(0x41, "PROGDEF_JVM_MISSING");


    /**
     * The shared instance is declared after every PROGDEF_ constant, including the two JVM codes.
     * Static initializers run in source order, so when the inherited constructor from
     * AbstractResourceErrors runs, every code above is already assigned. Moving this line above
     * any constant would leave that constant null during construction. New codes therefore belong
     * above this declaration and never below it.
     */
    private final static PROGDEF_ErrorCodes instance = new PROGDEF_ErrorCodes();

    /**
     * This returns the single PROGDEF_ErrorCodes object built during class initialization, the
     * same object on every call. JVM class initialization guarantees it is fully constructed
     * before any caller can reach it, so no null check or synchronization is needed. The implicit
     * public constructor still allows other instances to be made with new, so callers that rely on
     * sharing one object must obtain it here. The return type is the concrete class.
     */
    public final static PROGDEF_ErrorCodes getInstance() {
        return instance;
    }


}
