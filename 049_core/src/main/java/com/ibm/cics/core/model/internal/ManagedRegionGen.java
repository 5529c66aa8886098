/*
 * Builds a snapshot of one managed region from a connection record. The constructor takes each raw
 * value from the record by its key, converts it with the matching ManagedRegionType attribute and
 * the record's normalizers, and stores the typed result in a private field. The getters hand those
 * stored values back unchanged. getAttributeValue maps an attribute constant to its getter, so
 * generic callers can read any field by attribute. Attributes not declared here go to CPSMManager,
 * and any attribute that neither side resolves to a non-null value ends in an
 * IllegalArgumentException.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ManagedRegionReference;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * ManagedRegionGen read from one MAS record; each field is converted through its attribute in ManagedRegionType.
 */
public abstract class ManagedRegionGen extends CPSMManager implements IManagedRegion {

	/**
	 * These fields are private and are assigned only in the constructor, so after construction
	 * they keep the values converted from the record passed in then. A newer state of the region
	 * needs a new object.
	 */
	private String _name;
	private String _cmasname;
	/**
	 * TypeValue, StateValue and the other *Value types come through the com.ibm.cics.model
	 * wildcard import. The constructor's cast requires the attribute conversion to return an
	 * instance of exactly the declared field type.
	 */
	private TypeValue _type;
	private StateValue _state;
	private MonitoringStatusValue _monitoringstatus;
	private RTAStatusValue _rtastatus;
	private WLMStatusValue _wlmstatus;
	/**
	 * Numeric settings are boxed Long, not long, so a field can hold null. A caller that unboxes a
	 * getter result without checking it first can get a NullPointerException.
	 */
	private Long _retention;
	private Long _sampleinterval;
	private Long _globalsampleinterval;
	private Long _db2sampleinterval;
	private Long _connectionsampleinterval;
	private Long _filesampleinterval;
	private Long _journalsampleinterval;
	private Long _programsampleinterval;
	private Long _terminalsampleinterval;
	private Long _tdqsampleinterval;
	private Long _transactionsampleinterval;
	private String _kerneltrace;
	private String _tratrace;
	private String _messagetrace;
	private String _servicestrace;
	private String _chetrace;
	private String _quetrace;
	private String _comtrace;
	private String _mastrace;
	private String _wlmtrace;
	private String _toptrace;
	private String _rtatrace;
	private String _dattrace;
	private String _bastrace;
	private SeccmdchkValue _seccmdchk;
	private SecreschkValue _secreschk;
	private SecbypassValue _secbypass;
	private SamsevValue _samsev;
	private SossevValue _sossev;
	private SdmsevValue _sdmsev;
	private TdmsevValue _tdmsev;
	private MxtsevValue _mxtsev;
	private StlsevValue _stlsev;
	private String _samaction;
	private String _sosaction;
	private String _sdmaction;
	private String _tdmaction;
	private String _mxtaction;
	private String _stlaction;
	private String _primarycmas;
	private String _actvtime;
	private String _description;
	private Long _timezoneoffset;
	private String _timezone;
	private DaylightSavingValue _daylightsaving;
	private AutoinstValue _autoinst;
	private AinsfailValue _ainsfail;
	private String _host;
	private String _networkid;
	private Long _port;
	private Long _readrs;
	private Long _updaters;
	private Long _toprsupd;
	private Long _botrsupd;
	private Long _wlmthrsh;
	private WlmqmodeValue _wlmqmode;
	private WlmoptenValue _wlmopten;
	private NrmsevValue _nrmsev;
	private String _nrmaction;
	private String _cpsmver;

