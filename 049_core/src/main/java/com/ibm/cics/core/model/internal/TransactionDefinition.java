/*
 * Holds one transaction definition taken from a single SMConnectionRecord and answers both typed
 * getter calls and generic attribute lookups for it. The constructor lets the superclass handle
 * the same record first, then pulls each transaction column out of the record by key and converts
 * it through the matching TransactionDefinitionType attribute with the record's normalizers.
 * Fields are assigned only there and the getters return them unchanged, so the object reflects the
 * record as it was at construction. getAttributeValue maps an attribute constant to its getter by
 * identity and defers anything unmatched to the superclass, throwing if that yields nothing.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.model.ITransactionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * TransactionDefinition read from one TRANDEF record; each field is converted through its attribute in TransactionDefinitionType.
 */
public class TransactionDefinition extends CICSDefinition implements ITransactionDefinition {

	/**
	 * Each field holds the converted form of one record column and is written only by the
	 * constructor; whatever the attribute conversion returns, null included, is kept as is and
	 * handed out by the getter.
	 */
	private String _alias;
	private String _programname;
	private String _remotename;
	private String _remotesystem;
	private String _profile;
	/**
	 * Value-type fields like this receive the Object returned by the attribute's get, cast to the
	 * field type, so a conversion producing any other type makes construction fail with a
	 * ClassCastException.
	 */
	private FailactionValue _failaction;
	private ICICSEnums.YesNoValue _cmdsec;
	private ICICSEnums.EnablementValue _shutdown;
	private ICICSEnums.EnablementValue _status;
	private TaskDataKeyValue _taskdatakey;
	private TaskDataLocationValue _taskdatalocation;
	private String _taskreq;
	private LocalQueueingValue _localqueueing;
	private ICICSEnums.YesNoValue _ressec;
	private ICICSEnums.YesNoValue _storageclear;
	private ICICSEnums.YesNoValue _restart;
	private ICICSEnums.YesNoValue _systempurge;
	private ICICSEnums.YesNoValue _terminalpurge;
	private ICICSEnums.YesNoValue _wait;
	private ICICSEnums.YesNoValue _trace;
	private String _trprof;
	private String _tranclass;
	/**
	 * Numeric columns are stored as boxed Long, so callers must check for null before unboxing or
	 * doing arithmetic.
	 */
	private Long _twasize;
	private String _partitionset;
	private String _xtranid;
	private ICICSEnums.YesNoValue _isolation;
	private ICICSEnums.YesNoValue _dump;
	private ICICSEnums.YesNoValue _dynamicroutingoption;
	private Long _priority;
	private Long _runawaytime;
	private Long _dtimout;
	/**
	 * The three wait time parts each come from their own column, WAITTIMEDD, WAITTIMEHH and
	 * WAITTIMEMM; nothing here combines them into one duration or checks their ranges.
	 */
	private Long _waittimedd;
	private Long _waittimehh;
	private Long _waittimemm;
	private String _tpname;
	private String _xtpname;
	private ICICSEnums.YesNoValue _suppressuserdata;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _brexit;
	private ICICSEnums.YesNoValue _routable;
	private String _otstimeout;

