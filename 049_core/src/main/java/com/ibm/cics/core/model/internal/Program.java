/*
 * Builds a read-only program resource from one connection record. The constructor passes each
 * record entry, chosen by key, together with the record's normalizer map to its ProgramType
 * attribute. It then casts the result to the field's declared type. Typed getters return the
 * fields. getAttributeValue chooses a getter by the identity of the attribute object and falls
 * back to the superclass, throwing IllegalArgumentException when that yields null. Many record
 * keys differ from the attribute names (NAME reads "PROGRAM", NEWCOPY_STATUS reads "COPY"), so the
 * key strings and the attributes have to change together.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ProgramReference;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.model.IProgram;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * Program read from one PROGRAM record; each field is converted through its attribute in ProgramType.
 */
public class Program extends CICSResource implements IProgram {

	/**
	 * Every field is set once, in the constructor, and never changed afterwards. Some are String,
	 * Long and Date values, and others are the value types of the model's enumerations. The
	 * declared type of each field must match what its attribute returns, or the cast in the
	 * constructor fails.
	 */
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	/**
	 * The fetch time is held as a String, whereas the define, install and change times are Date.
	 */
	private String _fetchtime;
	private Date _changetime;
	private String _changeagentrelease;
	private Long _length;
	private Long _rplnumber;
	private Long _newcopycount;
	private Long _removecount;
	/**
	 * The average load time, the uses per fetch and the three rates below are all cast to String,
	 * not to a number. Any arithmetic on them needs parsing first.
	 */
	private String _averageloadtime;
	private String _usesperfetch;
	private String _loadingrate;
	private String _removalrate;
	private String _userate;
	private Long _usecount;
	private Long _intervalusecount;
	private Long _concurrentusecount;
	private Long _fetchcount;
	private Long _basdefinever;
	private String _jvmclass;
	private String _jvmprofile;
	private Long _jvmusecount;
	private String _name;
	private String _dsname;
	private String _library;
	private String _remotesystem;
	private String _remotename;
	private String _mirrortransaction;
	/**
	 * From here to _language the fields use the model's value types. ICICSEnums.EnablementValue is
	 * shared with other resources and is used for STATUS.
	 */
	private DataLocationValue _datalocation;
	private COBOLTypeValue _coboltype;
	private ExecutionKeyValue _executionkey;
	private ExecutionSetValue _executionset;
	private String _changeuserid;
	private RoutingTypeValue _routingtype;
	private ConcurrencyValue _concurrency;
	private ResidencyValue _residency;
	private RuntimeValue _runtime;
	private ICICSEnums.EnablementValue _status;
	private HoldStatusValue _holdstatus;
	private HotPoolingValue _hotpooling;
	private ProgramTypeValue _programtype;
	private ShareStatusValue _sharestatus;
	private LPAStatusValue _lpastatus;
	private CEDFStatusValue _cedfstatus;
	private APIStatusValue _apistatus;
	private CurrentLocationValue _currentlocation;
	private NewcopyStatusValue _newcopystatus;
	private ChangeAgentValue _changeagent;
	private InstallAgentValue _installagent;
	private LanguageValue _language;
	private String _entrypoint;
	private String _loadpoint;
	private String _applicationname;
	private String _platformname;
	private String _operationname;
	/**
	 * The application versions are Long here. They are filled from the entries "APPLMAJORVER",
	 * "APPLMINORVER" and "APPLMICROVER".
	 */
	private Long _majorversion;
	private Long _minorversion;
	private Long _microversion;
	private String _jvmserver;

