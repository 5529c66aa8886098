/*
 * Describes the PROGRAM resource type as one shared instance that holds a static ICICSAttribute
 * for each field. Each attribute is built by CICSAttribute.create from a property name, a
 * category, a CICS attribute name, a Java value type, a validator and three trailing arguments,
 * which are mostly null. Callers read these constants directly to name a program attribute, and
 * getInstance hands out the single ProgramType built in the static block. That instance tells the
 * superclass which concrete and mutable classes back the type and that NAME alone forms the key.
 * getPrimaryKey turns a program name into a key through the superclass's constructPrimaryKey.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableProgram;
import com.ibm.cics.core.model.internal.Program;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProgram;
import com.ibm.cics.model.mutable.IMutableProgram;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class ProgramType extends AbstractCICSResourceType<IProgram> {

	/**
	 * NAME is the only attribute in the constructor's key array, so the single value given to
	 * getPrimaryKey stands for it. Its validator carries a maximum length of 8, which matches
	 * REMOTE_NAME, LIBRARY and the other eight-character names below.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name",
			"default",
			"PROGRAM",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, null, null);

	/**
	 * Enum-valued attributes like this one take CICSAttributeHint.NONE, so their validator carries
	 * no length or range hint. The enum class passed as the value type is the only constraint
	 * expressed here.
	 */
	public static final ICICSAttribute<IProgram.LanguageValue> LANGUAGE = CICSAttribute.create("language",
			"default",
			"LANGUAGE",
			IProgram.LanguageValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * A range from Long.MIN_VALUE to Long.MAX_VALUE spans every long, so this hint sets no numeric
	 * bound. It only marks the attribute as a Long range, as for the other plain counters here.
	 */
	public static final ICICSAttribute<Long> NEWCOPY_COUNT = CICSAttribute.create("newcopyCount",
			"default",
			"NEWCOPYCNT",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * Unlike NEWCOPY_COUNT, this hint comes from the inherited attributeHint helper, given the
	 * full long range plus s("N/A", ICICSAttributeConstants.NA_CODE). CONCURRENT_USE_COUNT and
	 * LENGTH are the only other attributes built the same way.
	 */
	public static final ICICSAttribute<Long> USE_COUNT = CICSAttribute.create("useCount",
			"default",
			"USECOUNT",
			Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), //$NON-NLS-1$
			null, null, null);

	public static final ICICSAttribute<Long> INTERVAL_USE_COUNT = CICSAttribute.create("intervalUseCount",
			"default",
			"USEAGELSTAT",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	public static final ICICSAttribute<Long> CONCURRENT_USE_COUNT = CICSAttribute.create("concurrentUseCount",
			"default",
			"RESCOUNT",
			Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), //$NON-NLS-1$
			null, null, null);

	public static final ICICSAttribute<Long> FETCH_COUNT = CICSAttribute.create("fetchCount",
			"default",
			"FETCHCNT",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	public static final ICICSAttribute<ICICSEnums.EnablementValue> STATUS = CICSAttribute.create("status",
			"default",
			"STATUS",
			ICICSEnums.EnablementValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<IProgram.HoldStatusValue> HOLD_STATUS = CICSAttribute.create("holdStatus",
			"default",
			"HOLDSTATUS",
			IProgram.HoldStatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<IProgram.ShareStatusValue> SHARE_STATUS = CICSAttribute.create("shareStatus",
			"default",
			"SHARESTATUS",
			IProgram.ShareStatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<Long> LENGTH = CICSAttribute.create("length",
			"default",
			"LENGTH",
			Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), //$NON-NLS-1$
			null, null, null);

	/**
	 * Shares the property name RPLNumber with RPLListType.RPL_NUMBER but maps to the CICS
	 * attribute RPLID rather than RPLNUM, so the two constants differ in their CICS name.
	 */
	public static final ICICSAttribute<Long> RPL_NUMBER = CICSAttribute.create("RPLNumber",
			"default",
			"RPLID",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	public static final ICICSAttribute<IProgram.LPAStatusValue> LPA_STATUS = CICSAttribute.create("LPAStatus",
			"default",
			"LPASTAT",
			IProgram.LPAStatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<IProgram.CEDFStatusValue> CEDF_STATUS = CICSAttribute.create("CEDFStatus",
			"default",
			"CEDFSTATUS",
			IProgram.CEDFStatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<IProgram.ProgramTypeValue> PROGRAM_TYPE = CICSAttribute.create("programType",
			"default",
			"PROGTYPE",
			IProgram.ProgramTypeValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<IProgram.DataLocationValue> DATA_LOCATION = CICSAttribute.create("dataLocation",
			"default",
			"DATALOCATION",
			IProgram.DataLocationValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * Held as a String with no hint, unlike CHANGE_TIME, DEFINE_TIME and INSTALL_TIME further
	 * down, which are typed as Date.
	 */
	public static final ICICSAttribute<String> FETCH_TIME = CICSAttribute.create("fetchTime",
			"default",
			"FETCHTIME",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<Long> REMOVE_COUNT = CICSAttribute.create("removeCount",
			"default",
			"REMOVECNT",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	public static final ICICSAttribute<IProgram.ExecutionKeyValue> EXECUTION_KEY = CICSAttribute.create("executionKey",
			"default",
			"EXECKEY",
			IProgram.ExecutionKeyValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<IProgram.ExecutionSetValue> EXECUTION_SET = CICSAttribute.create("executionSet",
			"default",
			"EXECUTIONSET",
			IProgram.ExecutionSetValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<String> ENTRY_POINT = CICSAttribute.create("entryPoint",
			"default",
			"ENTRYPOINT",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<String> LOAD_POINT = CICSAttribute.create("loadPoint",
	        "default",
	        "LOADPOINT",
	        String.class,
	        new CICSAttributeValidator(CICSAttributeHint.NONE),
	        null, null, null);

	public static final ICICSAttribute<IProgram.COBOLTypeValue> COBOL_TYPE = CICSAttribute.create("COBOLType",
			"default",
			"COBOLTYPE",
			IProgram.COBOLTypeValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	public static final ICICSAttribute<String> REMOTE_NAME = CICSAttribute.create("remoteName",
			"default",
			"REMOTENAME",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, null, null);

	public static final ICICSAttribute<String> REMOTE_SYSTEM = CICSAttribute.create("remoteSystem",
			"default",
			"REMOTESYSTEM",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, null);

	public static final ICICSAttribute<String> MIRROR_TRANSACTION = CICSAttribute.create("mirrorTransaction",
		    "default",
		    "TRANSID",
		    String.class,
		    new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
		    null, null, null);

	public static final ICICSAttribute<IProgram.CurrentLocationValue> CURRENT_LOCATION = CICSAttribute.create("currentLocation",
			"default",
			"CURRENTLOC",
			IProgram.CurrentLocationValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * This is the first attribute with a non-null seventh argument, CICSRelease.e410. Every
	 * attribute above it passes null for all three trailing arguments, and every later one passes
	 * a release in this position.
	 */
	public static final ICICSAttribute<IProgram.NewcopyStatusValue> NEWCOPY_STATUS = CICSAttribute.create("newcopyStatus",
			"default",
			"COPY",
			IProgram.NewcopyStatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e410, null);

	public static final ICICSAttribute<IProgram.RoutingTypeValue> ROUTING_TYPE = CICSAttribute.create("routingType",
			"default",
			"DYNAMSTATUS",
			IProgram.RoutingTypeValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e530, null);
	 
	public static final ICICSAttribute<IProgram.ConcurrencyValue> CONCURRENCY = CICSAttribute.create("concurrency",
			"default",
			"CONCURRENCY",
			IProgram.ConcurrencyValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e530, null);
	
	public static final ICICSAttribute<IProgram.RuntimeValue> RUNTIME = CICSAttribute.create("runtime",
					"default",
					"RUNTIME",
					IProgram.RuntimeValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE),
					null, CICSRelease.e530, null);
	
	/**
	 * The widest length hint in this class, 255 characters, against 44 for DS_NAME and 64 for the
	 * application fields.
	 */
	public static final ICICSAttribute<String> JVM_CLASS = CICSAttribute.create("JVMClass",
					"default",
					"JVMCLASS",
					String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(255)),
					null, CICSRelease.e530, null);

	/**
	 * One of only two attributes that also set the last argument: here e530 and e630. JVM_PROFILE
	 * uses e610 and e670, and every other attribute passes null there.
	 */
	public static final ICICSAttribute<IProgram.HotPoolingValue> HOT_POOLING = CICSAttribute.create("hotPooling",
					"default",
					"HOTPOOLING",
					IProgram.HotPoolingValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE),
					null, CICSRelease.e530, 
					CICSRelease.e630);
	
	/**
	 * The only String attribute with a non-null sixth argument, DFHJVMPR. BASDEFINEVER is the only
	 * other attribute that has one, 0L.
	 */
	public static final ICICSAttribute<String> JVM_PROFILE = CICSAttribute.create("JVMProfile",
		    "default",
		    "JVMPROFILE",
		    String.class,
		    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		    "DFHJVMPR", CICSRelease.e610, CICSRelease.e670); //$NON-NLS-1$

	/**
	 * This attribute and the four after it, all from e620, are typed as String with no hint rather
	 * than as numbers.
	 */
	public static final ICICSAttribute<String> AVERAGE_LOAD_TIME = CICSAttribute.create("averageLoadTime",
			"default",
			"ALOADTIME",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e620, null);

	public static final ICICSAttribute<String> USES_PER_FETCH = CICSAttribute.create("usesPerFetch",
			"default",
			"USEFETCH",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e620, null);

	public static final ICICSAttribute<String> LOADING_RATE = CICSAttribute.create("loadingRate",
			"default",
			"RLOADING",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e620, null);

	public static final ICICSAttribute<String> REMOVAL_RATE = CICSAttribute.create("removalRate",
			"default",
			"RREMOVAL",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e620, null);

	public static final ICICSAttribute<String> USE_RATE = CICSAttribute.create("useRate",
			"default",
			"RUSE",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e620, null);
	
	/**
	 * A plain full-range Long like FETCH_COUNT, with no N/A entry, first set from e630.
	 */
	public static final ICICSAttribute<Long> JVM_USE_COUNT = CICSAttribute.create("JVMUseCount",
			"default",
			"PGRJUSECOUNT",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e630, null);
	
	public static final ICICSAttribute<IProgram.APIStatusValue> API_STATUS = CICSAttribute.create("APIStatus",
			"default",
			"APIST",
			IProgram.APIStatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e640, null);
	
	public static final ICICSAttribute<String> LIBRARY = CICSAttribute.create("library",
	        "default",
	        "LIBRARY",
	        String.class,
	        new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
	        null, CICSRelease.e650, null);
	    
	public static final ICICSAttribute<String> DS_NAME = CICSAttribute.create("DSName",
	        "default",
	        "LIBRARYDSN",
	        String.class,
	        new CICSAttributeValidator(CICSAttributeHint.maxLength(44)),
	        null, CICSRelease.e650, null);

	/**
	 * From here through INSTALL_TIME the category is resourcesignature instead of default, and all
	 * nine of these attributes share e660 as their release argument.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID",
            "resourcesignature",
            "CHANGEUSRID",
            String.class,
            new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
            null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<IProgram.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent",
            "resourcesignature",
            "CHANGEAGENT",
            IProgram.ChangeAgentValue.class,
            new CICSAttributeValidator(CICSAttributeHint.NONE),
            null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease",
            "resourcesignature",
            "CHANGEAGREL",
            String.class,
            new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
            null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<IProgram.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent",
            "resourcesignature",
            "INSTALLAGENT",
            IProgram.InstallAgentValue.class,
            new CICSAttributeValidator(CICSAttributeHint.NONE),
            null, CICSRelease.e660, null);
	
	/**
	 * Typed as Date, as are DEFINE_TIME and INSTALL_TIME, with no hint, so no range or length
	 * check is attached.
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime",
            "resourcesignature",
            "CHANGETIME",
            Date.class,
            new CICSAttributeValidator(CICSAttributeHint.NONE),
            null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource",
            "resourcesignature",
            "DEFINESOURCE",
            String.class,
            new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
            null, CICSRelease.e660, null);

	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime",
            "resourcesignature",
            "DEFINETIME",
            Date.class,
            new CICSAttributeValidator(CICSAttributeHint.NONE),
            null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID",
            "resourcesignature",
            "INSTALLUSRID",
            String.class,
            new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
            null, CICSRelease.e660, null);

	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime",
            "resourcesignature",
            "INSTALLTIME",
            Date.class,
            new CICSAttributeValidator(CICSAttributeHint.NONE),
            null, CICSRelease.e660, null);
	
	/**
	 * Returns to the default category after the signature group. It is the only Long attribute
	 * with a non-null sixth argument, 0L.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever",
			"default",
			"BASDEFINEVER",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			0L, CICSRelease.e660, null);
	
	public static final ICICSAttribute<String> JVMSERVER = CICSAttribute.create("jvmserver",
		    "default",
		    "JVMSERVER",
		    String.class,
		    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		    null, CICSRelease.e670, null);
	
	/**
	 * APPLICATION_NAME through MICRO_VERSION form the application category, all from e680. The
	 * three names take a 64-character hint and the three versions take the full long range.
	 */
	public static final ICICSAttribute<String> APPLICATION_NAME = CICSAttribute.create("applicationName",
		    "application",
		    "APPLICATION",
		    String.class,
		    new CICSAttributeValidator(CICSAttributeHint.maxLength(64)),
		    null, CICSRelease.e680, null); 
	
	public static final ICICSAttribute<String> PLATFORM_NAME = CICSAttribute.create("platformName",
		    "application",
		    "PLATFORM",
		    String.class,
		    new CICSAttributeValidator(CICSAttributeHint.maxLength(64)),
		    null, CICSRelease.e680, null); 
	
	public static final ICICSAttribute<String> OPERATION_NAME = CICSAttribute.create("operationName",
			"application",
			"OPERATION",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(64)),
			null, CICSRelease.e680, null);
	
	public static final ICICSAttribute<Long> MAJOR_VERSION = CICSAttribute.create("majorVersion",
			"application",
			"APPLMAJORVER",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e680, null);
	
	public static final ICICSAttribute<Long> MINOR_VERSION = CICSAttribute.create("minorVersion",
			"application",
			"APPLMINORVER",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e680, null);
	
	public static final ICICSAttribute<Long> MICRO_VERSION = CICSAttribute.create("microVersion",
			"application",
			"APPLMICROVER",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e680, null);
	
	/**
	 * RESIDENCY carries the latest release argument in this class, e690.
	 */
	public static final ICICSAttribute<IProgram.ResidencyValue> RESIDENCY = CICSAttribute.create("residency",
		    "default",
		    "RESIDENCY",
		    IProgram.ResidencyValue.class,
		    new CICSAttributeValidator(CICSAttributeHint.NONE),
		    null, CICSRelease.e690, null);
	
	/**
	 * Holds the single ProgramType. It is final and assigned once in the static block, and the
	 * private constructor keeps other classes from creating more.
	 */
	private static final ProgramType instance;

	static {
		// Java runs static initialisers in textual order, so this assignment runs after every
		// attribute above has been set. The constructor reads NAME, which would still be null if
		// this block were moved above NAME's declaration.
		instance = new ProgramType();
	}

	/**
	 * The class is fully initialised before any of its static methods runs, so the static block
	 * has already set instance by the time this returns it.
	 */
	public static ProgramType getInstance() {
		return instance;
	}

	private ProgramType() {
		// Passes the concrete Program and IProgram classes, the mutable MutableProgram and
		// IMutableProgram classes, the name PROGRAM twice, and a key array holding NAME alone. The
		// second PROGRAM equals NAME's CICS attribute name, just as RPLListType passes RPLNUM for
		// its key.
		super(Program.class,
				IProgram.class,
				"PROGRAM",
				MutableProgram.class, IMutableProgram.class, 
				"PROGRAM", 
				new ICICSAttribute[] { NAME }, 
				null, null);
	}

	public static IPrimaryKey getPrimaryKey(IContext context, String _program) {

		// Wraps the single name in a one-element array whose position matches NAME in the key
		// array. For example, getPrimaryKey(context, "PAYROLL") hands { "PAYROLL" } to
		// constructPrimaryKey.
		return getInstance().constructPrimaryKey(context, new Object[] { _program });
	
	}

}
