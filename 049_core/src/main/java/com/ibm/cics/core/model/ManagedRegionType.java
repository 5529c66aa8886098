package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.ManagedRegion;
import com.ibm.cics.core.model.internal.MutableManagedRegion;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagedRegion.AinsfailValue;
import com.ibm.cics.model.IManagedRegion.AutoinstValue;
import com.ibm.cics.model.IManagedRegion.DaylightSavingValue;
import com.ibm.cics.model.IManagedRegion.MonitoringStatusValue;
import com.ibm.cics.model.IManagedRegion.MxtsevValue;
import com.ibm.cics.model.IManagedRegion.NrmsevValue;
import com.ibm.cics.model.IManagedRegion.RTAStatusValue;
import com.ibm.cics.model.IManagedRegion.SamsevValue;
import com.ibm.cics.model.IManagedRegion.SdmsevValue;
import com.ibm.cics.model.IManagedRegion.SecbypassValue;
import com.ibm.cics.model.IManagedRegion.SeccmdchkValue;
import com.ibm.cics.model.IManagedRegion.SecreschkValue;
import com.ibm.cics.model.IManagedRegion.SossevValue;
import com.ibm.cics.model.IManagedRegion.StateValue;
import com.ibm.cics.model.IManagedRegion.StlsevValue;
import com.ibm.cics.model.IManagedRegion.TdmsevValue;
import com.ibm.cics.model.IManagedRegion.TypeValue;
import com.ibm.cics.model.IManagedRegion.WLMStatusValue;
import com.ibm.cics.model.IManagedRegion.WlmoptenValue;
import com.ibm.cics.model.IManagedRegion.WlmqmodeValue;
import com.ibm.cics.model.mutable.IMutableManagedRegion;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Type information for {@link IManagedRegion}.
 */
public class ManagedRegionType extends AbstractCICSType<IManagedRegion> {

