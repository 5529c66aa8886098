/*
 * Builds a read-only view of one local transaction from a single connection record. The
 * constructor looks up each raw value by its record key, converts it through the matching
 * LocalTransactionType attribute using the record's normalizers, and stores the typed result in a
 * private field. Every field is assigned only in the constructor, so the getters return the values
 * fixed at construction. getAttributeValue gives generic, attribute-keyed access by matching the
 * attribute constant and calling the getter. Anything it does not recognise goes to the
 * superclass. If neither side knows the attribute, it throws.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LocalTransactionReference;
import com.ibm.cics.core.model.LocalTransactionType;
import com.ibm.cics.model.ILocalTransaction;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * LocalTransaction read from one LOCTRAN record; each field is converted through its attribute in LocalTransactionType.
 */
public class LocalTransaction extends CICSResource implements ILocalTransaction {

	/**
	 * Transaction identifier, filled from the record key TRANID rather than a key called NAME;
	 * getName and the NAME branch of getAttributeValue both read it.
	 */
	private String _name;
	private CommandSecurityValue _commandsecurity;
	/**
	 * Numeric settings and counters are held as boxed Long, so each can hold whatever the
	 * attribute conversion yields, including null, without a primitive default being put in its
	 * place.
	 */
	private Long _deadlocktimeout;
	private DumpingValue _dumping;
	private Long _priority;
	private String _program;
	private PurgeabilityValue _purgeability;
	private Long _readtimeout;
	private ScreenSizeValue _screensize;
	/**
	 * Typed with the shared ICICSEnums.EnablementValue rather than a value type specific to this
	 * class; the cast in the constructor and the getter's return type must stay in step with it.
	 */
	private ICICSEnums.EnablementValue _status;
	private TracingValue _tracing;
	private Long _twasize;
	private Long _usecount;
	private Long _localusecount;
	private Long _storageviolationcount;
	private String _profile;
	private ResourceSecurityValue _resourcesecurity;
	private TaskDataLocationValue _taskdatalocation;
	private TaskDataKeyValue _taskdatakey;
	private RoutingValue _routing;
	private Long _restartcount;
	private Long _remotecount;
	private Long _remotestartcount;
	private DataIsolationValue _dataisolation;
	private Long _runawaytime;
	private RunawayTypeValue _runawaytype;
	private ShutdownValue _shutdown;
	private StorageClearanceValue _storageclearance;
	private String _transactionclass;
	private String _remotename;
	private String _remotesystem;
	private String _transactionroutingprofile;
	private IndoubtWaitValue _indoubtwait;
	private IndoubtValue _indoubt;
	private Long _indoubtwaittime;
	private Long _indoubtwaitcount;
	private Long _transactionforcedactioncount;
	private Long _timeoutforcedactioncount;
	private Long _waitforcedactioncount;
	private Long _operatorforcedactioncount;
	private Long _otherforcedactioncount;
	private Long _indoubtactionmismatchcount;
	private String _facilitylike;
	private String _bridgeexitprogram;
	private RoutingStatusValue _routingstatus;
	private Long _otstimeout;
	private ChangeAgentValue _changeagent;
	private String _changeuserid;
	private String _changeagentrelease;
	private InstallAgentValue _installagent;
	/**
	 * Change, define and install times are kept as java.util.Date objects, converted by their
	 * attributes like every other field.
	 */
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private Long _basdefinever;
	private String _applicationname;
	private String _platformname;
	private String _operationname;
	private Long _majorversion;
	private Long _minorversion;
	private Long _microversion;
	private AvailabilityValue _availability;