	public TransactionDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass is built first from the same record, and getAttributeValue relies on it
		// for every attribute not handled in this class.
		super(cpsm, context, record);
		// Every conversion below receives this one map from the record, so all columns are
		// normalised with what the record itself supplied.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line reads the raw value under a fixed record key and passes it with the
		// normalizers to the attribute's get; the constant is cast to raw CICSAttribute, so the
		// result arrives as Object and is cast to the field type.
		_alias = (String) ((CICSAttribute) TransactionDefinitionType.ALIAS).get(record.get("ALIAS"), normalizers);
		// Record keys are written apart from the attribute constants and do not always match their
		// names: PROGRAM_NAME reads the key PROGRAM, so renaming either one leaves the other
		// unchanged.
		_programname = (String) ((CICSAttribute) TransactionDefinitionType.PROGRAM_NAME).get(record.get("PROGRAM"), normalizers);
		_remotename = (String) ((CICSAttribute) TransactionDefinitionType.REMOTENAME).get(record.get("REMOTENAME"), normalizers);
		_remotesystem = (String) ((CICSAttribute) TransactionDefinitionType.REMOTESYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		_profile = (String) ((CICSAttribute) TransactionDefinitionType.PROFILE).get(record.get("PROFILE"), normalizers);
		_failaction = (FailactionValue) ((CICSAttribute) TransactionDefinitionType.FAILACTION).get(record.get("FAILACTION"), normalizers);
		_cmdsec = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.CMDSEC).get(record.get("CMDSEC"), normalizers);
		_shutdown = (ICICSEnums.EnablementValue) ((CICSAttribute) TransactionDefinitionType.SHUTDOWN).get(record.get("SHUTDOWN"), normalizers);
		_status = (ICICSEnums.EnablementValue) ((CICSAttribute) TransactionDefinitionType.STATUS).get(record.get("STATUS"), normalizers);
		_taskdatakey = (TaskDataKeyValue) ((CICSAttribute) TransactionDefinitionType.TASK_DATA_KEY).get(record.get("TASKDATAKEY"), normalizers);
		// TASK_DATA_LOCATION reads the shortened key TASKDATALOC, and LOCAL_QUEUEING two lines
		// below reads LOCALQ.
		_taskdatalocation = (TaskDataLocationValue) ((CICSAttribute) TransactionDefinitionType.TASK_DATA_LOCATION).get(record.get("TASKDATALOC"), normalizers);
		_taskreq = (String) ((CICSAttribute) TransactionDefinitionType.TASKREQ).get(record.get("TASKREQ"), normalizers);
		_localqueueing = (LocalQueueingValue) ((CICSAttribute) TransactionDefinitionType.LOCAL_QUEUEING).get(record.get("LOCALQ"), normalizers);
		_ressec = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.RESSEC).get(record.get("RESSEC"), normalizers);
		_storageclear = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.STORAGECLEAR).get(record.get("STORAGECLEAR"), normalizers);
		_restart = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.RESTART).get(record.get("RESTART"), normalizers);
		// Both purge attributes use short keys, SPURGE here and TPURGE on the next line.
		_systempurge = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.SYSTEM_PURGE).get(record.get("SPURGE"), normalizers);
		_terminalpurge = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.TERMINAL_PURGE).get(record.get("TPURGE"), normalizers);
		_wait = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.WAIT).get(record.get("WAIT"), normalizers);
		_trace = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.TRACE).get(record.get("TRACE"), normalizers);
		_trprof = (String) ((CICSAttribute) TransactionDefinitionType.TRPROF).get(record.get("TRPROF"), normalizers);
		_tranclass = (String) ((CICSAttribute) TransactionDefinitionType.TRANCLASS).get(record.get("TRANCLASS"), normalizers);
		_twasize = (Long) ((CICSAttribute) TransactionDefinitionType.TWASIZE).get(record.get("TWASIZE"), normalizers);
		_partitionset = (String) ((CICSAttribute) TransactionDefinitionType.PARTITIONSET).get(record.get("PARTITIONSET"), normalizers);
		_xtranid = (String) ((CICSAttribute) TransactionDefinitionType.XTRANID).get(record.get("XTRANID"), normalizers);
		// ISOLATION reads the key ISOLATE, and DYNAMIC_ROUTING_OPTION two lines below reads
		// DYNAMIC.
		_isolation = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.ISOLATION).get(record.get("ISOLATE"), normalizers);
		_dump = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.DUMP).get(record.get("DUMP"), normalizers);
		_dynamicroutingoption = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.DYNAMIC_ROUTING_OPTION).get(record.get("DYNAMIC"), normalizers);
		_priority = (Long) ((CICSAttribute) TransactionDefinitionType.PRIORITY).get(record.get("PRIORITY"), normalizers);
		// RUNAWAY_TIME reads the key RUNAWAY rather than one matching its constant name.
		_runawaytime = (Long) ((CICSAttribute) TransactionDefinitionType.RUNAWAY_TIME).get(record.get("RUNAWAY"), normalizers);
		_dtimout = (Long) ((CICSAttribute) TransactionDefinitionType.DTIMOUT).get(record.get("DTIMOUT"), normalizers);
		_waittimedd = (Long) ((CICSAttribute) TransactionDefinitionType.WAITTIMEDD).get(record.get("WAITTIMEDD"), normalizers);
		_waittimehh = (Long) ((CICSAttribute) TransactionDefinitionType.WAITTIMEHH).get(record.get("WAITTIMEHH"), normalizers);
		_waittimemm = (Long) ((CICSAttribute) TransactionDefinitionType.WAITTIMEMM).get(record.get("WAITTIMEMM"), normalizers);
		_tpname = (String) ((CICSAttribute) TransactionDefinitionType.TPNAME).get(record.get("TPNAME"), normalizers);
		_xtpname = (String) ((CICSAttribute) TransactionDefinitionType.XTPNAME).get(record.get("XTPNAME"), normalizers);
		// SUPPRESS_USER_DATA is filled from the CONFDATA column, a key unrelated to its constant
		// name.
		_suppressuserdata = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.SUPPRESS_USER_DATA).get(record.get("CONFDATA"), normalizers);
		// The user data constants carry an underscore that the keys USERDATA1 to USERDATA3 lack.
		_userdata1 = (String) ((CICSAttribute) TransactionDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) TransactionDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) TransactionDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		_brexit = (String) ((CICSAttribute) TransactionDefinitionType.BREXIT).get(record.get("BREXIT"), normalizers);
		_routable = (ICICSEnums.YesNoValue) ((CICSAttribute) TransactionDefinitionType.ROUTABLE).get(record.get("ROUTABLE"), normalizers);
		_otstimeout = (String) ((CICSAttribute) TransactionDefinitionType.OTSTIMEOUT).get(record.get("OTSTIMEOUT"), normalizers);
	}

	/**
	 * No getter converts or looks anything up; each returns the field fixed in the constructor,
	 * and getAttributeValue reaches the same values through these getters.
	 */
	public String getAlias() {
		return _alias;
	}

	public String getProgramName() {
		return _programname;
	}

	public String getRemotename() {
		return _remotename;
	}

	public String getRemotesystem() {
		return _remotesystem;
	}

	public String getProfile() {
		return _profile;
	}

	public FailactionValue getFailaction() {
		return _failaction;
	}

	public ICICSEnums.YesNoValue getCmdsec() {
		return _cmdsec;
	}

	public ICICSEnums.EnablementValue getShutdown() {
		return _shutdown;
	}

	public ICICSEnums.EnablementValue getStatus() {
		return _status;
	}

	public TaskDataKeyValue getTaskDataKey() {
		return _taskdatakey;
	}

	public TaskDataLocationValue getTaskDataLocation() {
		return _taskdatalocation;
	}

	public String getTaskreq() {
		return _taskreq;
	}

	public LocalQueueingValue getLocalQueueing() {
		return _localqueueing;
	}

	public ICICSEnums.YesNoValue getRessec() {
		return _ressec;
	}

	public ICICSEnums.YesNoValue getStorageclear() {
		return _storageclear;
	}

	public ICICSEnums.YesNoValue getRestart() {
		return _restart;
	}

	public ICICSEnums.YesNoValue getSystemPurge() {
		return _systempurge;
	}

	public ICICSEnums.YesNoValue getTerminalPurge() {
		return _terminalpurge;
	}

	public ICICSEnums.YesNoValue getWait() {
		return _wait;
	}

	public ICICSEnums.YesNoValue getTrace() {
		return _trace;
	}

	public String getTrprof() {
		return _trprof;
	}

	public String getTranclass() {
		return _tranclass;
	}

	/**
	 * Returns the Long as converted, possibly null; no default size is substituted.
	 */
	public Long getTwasize() {
		return _twasize;
	}

	public String getPartitionset() {
		return _partitionset;
	}

	public String getXtranid() {
		return _xtranid;
	}

	public ICICSEnums.YesNoValue getIsolation() {
		return _isolation;
	}

	public ICICSEnums.YesNoValue getDump() {
		return _dump;
	}

	public ICICSEnums.YesNoValue getDynamicRoutingOption() {
		return _dynamicroutingoption;
	}

	public Long getPriority() {
		return _priority;
	}

	public Long getRunawayTime() {
		return _runawaytime;
	}

	public Long getDtimout() {
		return _dtimout;
	}

	public Long getWaittimedd() {
		return _waittimedd;
	}

	public Long getWaittimehh() {
		return _waittimehh;
	}

	public Long getWaittimemm() {
		return _waittimemm;
	}

	public String getTpname() {
		return _tpname;
	}

	public String getXtpname() {
		return _xtpname;
	}

	public ICICSEnums.YesNoValue getSuppressUserData() {
		return _suppressuserdata;
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public String getBrexit() {
		return _brexit;
	}

	public ICICSEnums.YesNoValue getRoutable() {
		return _routable;
	}

	public String getOtstimeout() {
		return _otstimeout;
	}

	/**
	 * Returns the object from TransactionDefinitionType.getInstance, the same type whose constants
	 * the constructor and getAttributeValue use and whose string form appears in the exception
	 * message.
	 */
	public TransactionDefinitionType getObjectType() {
		return TransactionDefinitionType.getInstance();
	}

	/**
	 * Builds a new reference on each call from the object type, the container from the inherited
	 * getCICSContainer, and this definition, so two calls yield distinct reference objects.
	 */
	public CICSDefinitionReference<ITransactionDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<ITransactionDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * The unchecked casts to V hold only because each constant is paired with the getter of its
	 * own value type; pairing a constant with a getter of another type would still compile and
	 * fail only where the caller uses the result.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by reference identity, one constant at a time in field order; only the exact
		// constant object matches, and the first hit returns its getter's value even when that
		// value is null, without consulting the superclass.
		if (attribute == TransactionDefinitionType.ALIAS) {
			return (V) getAlias();
		}
		if (attribute == TransactionDefinitionType.PROGRAM_NAME) {
			return (V) getProgramName();
		}
		if (attribute == TransactionDefinitionType.REMOTENAME) {
			return (V) getRemotename();
		}
		if (attribute == TransactionDefinitionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == TransactionDefinitionType.PROFILE) {
			return (V) getProfile();
		}
		if (attribute == TransactionDefinitionType.FAILACTION) {
			return (V) getFailaction();
		}
		if (attribute == TransactionDefinitionType.CMDSEC) {
			return (V) getCmdsec();
		}
		if (attribute == TransactionDefinitionType.SHUTDOWN) {
			return (V) getShutdown();
		}
		if (attribute == TransactionDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == TransactionDefinitionType.TASK_DATA_KEY) {
			return (V) getTaskDataKey();
		}
		if (attribute == TransactionDefinitionType.TASK_DATA_LOCATION) {
			return (V) getTaskDataLocation();
		}
		if (attribute == TransactionDefinitionType.TASKREQ) {
			return (V) getTaskreq();
		}
		if (attribute == TransactionDefinitionType.LOCAL_QUEUEING) {
			return (V) getLocalQueueing();
		}
		if (attribute == TransactionDefinitionType.RESSEC) {
			return (V) getRessec();
		}
		if (attribute == TransactionDefinitionType.STORAGECLEAR) {
			return (V) getStorageclear();
		}
		if (attribute == TransactionDefinitionType.RESTART) {
			return (V) getRestart();
		}
		if (attribute == TransactionDefinitionType.SYSTEM_PURGE) {
			return (V) getSystemPurge();
		}
		if (attribute == TransactionDefinitionType.TERMINAL_PURGE) {
			return (V) getTerminalPurge();
		}
		if (attribute == TransactionDefinitionType.WAIT) {
			return (V) getWait();
		}
		if (attribute == TransactionDefinitionType.TRACE) {
			return (V) getTrace();
		}
		if (attribute == TransactionDefinitionType.TRPROF) {
			return (V) getTrprof();
		}
		if (attribute == TransactionDefinitionType.TRANCLASS) {
			return (V) getTranclass();
		}
		if (attribute == TransactionDefinitionType.TWASIZE) {
			return (V) getTwasize();
		}
		if (attribute == TransactionDefinitionType.PARTITIONSET) {
			return (V) getPartitionset();
		}
		if (attribute == TransactionDefinitionType.XTRANID) {
			return (V) getXtranid();
		}
		if (attribute == TransactionDefinitionType.ISOLATION) {
			return (V) getIsolation();
		}
		if (attribute == TransactionDefinitionType.DUMP) {
			return (V) getDump();
		}
		if (attribute == TransactionDefinitionType.DYNAMIC_ROUTING_OPTION) {
			return (V) getDynamicRoutingOption();
		}
		if (attribute == TransactionDefinitionType.PRIORITY) {
			// PRIORITY, RUNAWAY_TIME, DTIMOUT and the three wait time parts all return boxed Long
			// values.
			return (V) getPriority();
		}
		if (attribute == TransactionDefinitionType.RUNAWAY_TIME) {
			return (V) getRunawayTime();
		}
		if (attribute == TransactionDefinitionType.DTIMOUT) {
			return (V) getDtimout();
		}
		if (attribute == TransactionDefinitionType.WAITTIMEDD) {
			return (V) getWaittimedd();
		}
		if (attribute == TransactionDefinitionType.WAITTIMEHH) {
			return (V) getWaittimehh();
		}
		if (attribute == TransactionDefinitionType.WAITTIMEMM) {
			return (V) getWaittimemm();
		}
		if (attribute == TransactionDefinitionType.TPNAME) {
			return (V) getTpname();
		}
		if (attribute == TransactionDefinitionType.XTPNAME) {
			return (V) getXtpname();
		}
		// SUPPRESS_USER_DATA returns the value read from the CONFDATA column.
		if (attribute == TransactionDefinitionType.SUPPRESS_USER_DATA) {
			return (V) getSuppressUserData();
		}
		if (attribute == TransactionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == TransactionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == TransactionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == TransactionDefinitionType.BREXIT) {
			return (V) getBrexit();
		}
		if (attribute == TransactionDefinitionType.ROUTABLE) {
			return (V) getRoutable();
		}
		// OTSTIMEOUT is the last transaction attribute tested; its value is a String, matching its
		// field.
		if (attribute == TransactionDefinitionType.OTSTIMEOUT) {
			return (V) getOtstimeout();
		}
		// Anything not matched above goes to the superclass lookup.
		V value = super.getAttributeValue(attribute);
		// A non-null result from the superclass is returned; a null result is handled the same as
		// an unknown attribute and leads to the exception below.
		if (value != null) {
			return value;
		}
		// For an attribute whose string form is X the message reads Supplied attribute "X" was not
		// a valid attribute for type, followed by the type instance's string form.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TransactionDefinitionType.getInstance());
	}
}