	/**
	 * The base class is initialised with the same record before any field here is filled. Every
	 * following line repeats one pattern: look up the raw value by key, convert it with the
	 * attribute and the normalizers, and cast it to the field type. If a conversion returns an
	 * object of another class, the cast throws ClassCastException and no object is created.
	 */
	public ManagedRegionGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is taken from the record once and passed to every conversion, so all
		// fields of one object are converted with the same map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The record key is not always the constant's name: NAME is read from "CICSNAME", not
		// "NAME". When a field is added or renamed, the key string and the constant must be
		// changed together, because nothing here checks that they agree.
		_name = (String) ((CICSAttribute) ManagedRegionType.NAME).get(record.get("CICSNAME"), normalizers);
		_cmasname = (String) ((CICSAttribute) ManagedRegionType.CMAS_NAME).get(record.get("CMASNAME"), normalizers);
		// TYPE likewise reads "MASTYPE" and STATE reads "CICSSTATE". The cast to TypeValue depends
		// on ManagedRegionType.TYPE converting to that class.
		_type = (TypeValue) ((CICSAttribute) ManagedRegionType.TYPE).get(record.get("MASTYPE"), normalizers);
		_state = (StateValue) ((CICSAttribute) ManagedRegionType.STATE).get(record.get("CICSSTATE"), normalizers);
		_monitoringstatus = (MonitoringStatusValue) ((CICSAttribute) ManagedRegionType.MONITORING_STATUS).get(record.get("MONSTATUS"), normalizers);
		_rtastatus = (RTAStatusValue) ((CICSAttribute) ManagedRegionType.RTA_STATUS).get(record.get("RTASTATUS"), normalizers);
		_wlmstatus = (WLMStatusValue) ((CICSAttribute) ManagedRegionType.WLM_STATUS).get(record.get("WLMSTATUS"), normalizers);
		_retention = (Long) ((CICSAttribute) ManagedRegionType.RETENTION).get(record.get("RETENTION"), normalizers);
		// SAMPLE_INTERVAL is read from "CICSSAMP", and each of the other intervals has its own
		// *SAMP key. Each interval field is filled only from its own key; none is defaulted from
		// the global interval in this class.
		_sampleinterval = (Long) ((CICSAttribute) ManagedRegionType.SAMPLE_INTERVAL).get(record.get("CICSSAMP"), normalizers);
		_globalsampleinterval = (Long) ((CICSAttribute) ManagedRegionType.GLOBAL_SAMPLE_INTERVAL).get(record.get("GLBLSAMP"), normalizers);
		_db2sampleinterval = (Long) ((CICSAttribute) ManagedRegionType.DB2_SAMPLE_INTERVAL).get(record.get("DBXSAMP"), normalizers);
		_connectionsampleinterval = (Long) ((CICSAttribute) ManagedRegionType.CONNECTION_SAMPLE_INTERVAL).get(record.get("CONNSAMP"), normalizers);
		_filesampleinterval = (Long) ((CICSAttribute) ManagedRegionType.FILE_SAMPLE_INTERVAL).get(record.get("FILESAMP"), normalizers);
		_journalsampleinterval = (Long) ((CICSAttribute) ManagedRegionType.JOURNAL_SAMPLE_INTERVAL).get(record.get("JRNLSAMP"), normalizers);
		_programsampleinterval = (Long) ((CICSAttribute) ManagedRegionType.PROGRAM_SAMPLE_INTERVAL).get(record.get("PROGSAMP"), normalizers);
		_terminalsampleinterval = (Long) ((CICSAttribute) ManagedRegionType.TERMINAL_SAMPLE_INTERVAL).get(record.get("TERMSAMP"), normalizers);
		_tdqsampleinterval = (Long) ((CICSAttribute) ManagedRegionType.TDQ_SAMPLE_INTERVAL).get(record.get("TDQSAMP"), normalizers);
		_transactionsampleinterval = (Long) ((CICSAttribute) ManagedRegionType.TRANSACTION_SAMPLE_INTERVAL).get(record.get("TRANSAMP"), normalizers);
		// Trace settings stay plain String with no value class, so whatever text the conversion
		// yields is stored and returned as is.
		_kerneltrace = (String) ((CICSAttribute) ManagedRegionType.KERNEL_TRACE).get(record.get("KNLTRACE"), normalizers);
		_tratrace = (String) ((CICSAttribute) ManagedRegionType.TRATRACE).get(record.get("TRATRACE"), normalizers);
		_messagetrace = (String) ((CICSAttribute) ManagedRegionType.MESSAGE_TRACE).get(record.get("MSGTRACE"), normalizers);
		_servicestrace = (String) ((CICSAttribute) ManagedRegionType.SERVICES_TRACE).get(record.get("SRVTRACE"), normalizers);
		_chetrace = (String) ((CICSAttribute) ManagedRegionType.CHETRACE).get(record.get("CHETRACE"), normalizers);
		_quetrace = (String) ((CICSAttribute) ManagedRegionType.QUETRACE).get(record.get("QUETRACE"), normalizers);
		_comtrace = (String) ((CICSAttribute) ManagedRegionType.COMTRACE).get(record.get("COMTRACE"), normalizers);
		_mastrace = (String) ((CICSAttribute) ManagedRegionType.MAS_TRACE).get(record.get("MASTRACE"), normalizers);
		_wlmtrace = (String) ((CICSAttribute) ManagedRegionType.WLM_TRACE).get(record.get("WLMTRACE"), normalizers);
		_toptrace = (String) ((CICSAttribute) ManagedRegionType.TOPTRACE).get(record.get("TOPTRACE"), normalizers);
		_rtatrace = (String) ((CICSAttribute) ManagedRegionType.RTATRACE).get(record.get("RTATRACE"), normalizers);
		_dattrace = (String) ((CICSAttribute) ManagedRegionType.DATTRACE).get(record.get("DATTRACE"), normalizers);
		_bastrace = (String) ((CICSAttribute) ManagedRegionType.BASTRACE).get(record.get("BASTRACE"), normalizers);
		// From SECCMDCHK to STLSEV each setting is converted into its own value class. For these
		// the record key equals the constant's name.
		_seccmdchk = (SeccmdchkValue) ((CICSAttribute) ManagedRegionType.SECCMDCHK).get(record.get("SECCMDCHK"), normalizers);
		_secreschk = (SecreschkValue) ((CICSAttribute) ManagedRegionType.SECRESCHK).get(record.get("SECRESCHK"), normalizers);
		_secbypass = (SecbypassValue) ((CICSAttribute) ManagedRegionType.SECBYPASS).get(record.get("SECBYPASS"), normalizers);
		_samsev = (SamsevValue) ((CICSAttribute) ManagedRegionType.SAMSEV).get(record.get("SAMSEV"), normalizers);
		_sossev = (SossevValue) ((CICSAttribute) ManagedRegionType.SOSSEV).get(record.get("SOSSEV"), normalizers);
		_sdmsev = (SdmsevValue) ((CICSAttribute) ManagedRegionType.SDMSEV).get(record.get("SDMSEV"), normalizers);
		_tdmsev = (TdmsevValue) ((CICSAttribute) ManagedRegionType.TDMSEV).get(record.get("TDMSEV"), normalizers);
		_mxtsev = (MxtsevValue) ((CICSAttribute) ManagedRegionType.MXTSEV).get(record.get("MXTSEV"), normalizers);
		_stlsev = (StlsevValue) ((CICSAttribute) ManagedRegionType.STLSEV).get(record.get("STLSEV"), normalizers);
		// The six action settings that follow the severities are kept as String, one per key.
		_samaction = (String) ((CICSAttribute) ManagedRegionType.SAMACTION).get(record.get("SAMACTION"), normalizers);
		_sosaction = (String) ((CICSAttribute) ManagedRegionType.SOSACTION).get(record.get("SOSACTION"), normalizers);
		_sdmaction = (String) ((CICSAttribute) ManagedRegionType.SDMACTION).get(record.get("SDMACTION"), normalizers);
		_tdmaction = (String) ((CICSAttribute) ManagedRegionType.TDMACTION).get(record.get("TDMACTION"), normalizers);
		_mxtaction = (String) ((CICSAttribute) ManagedRegionType.MXTACTION).get(record.get("MXTACTION"), normalizers);
		_stlaction = (String) ((CICSAttribute) ManagedRegionType.STLACTION).get(record.get("STLACTION"), normalizers);
		// PRIMARY_CMAS reads "PRICMAS" and DESCRIPTION reads "DESC", two more places where the key
		// differs from the constant.
		_primarycmas = (String) ((CICSAttribute) ManagedRegionType.PRIMARY_CMAS).get(record.get("PRICMAS"), normalizers);
		_actvtime = (String) ((CICSAttribute) ManagedRegionType.ACTVTIME).get(record.get("ACTVTIME"), normalizers);
		_description = (String) ((CICSAttribute) ManagedRegionType.DESCRIPTION).get(record.get("DESC"), normalizers);
		// The offset is a Long from "TMEZONEO", the zone a String from "TMEZONE", and daylight
		// saving a DaylightSavingValue from "DAYLGHTSV". The three are stored separately and are
		// not combined into a time anywhere here.
		_timezoneoffset = (Long) ((CICSAttribute) ManagedRegionType.TIME_ZONE_OFFSET).get(record.get("TMEZONEO"), normalizers);
		_timezone = (String) ((CICSAttribute) ManagedRegionType.TIME_ZONE).get(record.get("TMEZONE"), normalizers);
		_daylightsaving = (DaylightSavingValue) ((CICSAttribute) ManagedRegionType.DAYLIGHT_SAVING).get(record.get("DAYLGHTSV"), normalizers);
		_autoinst = (AutoinstValue) ((CICSAttribute) ManagedRegionType.AUTOINST).get(record.get("AUTOINST"), normalizers);
		_ainsfail = (AinsfailValue) ((CICSAttribute) ManagedRegionType.AINSFAIL).get(record.get("AINSFAIL"), normalizers);
		_host = (String) ((CICSAttribute) ManagedRegionType.HOST).get(record.get("HOST"), normalizers);
		_networkid = (String) ((CICSAttribute) ManagedRegionType.NETWORKID).get(record.get("NETWORKID"), normalizers);
		// PORT is stored as the converted Long; this class does no range check on it.
		_port = (Long) ((CICSAttribute) ManagedRegionType.PORT).get(record.get("PORT"), normalizers);
		_readrs = (Long) ((CICSAttribute) ManagedRegionType.READRS).get(record.get("READRS"), normalizers);
		_updaters = (Long) ((CICSAttribute) ManagedRegionType.UPDATERS).get(record.get("UPDATERS"), normalizers);
		_toprsupd = (Long) ((CICSAttribute) ManagedRegionType.TOPRSUPD).get(record.get("TOPRSUPD"), normalizers);
		_botrsupd = (Long) ((CICSAttribute) ManagedRegionType.BOTRSUPD).get(record.get("BOTRSUPD"), normalizers);
		_wlmthrsh = (Long) ((CICSAttribute) ManagedRegionType.WLMTHRSH).get(record.get("WLMTHRSH"), normalizers);
		_wlmqmode = (WlmqmodeValue) ((CICSAttribute) ManagedRegionType.WLMQMODE).get(record.get("WLMQMODE"), normalizers);
		_wlmopten = (WlmoptenValue) ((CICSAttribute) ManagedRegionType.WLMOPTEN).get(record.get("WLMOPTEN"), normalizers);
		_nrmsev = (NrmsevValue) ((CICSAttribute) ManagedRegionType.NRMSEV).get(record.get("NRMSEV"), normalizers);
		_nrmaction = (String) ((CICSAttribute) ManagedRegionType.NRMACTION).get(record.get("NRMACTION"), normalizers);
		// A new field also needs a getter and a branch in getAttributeValue. Without the branch,
		// reading the field by attribute falls through to the base class and can end in
		// IllegalArgumentException.
		_cpsmver = (String) ((CICSAttribute) ManagedRegionType.CPSMVER).get(record.get("CPSMVER"), normalizers);
	}

	/**
	 * Each getter returns its stored field and does no lookup or conversion, so repeated calls
	 * return the same object.
	 */
	public String getName() {
		return _name;
	}

	public String getCMASName() {
		return _cmasname;
	}

	public TypeValue getType() {
		return _type;
	}

	public StateValue getState() {
		return _state;
	}

	public MonitoringStatusValue getMonitoringStatus() {
		return _monitoringstatus;
	}

	public RTAStatusValue getRTAStatus() {
		return _rtastatus;
	}

	public WLMStatusValue getWLMStatus() {
		return _wlmstatus;
	}

	public Long getRetention() {
		return _retention;
	}

	public Long getSampleInterval() {
		return _sampleinterval;
	}

	public Long getGlobalSampleInterval() {
		return _globalsampleinterval;
	}

	public Long getDB2SampleInterval() {
		return _db2sampleinterval;
	}

	public Long getConnectionSampleInterval() {
		return _connectionsampleinterval;
	}

	public Long getFileSampleInterval() {
		return _filesampleinterval;
	}

	public Long getJournalSampleInterval() {
		return _journalsampleinterval;
	}

	public Long getProgramSampleInterval() {
		return _programsampleinterval;
	}

	public Long getTerminalSampleInterval() {
		return _terminalsampleinterval;
	}

	public Long getTDQSampleInterval() {
		return _tdqsampleinterval;
	}

	public Long getTransactionSampleInterval() {
		return _transactionsampleinterval;
	}

	public String getKernelTrace() {
		return _kerneltrace;
	}

	public String getTratrace() {
		return _tratrace;
	}

	public String getMessageTrace() {
		return _messagetrace;
	}

	public String getServicesTrace() {
		return _servicestrace;
	}

	public String getChetrace() {
		return _chetrace;
	}

	public String getQuetrace() {
		return _quetrace;
	}

	public String getComtrace() {
		return _comtrace;
	}

	public String getMASTrace() {
		return _mastrace;
	}

	public String getWLMTrace() {
		return _wlmtrace;
	}

	public String getToptrace() {
		return _toptrace;
	}

	public String getRtatrace() {
		return _rtatrace;
	}

	public String getDattrace() {
		return _dattrace;
	}

	public String getBastrace() {
		return _bastrace;
	}

	public SeccmdchkValue getSeccmdchk() {
		return _seccmdchk;
	}

	public SecreschkValue getSecreschk() {
		return _secreschk;
	}

	public SecbypassValue getSecbypass() {
		return _secbypass;
	}

	public SamsevValue getSamsev() {
		return _samsev;
	}

	public SossevValue getSossev() {
		return _sossev;
	}

	public SdmsevValue getSdmsev() {
		return _sdmsev;
	}

	public TdmsevValue getTdmsev() {
		return _tdmsev;
	}

	public MxtsevValue getMxtsev() {
		return _mxtsev;
	}

	public StlsevValue getStlsev() {
		return _stlsev;
	}

	public String getSamaction() {
		return _samaction;
	}

	public String getSosaction() {
		return _sosaction;
	}

	public String getSdmaction() {
		return _sdmaction;
	}

	public String getTdmaction() {
		return _tdmaction;
	}

	public String getMxtaction() {
		return _mxtaction;
	}

	public String getStlaction() {
		return _stlaction;
	}

	public String getPrimaryCMAS() {
		return _primarycmas;
	}

	public String getActvtime() {
		return _actvtime;
	}

	public String getDescription() {
		return _description;
	}

	public Long getTimeZoneOffset() {
		return _timezoneoffset;
	}

	public String getTimeZone() {
		return _timezone;
	}

	public DaylightSavingValue getDaylightSaving() {
		return _daylightsaving;
	}

	public AutoinstValue getAutoinst() {
		return _autoinst;
	}

	public AinsfailValue getAinsfail() {
		return _ainsfail;
	}

	public String getHost() {
		return _host;
	}

	public String getNetworkid() {
		return _networkid;
	}

	public Long getPort() {
		return _port;
	}

	public Long getReadrs() {
		return _readrs;
	}

	public Long getUpdaters() {
		return _updaters;
	}

	public Long getToprsupd() {
		return _toprsupd;
	}

	public Long getBotrsupd() {
		return _botrsupd;
	}

	public Long getWlmthrsh() {
		return _wlmthrsh;
	}

	public WlmqmodeValue getWlmqmode() {
		return _wlmqmode;
	}

	public WlmoptenValue getWlmopten() {
		return _wlmopten;
	}

	public NrmsevValue getNrmsev() {
		return _nrmsev;
	}

	public String getNrmaction() {
		return _nrmaction;
	}

	public String getCpsmver() {
		return _cpsmver;
	}

	/**
	 * This is the same getInstance() call that getAttributeValue uses in its exception message.
	 */
	public ManagedRegionType getObjectType() {
		return ManagedRegionType.getInstance();
	}

	/**
	 * Each call builds a new ManagedRegionReference from the container and this object, so two
	 * calls give two distinct reference objects.
	 */
	public ManagedRegionReference getCICSObjectReference() {
		return new ManagedRegionReference(getCICSContainer(), this);
	}

	/**
	 * The (V) casts are unchecked because of erasure and do no runtime test inside this method. A
	 * mismatch between an attribute's type parameter and its getter would surface as a
	 * ClassCastException where the caller uses the value.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched with ==, so only the ManagedRegionType constants themselves are
		// recognised. The 67 tests run top to bottom: asking for PORT fails 56 tests and returns
		// getPort() at the 57th. A matched attribute returns its getter result even when that
		// result is null, and does not fall back to the base class.
		if (attribute == ManagedRegionType.NAME) {
			return (V) getName();
		}
		if (attribute == ManagedRegionType.CMAS_NAME) {
			return (V) getCMASName();
		}
		if (attribute == ManagedRegionType.TYPE) {
			return (V) getType();
		}
		if (attribute == ManagedRegionType.STATE) {
			return (V) getState();
		}
		if (attribute == ManagedRegionType.MONITORING_STATUS) {
			return (V) getMonitoringStatus();
		}
		if (attribute == ManagedRegionType.RTA_STATUS) {
			return (V) getRTAStatus();
		}
		if (attribute == ManagedRegionType.WLM_STATUS) {
			return (V) getWLMStatus();
		}
		if (attribute == ManagedRegionType.RETENTION) {
			return (V) getRetention();
		}
		if (attribute == ManagedRegionType.SAMPLE_INTERVAL) {
			return (V) getSampleInterval();
		}
		if (attribute == ManagedRegionType.GLOBAL_SAMPLE_INTERVAL) {
			return (V) getGlobalSampleInterval();
		}
		if (attribute == ManagedRegionType.DB2_SAMPLE_INTERVAL) {
			return (V) getDB2SampleInterval();
		}
		if (attribute == ManagedRegionType.CONNECTION_SAMPLE_INTERVAL) {
			return (V) getConnectionSampleInterval();
		}
		if (attribute == ManagedRegionType.FILE_SAMPLE_INTERVAL) {
			return (V) getFileSampleInterval();
		}
		if (attribute == ManagedRegionType.JOURNAL_SAMPLE_INTERVAL) {
			return (V) getJournalSampleInterval();
		}
		if (attribute == ManagedRegionType.PROGRAM_SAMPLE_INTERVAL) {
			return (V) getProgramSampleInterval();
		}
		if (attribute == ManagedRegionType.TERMINAL_SAMPLE_INTERVAL) {
			return (V) getTerminalSampleInterval();
		}
		if (attribute == ManagedRegionType.TDQ_SAMPLE_INTERVAL) {
			return (V) getTDQSampleInterval();
		}
		if (attribute == ManagedRegionType.TRANSACTION_SAMPLE_INTERVAL) {
			return (V) getTransactionSampleInterval();
		}
		if (attribute == ManagedRegionType.KERNEL_TRACE) {
			return (V) getKernelTrace();
		}
		if (attribute == ManagedRegionType.TRATRACE) {
			return (V) getTratrace();
		}
		if (attribute == ManagedRegionType.MESSAGE_TRACE) {
			return (V) getMessageTrace();
		}
		if (attribute == ManagedRegionType.SERVICES_TRACE) {
			return (V) getServicesTrace();
		}
		if (attribute == ManagedRegionType.CHETRACE) {
			return (V) getChetrace();
		}
		if (attribute == ManagedRegionType.QUETRACE) {
			return (V) getQuetrace();
		}
		if (attribute == ManagedRegionType.COMTRACE) {
			return (V) getComtrace();
		}
		if (attribute == ManagedRegionType.MAS_TRACE) {
			return (V) getMASTrace();
		}
		if (attribute == ManagedRegionType.WLM_TRACE) {
			return (V) getWLMTrace();
		}
		if (attribute == ManagedRegionType.TOPTRACE) {
			return (V) getToptrace();
		}
		if (attribute == ManagedRegionType.RTATRACE) {
			return (V) getRtatrace();
		}
		if (attribute == ManagedRegionType.DATTRACE) {
			return (V) getDattrace();
		}
		if (attribute == ManagedRegionType.BASTRACE) {
			return (V) getBastrace();
		}
		if (attribute == ManagedRegionType.SECCMDCHK) {
			return (V) getSeccmdchk();
		}
		if (attribute == ManagedRegionType.SECRESCHK) {
			return (V) getSecreschk();
		}
		if (attribute == ManagedRegionType.SECBYPASS) {
			return (V) getSecbypass();
		}
		if (attribute == ManagedRegionType.SAMSEV) {
			return (V) getSamsev();
		}
		if (attribute == ManagedRegionType.SOSSEV) {
			return (V) getSossev();
		}
		if (attribute == ManagedRegionType.SDMSEV) {
			return (V) getSdmsev();
		}
		if (attribute == ManagedRegionType.TDMSEV) {
			return (V) getTdmsev();
		}
		if (attribute == ManagedRegionType.MXTSEV) {
			return (V) getMxtsev();
		}
		if (attribute == ManagedRegionType.STLSEV) {
			return (V) getStlsev();
		}
		if (attribute == ManagedRegionType.SAMACTION) {
			return (V) getSamaction();
		}
		if (attribute == ManagedRegionType.SOSACTION) {
			return (V) getSosaction();
		}
		if (attribute == ManagedRegionType.SDMACTION) {
			return (V) getSdmaction();
		}
		if (attribute == ManagedRegionType.TDMACTION) {
			return (V) getTdmaction();
		}
		if (attribute == ManagedRegionType.MXTACTION) {
			return (V) getMxtaction();
		}
		if (attribute == ManagedRegionType.STLACTION) {
			return (V) getStlaction();
		}
		if (attribute == ManagedRegionType.PRIMARY_CMAS) {
			return (V) getPrimaryCMAS();
		}
		if (attribute == ManagedRegionType.ACTVTIME) {
			return (V) getActvtime();
		}
		if (attribute == ManagedRegionType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == ManagedRegionType.TIME_ZONE_OFFSET) {
			return (V) getTimeZoneOffset();
		}
		if (attribute == ManagedRegionType.TIME_ZONE) {
			return (V) getTimeZone();
		}
		if (attribute == ManagedRegionType.DAYLIGHT_SAVING) {
			return (V) getDaylightSaving();
		}
		if (attribute == ManagedRegionType.AUTOINST) {
			return (V) getAutoinst();
		}
		if (attribute == ManagedRegionType.AINSFAIL) {
			return (V) getAinsfail();
		}
		if (attribute == ManagedRegionType.HOST) {
			return (V) getHost();
		}
		if (attribute == ManagedRegionType.NETWORKID) {
			return (V) getNetworkid();
		}
		if (attribute == ManagedRegionType.PORT) {
			return (V) getPort();
		}
		if (attribute == ManagedRegionType.READRS) {
			return (V) getReadrs();
		}
		if (attribute == ManagedRegionType.UPDATERS) {
			return (V) getUpdaters();
		}
		if (attribute == ManagedRegionType.TOPRSUPD) {
			return (V) getToprsupd();
		}
		if (attribute == ManagedRegionType.BOTRSUPD) {
			return (V) getBotrsupd();
		}
		if (attribute == ManagedRegionType.WLMTHRSH) {
			return (V) getWlmthrsh();
		}
		if (attribute == ManagedRegionType.WLMQMODE) {
			return (V) getWlmqmode();
		}
		if (attribute == ManagedRegionType.WLMOPTEN) {
			return (V) getWlmopten();
		}
		if (attribute == ManagedRegionType.NRMSEV) {
			return (V) getNrmsev();
		}
		if (attribute == ManagedRegionType.NRMACTION) {
			return (V) getNrmaction();
		}
		if (attribute == ManagedRegionType.CPSMVER) {
			return (V) getCpsmver();
		}
		// The base class is asked only after all 67 local tests have failed.
		V value = super.getAttributeValue(attribute);
		// A null from the base class counts as an unknown attribute. So an attribute the base
		// class recognises but whose value is null also leads to the exception below.
		if (value != null) {
			return value;
		}
		// String concatenation puts each argument's toString into the message, or the text "null"
		// when the attribute is null.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ManagedRegionType.getInstance());
	}
}