	/**
	 * The superclass constructor runs first, so these fields are still null during it. Each
	 * assignment below reads a single record entry, so the lines can be reordered without effect.
	 * Adding a field means a declaration, an assignment here, a getter and a branch in
	 * getAttributeValue.
	 */
	public Program(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// For DEFINE_SOURCE, record.get("DEFINESOURCE") gives the raw value. CICSAttribute.get
		// receives it with the normalizers, and its result is cast to String. If it returned
		// another type, ClassCastException would end construction.
		_definesource = (String) ((CICSAttribute) ProgramType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) ProgramType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) ProgramType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) ProgramType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		// FETCH_TIME is read from "FETCHTIME" and cast to String, unlike the Date times on either
		// side.
		_fetchtime = (String) ((CICSAttribute) ProgramType.FETCH_TIME).get(record.get("FETCHTIME"), normalizers);
		_changetime = (Date) ((CICSAttribute) ProgramType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) ProgramType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_length = (Long) ((CICSAttribute) ProgramType.LENGTH).get(record.get("LENGTH"), normalizers);
		// The RPL number comes from the entry "RPLID".
		_rplnumber = (Long) ((CICSAttribute) ProgramType.RPL_NUMBER).get(record.get("RPLID"), normalizers);
		_newcopycount = (Long) ((CICSAttribute) ProgramType.NEWCOPY_COUNT).get(record.get("NEWCOPYCNT"), normalizers);
		_removecount = (Long) ((CICSAttribute) ProgramType.REMOVE_COUNT).get(record.get("REMOVECNT"), normalizers);
		_averageloadtime = (String) ((CICSAttribute) ProgramType.AVERAGE_LOAD_TIME).get(record.get("ALOADTIME"), normalizers);
		_usesperfetch = (String) ((CICSAttribute) ProgramType.USES_PER_FETCH).get(record.get("USEFETCH"), normalizers);
		_loadingrate = (String) ((CICSAttribute) ProgramType.LOADING_RATE).get(record.get("RLOADING"), normalizers);
		_removalrate = (String) ((CICSAttribute) ProgramType.REMOVAL_RATE).get(record.get("RREMOVAL"), normalizers);
		_userate = (String) ((CICSAttribute) ProgramType.USE_RATE).get(record.get("RUSE"), normalizers);
		_usecount = (Long) ((CICSAttribute) ProgramType.USE_COUNT).get(record.get("USECOUNT"), normalizers);
		// The interval use count comes from "USEAGELSTAT", and the concurrent use count on the
		// next line from "RESCOUNT". Neither key follows the attribute name.
		_intervalusecount = (Long) ((CICSAttribute) ProgramType.INTERVAL_USE_COUNT).get(record.get("USEAGELSTAT"), normalizers);
		_concurrentusecount = (Long) ((CICSAttribute) ProgramType.CONCURRENT_USE_COUNT).get(record.get("RESCOUNT"), normalizers);
		_fetchcount = (Long) ((CICSAttribute) ProgramType.FETCH_COUNT).get(record.get("FETCHCNT"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) ProgramType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_jvmclass = (String) ((CICSAttribute) ProgramType.JVM_CLASS).get(record.get("JVMCLASS"), normalizers);
		_jvmprofile = (String) ((CICSAttribute) ProgramType.JVM_PROFILE).get(record.get("JVMPROFILE"), normalizers);
		_jvmusecount = (Long) ((CICSAttribute) ProgramType.JVM_USE_COUNT).get(record.get("PGRJUSECOUNT"), normalizers);
		// The program's name is read from the entry "PROGRAM", not "NAME".
		_name = (String) ((CICSAttribute) ProgramType.NAME).get(record.get("PROGRAM"), normalizers);
		// DS_NAME reads "LIBRARYDSN", while LIBRARY on the next line reads "LIBRARY".
		_dsname = (String) ((CICSAttribute) ProgramType.DS_NAME).get(record.get("LIBRARYDSN"), normalizers);
		_library = (String) ((CICSAttribute) ProgramType.LIBRARY).get(record.get("LIBRARY"), normalizers);
		_remotesystem = (String) ((CICSAttribute) ProgramType.REMOTE_SYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		_remotename = (String) ((CICSAttribute) ProgramType.REMOTE_NAME).get(record.get("REMOTENAME"), normalizers);
		// The mirror transaction comes from the entry "TRANSID".
		_mirrortransaction = (String) ((CICSAttribute) ProgramType.MIRROR_TRANSACTION).get(record.get("TRANSID"), normalizers);
		_datalocation = (DataLocationValue) ((CICSAttribute) ProgramType.DATA_LOCATION).get(record.get("DATALOCATION"), normalizers);
		_coboltype = (COBOLTypeValue) ((CICSAttribute) ProgramType.COBOL_TYPE).get(record.get("COBOLTYPE"), normalizers);
		_executionkey = (ExecutionKeyValue) ((CICSAttribute) ProgramType.EXECUTION_KEY).get(record.get("EXECKEY"), normalizers);
		_executionset = (ExecutionSetValue) ((CICSAttribute) ProgramType.EXECUTION_SET).get(record.get("EXECUTIONSET"), normalizers);
		_changeuserid = (String) ((CICSAttribute) ProgramType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		// The routing type comes from the entry "DYNAMSTATUS".
		_routingtype = (RoutingTypeValue) ((CICSAttribute) ProgramType.ROUTING_TYPE).get(record.get("DYNAMSTATUS"), normalizers);
		_concurrency = (ConcurrencyValue) ((CICSAttribute) ProgramType.CONCURRENCY).get(record.get("CONCURRENCY"), normalizers);
		_residency = (ResidencyValue) ((CICSAttribute) ProgramType.RESIDENCY).get(record.get("RESIDENCY"), normalizers);
		_runtime = (RuntimeValue) ((CICSAttribute) ProgramType.RUNTIME).get(record.get("RUNTIME"), normalizers);
		_status = (ICICSEnums.EnablementValue) ((CICSAttribute) ProgramType.STATUS).get(record.get("STATUS"), normalizers);
		_holdstatus = (HoldStatusValue) ((CICSAttribute) ProgramType.HOLD_STATUS).get(record.get("HOLDSTATUS"), normalizers);
		_hotpooling = (HotPoolingValue) ((CICSAttribute) ProgramType.HOT_POOLING).get(record.get("HOTPOOLING"), normalizers);
		_programtype = (ProgramTypeValue) ((CICSAttribute) ProgramType.PROGRAM_TYPE).get(record.get("PROGTYPE"), normalizers);
		_sharestatus = (ShareStatusValue) ((CICSAttribute) ProgramType.SHARE_STATUS).get(record.get("SHARESTATUS"), normalizers);
		_lpastatus = (LPAStatusValue) ((CICSAttribute) ProgramType.LPA_STATUS).get(record.get("LPASTAT"), normalizers);
		_cedfstatus = (CEDFStatusValue) ((CICSAttribute) ProgramType.CEDF_STATUS).get(record.get("CEDFSTATUS"), normalizers);
		_apistatus = (APIStatusValue) ((CICSAttribute) ProgramType.API_STATUS).get(record.get("APIST"), normalizers);
		_currentlocation = (CurrentLocationValue) ((CICSAttribute) ProgramType.CURRENT_LOCATION).get(record.get("CURRENTLOC"), normalizers);
		// NEWCOPY_STATUS reads the entry "COPY".
		_newcopystatus = (NewcopyStatusValue) ((CICSAttribute) ProgramType.NEWCOPY_STATUS).get(record.get("COPY"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) ProgramType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) ProgramType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_language = (LanguageValue) ((CICSAttribute) ProgramType.LANGUAGE).get(record.get("LANGUAGE"), normalizers);
		_entrypoint = (String) ((CICSAttribute) ProgramType.ENTRY_POINT).get(record.get("ENTRYPOINT"), normalizers);
		_loadpoint = (String) ((CICSAttribute) ProgramType.LOAD_POINT).get(record.get("LOADPOINT"), normalizers);
		_applicationname = (String) ((CICSAttribute) ProgramType.APPLICATION_NAME).get(record.get("APPLICATION"), normalizers);
		_platformname = (String) ((CICSAttribute) ProgramType.PLATFORM_NAME).get(record.get("PLATFORM"), normalizers);
		_operationname = (String) ((CICSAttribute) ProgramType.OPERATION_NAME).get(record.get("OPERATION"), normalizers);
		// The three version fields use the keys with the APPL prefix. They are cast to Long, so an
		// Integer result would fail here.
		_majorversion = (Long) ((CICSAttribute) ProgramType.MAJOR_VERSION).get(record.get("APPLMAJORVER"), normalizers);
		_minorversion = (Long) ((CICSAttribute) ProgramType.MINOR_VERSION).get(record.get("APPLMINORVER"), normalizers);
		_microversion = (Long) ((CICSAttribute) ProgramType.MICRO_VERSION).get(record.get("APPLMICROVER"), normalizers);
		_jvmserver = (String) ((CICSAttribute) ProgramType.JVMSERVER).get(record.get("JVMSERVER"), normalizers);
	}

	/**
	 * The getters return the stored fields unchanged. Repeated calls give the same objects,
	 * including the same mutable Date instances.
	 */
	public String getDefineSource() {
		return _definesource;
	}

	public Date getDefineTime() {
		return _definetime;
	}

	public String getInstallUserID() {
		return _installuserid;
	}

	public Date getInstallTime() {
		return _installtime;
	}

	public String getFetchTime() {
		return _fetchtime;
	}

	public Date getChangeTime() {
		return _changetime;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

	public Long getLength() {
		return _length;
	}

	public Long getRPLNumber() {
		return _rplnumber;
	}

	public Long getNewcopyCount() {
		return _newcopycount;
	}

	public Long getRemoveCount() {
		return _removecount;
	}

	public String getAverageLoadTime() {
		return _averageloadtime;
	}

	public String getUsesPerFetch() {
		return _usesperfetch;
	}

	public String getLoadingRate() {
		return _loadingrate;
	}

	public String getRemovalRate() {
		return _removalrate;
	}

	public String getUseRate() {
		return _userate;
	}

	public Long getUseCount() {
		return _usecount;
	}

	public Long getIntervalUseCount() {
		return _intervalusecount;
	}

	public Long getConcurrentUseCount() {
		return _concurrentusecount;
	}

	public Long getFetchCount() {
		return _fetchcount;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public String getJVMClass() {
		return _jvmclass;
	}

	public String getJVMProfile() {
		return _jvmprofile;
	}

	public Long getJVMUseCount() {
		return _jvmusecount;
	}

	public String getName() {
		return _name;
	}

	public String getDSName() {
		return _dsname;
	}

	public String getLibrary() {
		return _library;
	}

	public String getRemoteSystem() {
		return _remotesystem;
	}

	public String getRemoteName() {
		return _remotename;
	}

	public String getMirrorTransaction() {
		return _mirrortransaction;
	}

	public DataLocationValue getDataLocation() {
		return _datalocation;
	}

	public COBOLTypeValue getCOBOLType() {
		return _coboltype;
	}

	public ExecutionKeyValue getExecutionKey() {
		return _executionkey;
	}

	public ExecutionSetValue getExecutionSet() {
		return _executionset;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public RoutingTypeValue getRoutingType() {
		return _routingtype;
	}

	public ConcurrencyValue getConcurrency() {
		return _concurrency;
	}

	public ResidencyValue getResidency() {
		return _residency;
	}

	public RuntimeValue getRuntime() {
		return _runtime;
	}

	public ICICSEnums.EnablementValue getStatus() {
		return _status;
	}

	public HoldStatusValue getHoldStatus() {
		return _holdstatus;
	}

	public HotPoolingValue getHotPooling() {
		return _hotpooling;
	}

	public ProgramTypeValue getProgramType() {
		return _programtype;
	}

	public ShareStatusValue getShareStatus() {
		return _sharestatus;
	}

	public LPAStatusValue getLPAStatus() {
		return _lpastatus;
	}

	public CEDFStatusValue getCEDFStatus() {
		return _cedfstatus;
	}

	public APIStatusValue getAPIStatus() {
		return _apistatus;
	}

	public CurrentLocationValue getCurrentLocation() {
		return _currentlocation;
	}

	public NewcopyStatusValue getNewcopyStatus() {
		return _newcopystatus;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public LanguageValue getLanguage() {
		return _language;
	}

	public String getEntryPoint() {
		return _entrypoint;
	}

	public String getLoadPoint() {
		return _loadpoint;
	}

	public String getApplicationName() {
		return _applicationname;
	}

	public String getPlatformName() {
		return _platformname;
	}

	public String getOperationName() {
		return _operationname;
	}

	/**
	 * These return the Long versions read from the record, and each may be null as stored.
	 */
	public Long getMajorVersion() {
		return _majorversion;
	}

	public Long getMinorVersion() {
		return _minorversion;
	}

	public Long getMicroVersion() {
		return _microversion;
	}

	public String getJvmserver() {
		return _jvmserver;
	}

	/**
	 * Returns the type descriptor from ProgramType.getInstance(), the same one named in the
	 * exception of getAttributeValue.
	 */
	public ProgramType getObjectType() {
		return ProgramType.getInstance();
	}

	/**
	 * Each call makes a new ProgramReference from the inherited getCICSContainer() and this
	 * program, so two calls give distinct objects.
	 */
	public ProgramReference getCICSObjectReference() {
		return new ProgramReference(getCICSContainer(), this);
	}

	/**
	 * The (V) casts are unchecked and erased, so a value of the wrong type surfaces only where the
	 * caller uses it.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The branches compare with ==, so only the exact attribute objects in ProgramType match.
		// The first match returns that getter's value, even when it is null. For example,
		// ProgramType.NAME returns getName(), which holds the record's "PROGRAM" entry.
		if (attribute == ProgramType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == ProgramType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == ProgramType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == ProgramType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == ProgramType.FETCH_TIME) {
			return (V) getFetchTime();
		}
		if (attribute == ProgramType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == ProgramType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == ProgramType.LENGTH) {
			return (V) getLength();
		}
		if (attribute == ProgramType.RPL_NUMBER) {
			return (V) getRPLNumber();
		}
		if (attribute == ProgramType.NEWCOPY_COUNT) {
			return (V) getNewcopyCount();
		}
		if (attribute == ProgramType.REMOVE_COUNT) {
			return (V) getRemoveCount();
		}
		if (attribute == ProgramType.AVERAGE_LOAD_TIME) {
			return (V) getAverageLoadTime();
		}
		if (attribute == ProgramType.USES_PER_FETCH) {
			return (V) getUsesPerFetch();
		}
		if (attribute == ProgramType.LOADING_RATE) {
			return (V) getLoadingRate();
		}
		if (attribute == ProgramType.REMOVAL_RATE) {
			return (V) getRemovalRate();
		}
		if (attribute == ProgramType.USE_RATE) {
			return (V) getUseRate();
		}
		if (attribute == ProgramType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == ProgramType.INTERVAL_USE_COUNT) {
			return (V) getIntervalUseCount();
		}
		if (attribute == ProgramType.CONCURRENT_USE_COUNT) {
			return (V) getConcurrentUseCount();
		}
		if (attribute == ProgramType.FETCH_COUNT) {
			return (V) getFetchCount();
		}
		if (attribute == ProgramType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == ProgramType.JVM_CLASS) {
			return (V) getJVMClass();
		}
		if (attribute == ProgramType.JVM_PROFILE) {
			return (V) getJVMProfile();
		}
		if (attribute == ProgramType.JVM_USE_COUNT) {
			return (V) getJVMUseCount();
		}
		// NAME sits in the middle of the chain, and the order of branches only affects how many
		// comparisons run before the match.
		if (attribute == ProgramType.NAME) {
			return (V) getName();
		}
		if (attribute == ProgramType.DS_NAME) {
			return (V) getDSName();
		}
		if (attribute == ProgramType.LIBRARY) {
			return (V) getLibrary();
		}
		if (attribute == ProgramType.REMOTE_SYSTEM) {
			return (V) getRemoteSystem();
		}
		if (attribute == ProgramType.REMOTE_NAME) {
			return (V) getRemoteName();
		}
		if (attribute == ProgramType.MIRROR_TRANSACTION) {
			return (V) getMirrorTransaction();
		}
		if (attribute == ProgramType.DATA_LOCATION) {
			return (V) getDataLocation();
		}
		if (attribute == ProgramType.COBOL_TYPE) {
			return (V) getCOBOLType();
		}
		if (attribute == ProgramType.EXECUTION_KEY) {
			return (V) getExecutionKey();
		}
		if (attribute == ProgramType.EXECUTION_SET) {
			return (V) getExecutionSet();
		}
		if (attribute == ProgramType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == ProgramType.ROUTING_TYPE) {
			return (V) getRoutingType();
		}
		if (attribute == ProgramType.CONCURRENCY) {
			return (V) getConcurrency();
		}
		if (attribute == ProgramType.RESIDENCY) {
			return (V) getResidency();
		}
		if (attribute == ProgramType.RUNTIME) {
			return (V) getRuntime();
		}
		// STATUS returns the shared EnablementValue held in _status.
		if (attribute == ProgramType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == ProgramType.HOLD_STATUS) {
			return (V) getHoldStatus();
		}
		if (attribute == ProgramType.HOT_POOLING) {
			return (V) getHotPooling();
		}
		if (attribute == ProgramType.PROGRAM_TYPE) {
			return (V) getProgramType();
		}
		if (attribute == ProgramType.SHARE_STATUS) {
			return (V) getShareStatus();
		}
		if (attribute == ProgramType.LPA_STATUS) {
			return (V) getLPAStatus();
		}
		if (attribute == ProgramType.CEDF_STATUS) {
			return (V) getCEDFStatus();
		}
		if (attribute == ProgramType.API_STATUS) {
			return (V) getAPIStatus();
		}
		if (attribute == ProgramType.CURRENT_LOCATION) {
			return (V) getCurrentLocation();
		}
		if (attribute == ProgramType.NEWCOPY_STATUS) {
			return (V) getNewcopyStatus();
		}
		if (attribute == ProgramType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == ProgramType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == ProgramType.LANGUAGE) {
			return (V) getLanguage();
		}
		if (attribute == ProgramType.ENTRY_POINT) {
			return (V) getEntryPoint();
		}
		if (attribute == ProgramType.LOAD_POINT) {
			return (V) getLoadPoint();
		}
		if (attribute == ProgramType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == ProgramType.PLATFORM_NAME) {
			return (V) getPlatformName();
		}
		if (attribute == ProgramType.OPERATION_NAME) {
			return (V) getOperationName();
		}
		if (attribute == ProgramType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		}
		if (attribute == ProgramType.MINOR_VERSION) {
			return (V) getMinorVersion();
		}
		if (attribute == ProgramType.MICRO_VERSION) {
			return (V) getMicroVersion();
		}
		if (attribute == ProgramType.JVMSERVER) {
			return (V) getJvmserver();
		}
		// Reached for any attribute not listed above, such as one defined by the superclass. A
		// non-null superclass value is returned, and a null one falls through to the exception.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message embeds the attribute's and ProgramType's toString forms. An attribute of
		// another type, such as an EventType one, ends here if the superclass also yields null.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ProgramType.getInstance());
	}
}