	/**
	 * The name of the managed CICS region
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default",
			"CICSNAME", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The name of the CMAS maintaining information about the CICS region
	 */
	public static final ICICSAttribute<String> CMAS_NAME = CICSAttribute.create("CMASName", "default",
			"CMASNAME", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The type of the system
	 */
	public static final ICICSAttribute<TypeValue> TYPE = CICSAttribute.create("type",
			"default", "MASTYPE", TypeValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The current state of the CICS system
	 */
	public static final ICICSAttribute<StateValue> STATE = CICSAttribute.create("state",
			"default", "CICSSTATE", StateValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The status of monitoring operations
	 */
	public static final ICICSAttribute<MonitoringStatusValue> MONITORING_STATUS = CICSAttribute.create("monitoringStatus",
			"default", "MONSTATUS", MonitoringStatusValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The status of RTA operations
	 */
	public static final ICICSAttribute<RTAStatusValue> RTA_STATUS = CICSAttribute.create("RTAStatus",
			"default", "RTASTATUS", RTAStatusValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The status of WLM operations
	 */
	public static final ICICSAttribute<WLMStatusValue> WLM_STATUS = CICSAttribute.create("WLMStatus",
			"default", "WLMSTATUS", WLMStatusValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Retention period
	 */
	public static final ICICSAttribute<Long> RETENTION = CICSAttribute.create("retention",
			"default", "RETENTION", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Monitoring sample interval for CICS region resources
	 */
	public static final ICICSAttribute<Long> SAMPLE_INTERVAL = CICSAttribute.create("sampleInterval",
			"default", "CICSSAMP", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Global monitoring sample interval
	 */
	public static final ICICSAttribute<Long> GLOBAL_SAMPLE_INTERVAL = CICSAttribute.create("globalSampleInterval",
			"default", "GLBLSAMP", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Monitoring sample interval for DB2 resources
	 */
	public static final ICICSAttribute<Long> DB2_SAMPLE_INTERVAL = CICSAttribute.create("DB2SampleInterval",
			"default", "DBXSAMP", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Monitoring sample interval for connection resources
	 */
	public static final ICICSAttribute<Long> CONNECTION_SAMPLE_INTERVAL = CICSAttribute.create("connectionSampleInterval",
			"default", "CONNSAMP", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Monitoring sample interval for file resources
	 */
	public static final ICICSAttribute<Long> FILE_SAMPLE_INTERVAL = CICSAttribute.create("fileSampleInterval",
			"default", "FILESAMP", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Monitoring sample interval for journal resources
	 */
	public static final ICICSAttribute<Long> JOURNAL_SAMPLE_INTERVAL = CICSAttribute.create("journalSampleInterval",
			"default", "JRNLSAMP", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Monitoring sample interval for program resources
	 */
	public static final ICICSAttribute<Long> PROGRAM_SAMPLE_INTERVAL = CICSAttribute.create("programSampleInterval",
			"default", "PROGSAMP", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Monitoring sample interval for terminal resources
	 */
	public static final ICICSAttribute<Long> TERMINAL_SAMPLE_INTERVAL = CICSAttribute.create("terminalSampleInterval",
			"default", "TERMSAMP", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Monitoring sample interval for TD queue resources
	 */
	public static final ICICSAttribute<Long> TDQ_SAMPLE_INTERVAL = CICSAttribute.create("TDQSampleInterval",
			"default", "TDQSAMP", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Monitoring sample interval for transaction resources
	 */
	public static final ICICSAttribute<Long> TRANSACTION_SAMPLE_INTERVAL = CICSAttribute.create("transactionSampleInterval",
			"default", "TRANSAMP", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Trace flags for the kernel component
	 */
	public static final ICICSAttribute<String> KERNEL_TRACE = CICSAttribute.create("kernelTrace",
			"default", "KNLTRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the TRA component
	 */
	public static final ICICSAttribute<String> TRATRACE = CICSAttribute.create("tratrace",
			"default", "TRATRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the message component
	 */
	public static final ICICSAttribute<String> MESSAGE_TRACE = CICSAttribute.create("messageTrace",
			"default", "MSGTRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the services component
	 */
	public static final ICICSAttribute<String> SERVICES_TRACE = CICSAttribute.create("servicesTrace",
			"default", "SRVTRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the CHE component
	 */
	public static final ICICSAttribute<String> CHETRACE = CICSAttribute.create("chetrace",
			"default", "CHETRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the QUE component
	 */
	public static final ICICSAttribute<String> QUETRACE = CICSAttribute.create("quetrace",
			"default", "QUETRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the COM component
	 */
	public static final ICICSAttribute<String> COMTRACE = CICSAttribute.create("comtrace",
			"default", "COMTRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the MAS component
	 */
	public static final ICICSAttribute<String> MAS_TRACE = CICSAttribute.create("MASTrace",
			"default", "MASTRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the WLM component
	 */
	public static final ICICSAttribute<String> WLM_TRACE = CICSAttribute.create("WLMTrace",
			"default", "WLMTRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the TOP component
	 */
	public static final ICICSAttribute<String> TOPTRACE = CICSAttribute.create("toptrace",
			"default", "TOPTRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the RTA component
	 */
	public static final ICICSAttribute<String> RTATRACE = CICSAttribute.create("rtatrace",
			"default", "RTATRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the DAT component
	 */
	public static final ICICSAttribute<String> DATTRACE = CICSAttribute.create("dattrace",
			"default", "DATTRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Trace flags for the BAS component
	 */
	public static final ICICSAttribute<String> BASTRACE = CICSAttribute.create("bastrace",
			"default", "BASTRACE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Security command checking option
	 */
	public static final ICICSAttribute<SeccmdchkValue> SECCMDCHK = CICSAttribute.create("seccmdchk",
			"default", "SECCMDCHK", SeccmdchkValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Security resource checking option
	 */
	public static final ICICSAttribute<SecreschkValue> SECRESCHK = CICSAttribute.create("secreschk",
			"default", "SECRESCHK", SecreschkValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Security bypass option
	 */
	public static final ICICSAttribute<SecbypassValue> SECBYPASS = CICSAttribute.create("secbypass",
			"default", "SECBYPASS", SecbypassValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Severity for SAM events
	 */
	public static final ICICSAttribute<SamsevValue> SAMSEV = CICSAttribute.create("samsev",
			"default", "SAMSEV", SamsevValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Severity for SOS events
	 */
	public static final ICICSAttribute<SossevValue> SOSSEV = CICSAttribute.create("sossev",
			"default", "SOSSEV", SossevValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Severity for SDM events
	 */
	public static final ICICSAttribute<SdmsevValue> SDMSEV = CICSAttribute.create("sdmsev",
			"default", "SDMSEV", SdmsevValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Severity for TDM events
	 */
	public static final ICICSAttribute<TdmsevValue> TDMSEV = CICSAttribute.create("tdmsev",
			"default", "TDMSEV", TdmsevValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Severity for MXT events
	 */
	public static final ICICSAttribute<MxtsevValue> MXTSEV = CICSAttribute.create("mxtsev",
			"default", "MXTSEV", MxtsevValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Severity for STL events
	 */
	public static final ICICSAttribute<StlsevValue> STLSEV = CICSAttribute.create("stlsev",
			"default", "STLSEV", StlsevValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Action for SAM events
	 */
	public static final ICICSAttribute<String> SAMACTION = CICSAttribute.create("samaction",
			"default", "SAMACTION", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Action for SOS events
	 */
	public static final ICICSAttribute<String> SOSACTION = CICSAttribute.create("sosaction",
			"default", "SOSACTION", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Action for SDM events
	 */
	public static final ICICSAttribute<String> SDMACTION = CICSAttribute.create("sdmaction",
			"default", "SDMACTION", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Action for TDM events
	 */
	public static final ICICSAttribute<String> TDMACTION = CICSAttribute.create("tdmaction",
			"default", "TDMACTION", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Action for MXT events
	 */
	public static final ICICSAttribute<String> MXTACTION = CICSAttribute.create("mxtaction",
			"default", "MXTACTION", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Action for STL events
	 */
	public static final ICICSAttribute<String> STLACTION = CICSAttribute.create("stlaction",
			"default", "STLACTION", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The name of the primary CMAS for the CICS region
	 */
	public static final ICICSAttribute<String> PRIMARY_CMAS = CICSAttribute.create("primaryCMAS",
			"default", "PRICMAS", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The time the CICS system became active
	 */
	public static final ICICSAttribute<String> ACTVTIME = CICSAttribute.create("actvtime",
			"default", "ACTVTIME", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Description of the CICS system
	 */
	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description",
			"default", "DESC", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(58)), null, null, null);

	/**
	 * The time zone offset of the CICS system
	 */
	public static final ICICSAttribute<Long> TIME_ZONE_OFFSET = CICSAttribute.create("timeZoneOffset",
			"default", "TMEZONEO", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The single-character time zone code of the CICS system
	 */
	public static final ICICSAttribute<String> TIME_ZONE = CICSAttribute.create("timeZone",
			"default", "TMEZONE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(1)), null, null, null);

	/**
	 * Whether CICS is operating according to daylight saving time
	 */
	public static final ICICSAttribute<DaylightSavingValue> DAYLIGHT_SAVING = CICSAttribute.create("daylightSaving",
			"default", "DAYLGHTSV", DaylightSavingValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Automatic installation option
	 */
	public static final ICICSAttribute<AutoinstValue> AUTOINST = CICSAttribute.create("autoinst",
			"default", "AUTOINST", AutoinstValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Action when automatic installation fails
	 */
	public static final ICICSAttribute<AinsfailValue> AINSFAIL = CICSAttribute.create("ainsfail",
			"default", "AINSFAIL", AinsfailValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * The host name of the CICS system
	 */
	public static final ICICSAttribute<String> HOST = CICSAttribute.create("host", "default",
			"HOST", String.class, new CICSAttributeValidator(CICSAttributeHint
					.maxLength(116)), null, CICSRelease.e660, null);

	/**
	 * The network ID of the CICS system
	 */
	public static final ICICSAttribute<String> NETWORKID = CICSAttribute.create("networkid",
			"default", "NETWORKID", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	/**
	 * The port number of the CICS system
	 */
	public static final ICICSAttribute<Long> PORT = CICSAttribute.create("port", "default",
			"PORT", Long.class, new CICSAttributeValidator(attributeHint(1L, 65535L,
					s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), null,
			CICSRelease.e660, null);

	public static final ICICSAttribute<Long> READRS = CICSAttribute.create("readrs", "default",
			"READRS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 2000L)),
			null, CICSRelease.e660, null);

	/**
	 * UPDATERS accepts 0 to 25 inclusive. Its lower bound of zero differs from TOPRSUPD and
	 * BOTRSUPD, whose range starts at 1, even though all three share the same upper bound of 25.
	 */
	public static final ICICSAttribute<Long> UPDATERS = CICSAttribute.create("updaters",
			"default", "UPDATERS", Long.class, new CICSAttributeValidator(
					CICSAttributeHint.range(0L, 25L)), null, CICSRelease.e660, null);

	/**
	 * TOPRSUPD accepts 1 to 25 inclusive, so zero is rejected by the validator, unlike UPDATERS
	 * and READRS. It shares the CICSRelease.e660 argument with the attributes around it.
	 */
	public static final ICICSAttribute<Long> TOPRSUPD = CICSAttribute.create("toprsupd",
			"default", "TOPRSUPD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					1L, 25L)), null, CICSRelease.e660, null);

	/**
	 * BOTRSUPD uses exactly the same 1 to 25 range as TOPRSUPD. If one of these bounds is changed,
	 * check whether the other should match.
	 */
	public static final ICICSAttribute<Long> BOTRSUPD = CICSAttribute.create("botrsupd",
			"default", "BOTRSUPD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					1L, 25L)), null, CICSRelease.e660, null);

	/**
	 * WLM threshold
	 */
	public static final ICICSAttribute<Long> WLMTHRSH = CICSAttribute.create("wlmthrsh",
			"default", "WLMTHRSH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					1L, 100L)), null, CICSRelease.e660, null);

	/**
	 * WLM queue mode option
	 */
	public static final ICICSAttribute<WlmqmodeValue> WLMQMODE = CICSAttribute.create("wlmqmode",
			"default", "WLMQMODE", WlmqmodeValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * WLM optimization option
	 */
	public static final ICICSAttribute<WlmoptenValue> WLMOPTEN = CICSAttribute.create("wlmopten",
			"default", "WLMOPTEN", WlmoptenValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * Severity for NRM events
	 */
	public static final ICICSAttribute<NrmsevValue> NRMSEV = CICSAttribute.create("nrmsev",
			"default", "NRMSEV", NrmsevValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, CICSRelease.e670, null);

	/**
	 * Action for NRM events
	 */
	public static final ICICSAttribute<String> NRMACTION = CICSAttribute.create("nrmaction",
			"default", "NRMACTION", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, CICSRelease.e670, null);

	/**
	 * Version of the CPSM code for the CICS region
	 */
	public static final ICICSAttribute<String> CPSMVER = CICSAttribute.create("cpsmver",
			"default", "CPSMVER", String.class, new CICSAttributeValidator(CICSAttributeHint
					.maxLength(4)), null, CICSRelease.e670, null);

	/**
	 * This field must stay below every attribute declaration. Static initializers run in textual
	 * order, and the constructor reads NAME for the key attribute array. Moving this line above
	 * NAME would build the single instance with a null key attribute.
	 */
	private static final ManagedRegionType instance = new ManagedRegionType();

	/**
	 * Returns the single instance of ManagedRegionType
	 * 
	 * @return type
	 */
	public static ManagedRegionType getInstance() {
		// The same object is returned on every call. It is created once during class
		// initialization, and the constructor is private, so no other instance can be made.
		return instance;
	}

	/**
	 * Private so that getInstance is the only way to obtain this type.
	 */
	private ManagedRegionType() {
		// Each argument to create is an attribute's name, the default group, its external field
		// name, its Java type and its validator, followed by the same three trailing slots used
		// throughout this class. READRS accepts 0 to 2000 inclusive, so zero is a valid setting
		// here. It carries the same CICSRelease.e660 argument as HOST, NETWORKID and PORT, so it
		// belongs with that group of attributes.
		super(ManagedRegion.class, IManagedRegion.class, "MAS", MutableManagedRegion.class,
			IMutableManagedRegion.class, "CICSNAME", new ICICSAttribute<?>[] { NAME }, null, null);
	}

	/**
	 * Constructs a primary key
	 * 
	 * @param context the context
	 * @param cicsname the cicsname value
	 * @return primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String cicsname) {
		// A single value is passed, in the same position as NAME in the constructor's key
		// attribute array. The cicsname string is handed to constructPrimaryKey as given, without
		// any length check in this method. The 8-character limit on NAME is applied by its
		// validator, not here.
		return getInstance().constructPrimaryKey(context, new Object[] { cicsname });
	}

}