	/**
	 * The superclass constructor runs first with the same cpsm, context and record, so inherited
	 * state such as the container is in place before any field here is filled. Each later
	 * assignment follows one pattern: fetch the raw value by key, convert it with the attribute's
	 * get, then cast to the field's type. If an attribute yields a type different from the cast, a
	 * ClassCastException is thrown here and no object is built.
	 */
	public LocalTransaction(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is read once and handed to every conversion, so all fields of this
		// object are interpreted with the same set of normalizers.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The attribute constant and the record key are paired by hand on each line. Swapping a
		// key moves one raw value into another field with no compile-time check, as long as the
		// cast still succeeds.
		_name = (String) ((CICSAttribute) LocalTransactionType.NAME).get(record.get("TRANID"), normalizers);
		_commandsecurity = (CommandSecurityValue) ((CICSAttribute) LocalTransactionType.COMMAND_SECURITY).get(record.get("CMDSEC"), normalizers);
		_deadlocktimeout = (Long) ((CICSAttribute) LocalTransactionType.DEADLOCK_TIMEOUT).get(record.get("DTIMEOUT"), normalizers);
		_dumping = (DumpingValue) ((CICSAttribute) LocalTransactionType.DUMPING).get(record.get("DUMPING"), normalizers);
		_priority = (Long) ((CICSAttribute) LocalTransactionType.PRIORITY).get(record.get("PRIORITY"), normalizers);
		_program = (String) ((CICSAttribute) LocalTransactionType.PROGRAM).get(record.get("PROGRAM"), normalizers);
		_purgeability = (PurgeabilityValue) ((CICSAttribute) LocalTransactionType.PURGEABILITY).get(record.get("PURGEABILITY"), normalizers);
		_readtimeout = (Long) ((CICSAttribute) LocalTransactionType.READ_TIMEOUT).get(record.get("RTIMEOUT"), normalizers);
		_screensize = (ScreenSizeValue) ((CICSAttribute) LocalTransactionType.SCREEN_SIZE).get(record.get("SCRNSIZE"), normalizers);
		// STATUS is one of the cases where the record key and the attribute name are both STATUS;
		// the converted value is cast to the shared enablement enum.
		_status = (ICICSEnums.EnablementValue) ((CICSAttribute) LocalTransactionType.STATUS).get(record.get("STATUS"), normalizers);
		_tracing = (TracingValue) ((CICSAttribute) LocalTransactionType.TRACING).get(record.get("TRACING"), normalizers);
		_twasize = (Long) ((CICSAttribute) LocalTransactionType.TWA_SIZE).get(record.get("TWASIZE"), normalizers);
		_usecount = (Long) ((CICSAttribute) LocalTransactionType.USE_COUNT).get(record.get("USECOUNT"), normalizers);
		// The local use count comes from LOCALCNT, separate from the USECOUNT value stored just
		// above it in _usecount.
		_localusecount = (Long) ((CICSAttribute) LocalTransactionType.LOCAL_USE_COUNT).get(record.get("LOCALCNT"), normalizers);
		_storageviolationcount = (Long) ((CICSAttribute) LocalTransactionType.STORAGE_VIOLATION_COUNT).get(record.get("STGVCNT"), normalizers);
		_profile = (String) ((CICSAttribute) LocalTransactionType.PROFILE).get(record.get("PROFILE"), normalizers);
		_resourcesecurity = (ResourceSecurityValue) ((CICSAttribute) LocalTransactionType.RESOURCE_SECURITY).get(record.get("RESSEC"), normalizers);
		_taskdatalocation = (TaskDataLocationValue) ((CICSAttribute) LocalTransactionType.TASK_DATA_LOCATION).get(record.get("TASKDATALOC"), normalizers);
		_taskdatakey = (TaskDataKeyValue) ((CICSAttribute) LocalTransactionType.TASK_DATA_KEY).get(record.get("TASKDATAKEY"), normalizers);
		_routing = (RoutingValue) ((CICSAttribute) LocalTransactionType.ROUTING).get(record.get("ROUTING"), normalizers);
		_restartcount = (Long) ((CICSAttribute) LocalTransactionType.RESTART_COUNT).get(record.get("RESTARTCNT"), normalizers);
		_remotecount = (Long) ((CICSAttribute) LocalTransactionType.REMOTE_COUNT).get(record.get("REMOTECNT"), normalizers);
		_remotestartcount = (Long) ((CICSAttribute) LocalTransactionType.REMOTE_START_COUNT).get(record.get("REMSTARTCNT"), normalizers);
		// Data isolation is read from the key ISOLATEST, a key whose name does not match the
		// attribute's.
		_dataisolation = (DataIsolationValue) ((CICSAttribute) LocalTransactionType.DATA_ISOLATION).get(record.get("ISOLATEST"), normalizers);
		// Two record keys, RUNAWAY and RUNAWAYTYPE, feed two separate fields: a Long time here and
		// a RunawayTypeValue on the next line.
		_runawaytime = (Long) ((CICSAttribute) LocalTransactionType.RUNAWAY_TIME).get(record.get("RUNAWAY"), normalizers);
		_runawaytype = (RunawayTypeValue) ((CICSAttribute) LocalTransactionType.RUNAWAY_TYPE).get(record.get("RUNAWAYTYPE"), normalizers);
		_shutdown = (ShutdownValue) ((CICSAttribute) LocalTransactionType.SHUTDOWN).get(record.get("SHUTDOWN"), normalizers);
		_storageclearance = (StorageClearanceValue) ((CICSAttribute) LocalTransactionType.STORAGE_CLEARANCE).get(record.get("STORAGECLEAR"), normalizers);
		_transactionclass = (String) ((CICSAttribute) LocalTransactionType.TRANSACTION_CLASS).get(record.get("TRANCLASS"), normalizers);
		_remotename = (String) ((CICSAttribute) LocalTransactionType.REMOTE_NAME).get(record.get("REMOTENAME"), normalizers);
		_remotesystem = (String) ((CICSAttribute) LocalTransactionType.REMOTE_SYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		_transactionroutingprofile = (String) ((CICSAttribute) LocalTransactionType.TRANSACTION_ROUTING_PROFILE).get(record.get("TRPROF"), normalizers);
		_indoubtwait = (IndoubtWaitValue) ((CICSAttribute) LocalTransactionType.INDOUBT_WAIT).get(record.get("INDOUBTWAIT"), normalizers);
		_indoubt = (IndoubtValue) ((CICSAttribute) LocalTransactionType.INDOUBT).get(record.get("INDOUBT"), normalizers);
		// The wait time for in-doubt units comes from INDOUBTMINS, and the count on the next line
		// comes from NUMINDOUBWT; both become Long fields.
		_indoubtwaittime = (Long) ((CICSAttribute) LocalTransactionType.INDOUBT_WAIT_TIME).get(record.get("INDOUBTMINS"), normalizers);
		_indoubtwaitcount = (Long) ((CICSAttribute) LocalTransactionType.INDOUBT_WAIT_COUNT).get(record.get("NUMINDOUBWT"), normalizers);
		// The next six lines fill the forced-action and mismatch counters, each from its own
		// FORACT or ACTMISMATS key. Per-cause counts are kept separately, and none is computed
		// from another here.
		_transactionforcedactioncount = (Long) ((CICSAttribute) LocalTransactionType.TRANSACTION_FORCED_ACTION_COUNT).get(record.get("FORACTTRNDF"), normalizers);
		_timeoutforcedactioncount = (Long) ((CICSAttribute) LocalTransactionType.TIMEOUT_FORCED_ACTION_COUNT).get(record.get("FORACTINDTO"), normalizers);
		_waitforcedactioncount = (Long) ((CICSAttribute) LocalTransactionType.WAIT_FORCED_ACTION_COUNT).get(record.get("FORACTNOWT"), normalizers);
		_operatorforcedactioncount = (Long) ((CICSAttribute) LocalTransactionType.OPERATOR_FORCED_ACTION_COUNT).get(record.get("FORACTOPER"), normalizers);
		_otherforcedactioncount = (Long) ((CICSAttribute) LocalTransactionType.OTHER_FORCED_ACTION_COUNT).get(record.get("FORACTOTHER"), normalizers);
		_indoubtactionmismatchcount = (Long) ((CICSAttribute) LocalTransactionType.INDOUBT_ACTION_MISMATCH_COUNT).get(record.get("ACTMISMATS"), normalizers);
		_facilitylike = (String) ((CICSAttribute) LocalTransactionType.FACILITY_LIKE).get(record.get("FACILITYLIKE"), normalizers);
		_bridgeexitprogram = (String) ((CICSAttribute) LocalTransactionType.BRIDGE_EXIT_PROGRAM).get(record.get("BREXIT"), normalizers);
		_routingstatus = (RoutingStatusValue) ((CICSAttribute) LocalTransactionType.ROUTING_STATUS).get(record.get("ROUTESTATUS"), normalizers);
		_otstimeout = (Long) ((CICSAttribute) LocalTransactionType.OTS_TIMEOUT).get(record.get("OTSTIMEOUT"), normalizers);
		// Change and install provenance is stored as two agent enums plus user IDs and a release
		// string, each converted independently; no field is derived from another.
		_changeagent = (ChangeAgentValue) ((CICSAttribute) LocalTransactionType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeuserid = (String) ((CICSAttribute) LocalTransactionType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) LocalTransactionType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) LocalTransactionType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		// Date-valued attributes go through the same attribute get call; the result is cast to
		// java.util.Date, so that attribute must produce a Date.
		_changetime = (Date) ((CICSAttribute) LocalTransactionType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) LocalTransactionType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) LocalTransactionType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) LocalTransactionType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) LocalTransactionType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		// BASDEFINEVER is the one case where the attribute constant, the record key and the getter
		// all share the same bare name.
		_basdefinever = (Long) ((CICSAttribute) LocalTransactionType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_applicationname = (String) ((CICSAttribute) LocalTransactionType.APPLICATION_NAME).get(record.get("APPLICATION"), normalizers);
		_platformname = (String) ((CICSAttribute) LocalTransactionType.PLATFORM_NAME).get(record.get("PLATFORM"), normalizers);
		_operationname = (String) ((CICSAttribute) LocalTransactionType.OPERATION_NAME).get(record.get("OPERATION"), normalizers);
		// The application version is stored as three separate Long components from APPLMAJORVER,
		// APPLMINORVER and APPLMICROVER; nothing here combines them into a single version string.
		_majorversion = (Long) ((CICSAttribute) LocalTransactionType.MAJOR_VERSION).get(record.get("APPLMAJORVER"), normalizers);
		_minorversion = (Long) ((CICSAttribute) LocalTransactionType.MINOR_VERSION).get(record.get("APPLMINORVER"), normalizers);
		_microversion = (Long) ((CICSAttribute) LocalTransactionType.MICRO_VERSION).get(record.get("APPLMICROVER"), normalizers);
		// The last field read is availability, from AVAILSTATUS; after this the object has no
		// further setup.
		_availability = (AvailabilityValue) ((CICSAttribute) LocalTransactionType.AVAILABILITY).get(record.get("AVAILSTATUS"), normalizers);
	}

	/**
	 * Returns the value converted from TRANID at construction; nothing re-reads the record
	 * afterwards.
	 */
	public String getName() {
		return _name;
	}

	public CommandSecurityValue getCommandSecurity() {
		return _commandsecurity;
	}

	public Long getDeadlockTimeout() {
		return _deadlocktimeout;
	}

	public DumpingValue getDumping() {
		return _dumping;
	}

	public Long getPriority() {
		return _priority;
	}

	public String getProgram() {
		return _program;
	}

	public PurgeabilityValue getPurgeability() {
		return _purgeability;
	}

	public Long getReadTimeout() {
		return _readtimeout;
	}

	public ScreenSizeValue getScreenSize() {
		return _screensize;
	}

	public ICICSEnums.EnablementValue getStatus() {
		return _status;
	}

	public TracingValue getTracing() {
		return _tracing;
	}

	/**
	 * Returns the TWA size converted from TWASIZE; the getter name keeps the upper-case TWA
	 * spelling used by the interface.
	 */
	public Long getTWASize() {
		return _twasize;
	}

	public Long getUseCount() {
		return _usecount;
	}

	public Long getLocalUseCount() {
		return _localusecount;
	}

	public Long getStorageViolationCount() {
		return _storageviolationcount;
	}

	public String getProfile() {
		return _profile;
	}

	public ResourceSecurityValue getResourceSecurity() {
		return _resourcesecurity;
	}

	public TaskDataLocationValue getTaskDataLocation() {
		return _taskdatalocation;
	}

	public TaskDataKeyValue getTaskDataKey() {
		return _taskdatakey;
	}

	public RoutingValue getRouting() {
		return _routing;
	}

	public Long getRestartCount() {
		return _restartcount;
	}

	public Long getRemoteCount() {
		return _remotecount;
	}

	public Long getRemoteStartCount() {
		return _remotestartcount;
	}

	public DataIsolationValue getDataIsolation() {
		return _dataisolation;
	}

	public Long getRunawayTime() {
		return _runawaytime;
	}

	public RunawayTypeValue getRunawayType() {
		return _runawaytype;
	}

	public ShutdownValue getShutdown() {
		return _shutdown;
	}

	public StorageClearanceValue getStorageClearance() {
		return _storageclearance;
	}

	public String getTransactionClass() {
		return _transactionclass;
	}

	public String getRemoteName() {
		return _remotename;
	}

	public String getRemoteSystem() {
		return _remotesystem;
	}

	public String getTransactionRoutingProfile() {
		return _transactionroutingprofile;
	}

	public IndoubtWaitValue getIndoubtWait() {
		return _indoubtwait;
	}

	public IndoubtValue getIndoubt() {
		return _indoubt;
	}

	public Long getIndoubtWaitTime() {
		return _indoubtwaittime;
	}

	public Long getIndoubtWaitCount() {
		return _indoubtwaitcount;
	}

	public Long getTransactionForcedActionCount() {
		return _transactionforcedactioncount;
	}

	public Long getTimeoutForcedActionCount() {
		return _timeoutforcedactioncount;
	}

	public Long getWaitForcedActionCount() {
		return _waitforcedactioncount;
	}

	public Long getOperatorForcedActionCount() {
		return _operatorforcedactioncount;
	}

	public Long getOtherForcedActionCount() {
		return _otherforcedactioncount;
	}

	public Long getIndoubtActionMismatchCount() {
		return _indoubtactionmismatchcount;
	}

	public String getFacilityLike() {
		return _facilitylike;
	}

	public String getBridgeExitProgram() {
		return _bridgeexitprogram;
	}

	public RoutingStatusValue getRoutingStatus() {
		return _routingstatus;
	}

	public Long getOTSTimeout() {
		return _otstimeout;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	/**
	 * Returns the stored Date reference itself with no copy, so a caller that mutates it changes
	 * what later calls here and getAttributeValue(CHANGE_TIME) report.
	 */
	public Date getChangeTime() {
		return _changetime;
	}

	public String getDefineSource() {
		return _definesource;
	}

	/**
	 * Returns the Date reference held in _definetime directly, the same as the other time getters.
	 */
	public Date getDefineTime() {
		return _definetime;
	}

	public String getInstallUserID() {
		return _installuserid;
	}

	/**
	 * Returns the install Date reference held in _installtime directly.
	 */
	public Date getInstallTime() {
		return _installtime;
	}

	/**
	 * Returns the Long converted from the BASDEFINEVER key; the getter keeps the attribute's bare
	 * spelling.
	 */
	public Long getBasdefinever() {
		return _basdefinever;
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

	public Long getMajorVersion() {
		return _majorversion;
	}

	public Long getMinorVersion() {
		return _minorversion;
	}

	public Long getMicroVersion() {
		return _microversion;
	}

	public AvailabilityValue getAvailability() {
		return _availability;
	}

	/**
	 * Returns the type singleton from getInstance, the same instance that appears in the error
	 * message of getAttributeValue.
	 */
	public LocalTransactionType getObjectType() {
		return LocalTransactionType.getInstance();
	}

	/**
	 * Builds a fresh reference object on every call from the inherited container and this
	 * instance; callers comparing references should not rely on object identity.
	 */
	public LocalTransactionReference getCICSObjectReference() {
		return new LocalTransactionReference(getCICSContainer(), this);
	}

	/**
	 * Suppressions are needed because each branch casts a concrete field type to the caller's
	 * generic V. Correctness depends on every attribute constant declaring the same value type as
	 * the getter it is paired with below.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by reference identity (==), not equals, so only the exact
		// constants from LocalTransactionType hit these branches. When a branch matches, its
		// getter's value is returned even if it is null, and the superclass is never consulted for
		// that attribute. For example, passing PRIORITY returns _priority as set from the PRIORITY
		// key.
		if (attribute == LocalTransactionType.NAME) {
			return (V) getName();
		}
		if (attribute == LocalTransactionType.COMMAND_SECURITY) {
			return (V) getCommandSecurity();
		}
		if (attribute == LocalTransactionType.DEADLOCK_TIMEOUT) {
			return (V) getDeadlockTimeout();
		}
		if (attribute == LocalTransactionType.DUMPING) {
			return (V) getDumping();
		}
		if (attribute == LocalTransactionType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == LocalTransactionType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == LocalTransactionType.PURGEABILITY) {
			return (V) getPurgeability();
		}
		if (attribute == LocalTransactionType.READ_TIMEOUT) {
			return (V) getReadTimeout();
		}
		if (attribute == LocalTransactionType.SCREEN_SIZE) {
			return (V) getScreenSize();
		}
		// STATUS is resolved here before the superclass fallback, so this class's converted
		// enablement value is what callers receive for it.
		if (attribute == LocalTransactionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == LocalTransactionType.TRACING) {
			return (V) getTracing();
		}
		if (attribute == LocalTransactionType.TWA_SIZE) {
			return (V) getTWASize();
		}
		if (attribute == LocalTransactionType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == LocalTransactionType.LOCAL_USE_COUNT) {
			return (V) getLocalUseCount();
		}
		if (attribute == LocalTransactionType.STORAGE_VIOLATION_COUNT) {
			return (V) getStorageViolationCount();
		}
		if (attribute == LocalTransactionType.PROFILE) {
			return (V) getProfile();
		}
		if (attribute == LocalTransactionType.RESOURCE_SECURITY) {
			return (V) getResourceSecurity();
		}
		if (attribute == LocalTransactionType.TASK_DATA_LOCATION) {
			return (V) getTaskDataLocation();
		}
		if (attribute == LocalTransactionType.TASK_DATA_KEY) {
			return (V) getTaskDataKey();
		}
		if (attribute == LocalTransactionType.ROUTING) {
			return (V) getRouting();
		}
		if (attribute == LocalTransactionType.RESTART_COUNT) {
			return (V) getRestartCount();
		}
		if (attribute == LocalTransactionType.REMOTE_COUNT) {
			return (V) getRemoteCount();
		}
		if (attribute == LocalTransactionType.REMOTE_START_COUNT) {
			return (V) getRemoteStartCount();
		}
		if (attribute == LocalTransactionType.DATA_ISOLATION) {
			return (V) getDataIsolation();
		}
		if (attribute == LocalTransactionType.RUNAWAY_TIME) {
			return (V) getRunawayTime();
		}
		if (attribute == LocalTransactionType.RUNAWAY_TYPE) {
			return (V) getRunawayType();
		}
		if (attribute == LocalTransactionType.SHUTDOWN) {
			return (V) getShutdown();
		}
		if (attribute == LocalTransactionType.STORAGE_CLEARANCE) {
			return (V) getStorageClearance();
		}
		if (attribute == LocalTransactionType.TRANSACTION_CLASS) {
			return (V) getTransactionClass();
		}
		if (attribute == LocalTransactionType.REMOTE_NAME) {
			return (V) getRemoteName();
		}
		if (attribute == LocalTransactionType.REMOTE_SYSTEM) {
			return (V) getRemoteSystem();
		}
		if (attribute == LocalTransactionType.TRANSACTION_ROUTING_PROFILE) {
			return (V) getTransactionRoutingProfile();
		}
		if (attribute == LocalTransactionType.INDOUBT_WAIT) {
			return (V) getIndoubtWait();
		}
		if (attribute == LocalTransactionType.INDOUBT) {
			return (V) getIndoubt();
		}
		if (attribute == LocalTransactionType.INDOUBT_WAIT_TIME) {
			return (V) getIndoubtWaitTime();
		}
		if (attribute == LocalTransactionType.INDOUBT_WAIT_COUNT) {
			return (V) getIndoubtWaitCount();
		}
		if (attribute == LocalTransactionType.TRANSACTION_FORCED_ACTION_COUNT) {
			return (V) getTransactionForcedActionCount();
		}
		if (attribute == LocalTransactionType.TIMEOUT_FORCED_ACTION_COUNT) {
			return (V) getTimeoutForcedActionCount();
		}
		if (attribute == LocalTransactionType.WAIT_FORCED_ACTION_COUNT) {
			return (V) getWaitForcedActionCount();
		}
		if (attribute == LocalTransactionType.OPERATOR_FORCED_ACTION_COUNT) {
			return (V) getOperatorForcedActionCount();
		}
		if (attribute == LocalTransactionType.OTHER_FORCED_ACTION_COUNT) {
			return (V) getOtherForcedActionCount();
		}
		if (attribute == LocalTransactionType.INDOUBT_ACTION_MISMATCH_COUNT) {
			return (V) getIndoubtActionMismatchCount();
		}
		if (attribute == LocalTransactionType.FACILITY_LIKE) {
			return (V) getFacilityLike();
		}
		if (attribute == LocalTransactionType.BRIDGE_EXIT_PROGRAM) {
			return (V) getBridgeExitProgram();
		}
		if (attribute == LocalTransactionType.ROUTING_STATUS) {
			return (V) getRoutingStatus();
		}
		if (attribute == LocalTransactionType.OTS_TIMEOUT) {
			return (V) getOTSTimeout();
		}
		if (attribute == LocalTransactionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == LocalTransactionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == LocalTransactionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == LocalTransactionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == LocalTransactionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == LocalTransactionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == LocalTransactionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == LocalTransactionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == LocalTransactionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		// The checks run in the same order as the constructor's assignments; order does not change
		// results, because each constant can match at most one branch.
		if (attribute == LocalTransactionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == LocalTransactionType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == LocalTransactionType.PLATFORM_NAME) {
			return (V) getPlatformName();
		}
		if (attribute == LocalTransactionType.OPERATION_NAME) {
			return (V) getOperationName();
		}
		if (attribute == LocalTransactionType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		}
		if (attribute == LocalTransactionType.MINOR_VERSION) {
			return (V) getMinorVersion();
		}
		if (attribute == LocalTransactionType.MICRO_VERSION) {
			return (V) getMicroVersion();
		}
		// Availability is the last attribute specific to this type; everything not matched by this
		// point is handed to the superclass.
		if (attribute == LocalTransactionType.AVAILABILITY) {
			return (V) getAvailability();
		}
		// Attributes not owned by this type, such as ones defined by the superclass, are resolved
		// by CICSResource's getAttributeValue.
		V value = super.getAttributeValue(attribute);
		// A null from the superclass is treated the same as an unknown attribute. So a base
		// attribute whose value is null ends in the exception below rather than returning null,
		// unlike the local branches above.
		if (value != null) {
			return value;
		}
		// The message is built from the attribute's and the type's string forms; the exception
		// reaches any caller that asks for an attribute neither this class nor its superclass
		// supplies.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + LocalTransactionType.getInstance());
	}
}
