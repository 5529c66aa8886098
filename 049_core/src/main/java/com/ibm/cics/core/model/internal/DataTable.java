/*
 * Holds the settings, state and statistics of one data table resource as read from a connection
 * record. The constructor passes the record to the superclass, then reads seventy-five raw fields
 * by record key, converts each through its DataTableType attribute with the record's normalizers
 * and casts it to the field type. Many keys differ from the attribute names, so the key strings,
 * not the constants, decide what is read. Getters return the stored values, and getAttributeValue
 * routes each constant to its getter, deferring other attributes to the superclass. Fields are
 * assigned only in the constructor, so the counters stay at the values in that record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DataTableReference;
import com.ibm.cics.core.model.DataTableType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDataTable;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DataTable read from one CMDT record; each field is converted through its attribute in DataTableType.
 */
public class DataTable extends CICSResource implements IDataTable {

	private String _name;
	/**
	 * Access settings such as add, browse, read, update and delete are held as typed values
	 * converted by their attributes, not as booleans.
	 */
	private AddValue _add;
	private BrowseValue _browse;
	private DeleteValue _delete;
	private DispositionValue _disposition;
	private String _dsname;
	private StatusValue _status;
	private ForwardRecoveryStatusValue _forwardrecoverystatus;
	/**
	 * Key length, key position and record size are separate Longs; no relation between them is
	 * checked here.
	 */
	private Long _keylength;
	private Long _keyposition;
	/**
	 * Held as a Long next to the counters; nothing here compares it with the current record count.
	 */
	private Long _maxnumrecs;
	private OpenstatusValue _openstatus;
	private ReadValue _read;
	private RecordFormatValue _recordformat;
	private Long _recordsize;
	private RecovstatusValue _recovstatus;
	private Long _strings;
	private TableValue _table;
	private VSAMTypeValue _vsamtype;
	private UpdateValue _update;
	/**
	 * The open and close times are Strings as the attributes return them, while the change, define
	 * and install times further down are Dates. Neither kind is converted into the other here.
	 */
	private String _opentime;
	private String _closetime;
	/**
	 * The operation counters start here. Each is a Long taken from one record key, and this class
	 * does no arithmetic on any of them.
	 */
	private Long _readcount;
	private Long _readupdatecount;
	private Long _browsecount;
	private Long _addcount;
	private Long _updatecount;
	private Long _deletecount;
	private Long _dataoperationcount;
	private Long _indexoperationcount;
	private Long _totalrequestsqueuedstringsinusecount;
	private Long _readsuccesscount;
	private Long _recordnotfoundcount;
	private Long _addreadreccount;
	private Long _addwritereccount;
	private Long _addrejectuserexitcount;
	private Long _addrejecttabfullcount;
	private Long _rewritecount;
	private Long _deleterequestcount;
	/**
	 * The maximum table size and the current record count are separate fields; no check keeps the
	 * count at or below the maximum.
	 */
	private Long _maxtablesize;
	private Long _recordcount;
	private Long _readretrycount;
	/**
	 * The storage figures come in allocated and used pairs for the whole table, the record entry
	 * blocks, the index and the records. The class keeps them apart and computes no totals or
	 * ratios. If conversion yields 8192 allocated and 2048 used, the two getters return exactly
	 * 8192 and 2048, and nothing derives a percentage from them.
	 */
	private Long _storageallocated;
	private Long _storageused;
	private Long _recordentryblockstorageallocated;
	private Long _recordentryblockstorageused;
	private Long _indexstorageallocated;
	private Long _indexstorageused;
	private Long _recordstorageallocated;
	private Long _recordstorageused;
	/**
	 * A Long read from the key JOURNALNUM, not a String identifier.
	 */
	private Long _journalid;
	private Long _peakrequestsqueuedcount;
	private Long _lsrpoolid;
	private Long _databuffercount;
	private Long _indexbuffercount;
	private Long _activestringcount;
	/**
	 * The GMT open and close times are also Strings, kept separate from the open and close times
	 * above.
	 */
	private String _gmtopentime;
	private String _gmtclosetime;
	private Long _activestringwaitcount;
	private String _dsrecordtype;
	private String _poolname;
	private String _tablename;
	/**
	 * The update model and load type are typed values, while the pool and table names just above
	 * are Strings.
	 */
	private UpdatemodelValue _updatemodel;
	private LoadtypeValue _loadtype;
	private Long _cfdtcontentioncount;
	private String _changeuserid;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private InstallAgentValue _installagent;
	/**
	 * The last field. The constructor, the getters and the dispatcher all follow this field order.
	 */
	private Long _basdefinever;

	/**
	 * The superclass call must come first and receives the same record. Each line below is
	 * independent of the others, but every key string must match the record's field name exactly.
	 * An attribute that yields the wrong type fails here with a ClassCastException.
	 */
	public DataTable(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The name comes from the key FILE, not NAME.
		_name = (String) ((CICSAttribute) DataTableType.NAME).get(record.get("FILE"), normalizers);
		_add = (AddValue) ((CICSAttribute) DataTableType.ADD).get(record.get("ADD"), normalizers);
		_browse = (BrowseValue) ((CICSAttribute) DataTableType.BROWSE).get(record.get("BROWSE"), normalizers);
		_delete = (DeleteValue) ((CICSAttribute) DataTableType.DELETE).get(record.get("DELETE"), normalizers);
		_disposition = (DispositionValue) ((CICSAttribute) DataTableType.DISPOSITION).get(record.get("DISPOSITION"), normalizers);
		_dsname = (String) ((CICSAttribute) DataTableType.DSNAME).get(record.get("DSNAME"), normalizers);
		// STATUS reads the key ENABLESTATUS, and FORWARD_RECOVERY_STATUS reads FWDRECSTATUS.
		_status = (StatusValue) ((CICSAttribute) DataTableType.STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_forwardrecoverystatus = (ForwardRecoveryStatusValue) ((CICSAttribute) DataTableType.FORWARD_RECOVERY_STATUS).get(record.get("FWDRECSTATUS"), normalizers);
		_keylength = (Long) ((CICSAttribute) DataTableType.KEY_LENGTH).get(record.get("KEYLENGTH"), normalizers);
		_keyposition = (Long) ((CICSAttribute) DataTableType.KEY_POSITION).get(record.get("KEYPOSITION"), normalizers);
		_maxnumrecs = (Long) ((CICSAttribute) DataTableType.MAXNUMRECS).get(record.get("MAXNUMRECS"), normalizers);
		_openstatus = (OpenstatusValue) ((CICSAttribute) DataTableType.OPENSTATUS).get(record.get("OPENSTATUS"), normalizers);
		_read = (ReadValue) ((CICSAttribute) DataTableType.READ).get(record.get("READ"), normalizers);
		_recordformat = (RecordFormatValue) ((CICSAttribute) DataTableType.RECORD_FORMAT).get(record.get("RECORDFORMAT"), normalizers);
		_recordsize = (Long) ((CICSAttribute) DataTableType.RECORDSIZE).get(record.get("RECORDSIZE"), normalizers);
		_recovstatus = (RecovstatusValue) ((CICSAttribute) DataTableType.RECOVSTATUS).get(record.get("RECOVSTATUS"), normalizers);
		_strings = (Long) ((CICSAttribute) DataTableType.STRINGS).get(record.get("STRINGS"), normalizers);
		_table = (TableValue) ((CICSAttribute) DataTableType.TABLE).get(record.get("TABLE"), normalizers);
		_vsamtype = (VSAMTypeValue) ((CICSAttribute) DataTableType.VSAM_TYPE).get(record.get("VSAMTYPE"), normalizers);
		_update = (UpdateValue) ((CICSAttribute) DataTableType.UPDATE).get(record.get("UPDATE"), normalizers);
		// OPEN_TIME and CLOSE_TIME use the keys TIMEOPEN and TIMECLOSE, with the words in the
		// reverse order of the constants.
		_opentime = (String) ((CICSAttribute) DataTableType.OPEN_TIME).get(record.get("TIMEOPEN"), normalizers);
		_closetime = (String) ((CICSAttribute) DataTableType.CLOSE_TIME).get(record.get("TIMECLOSE"), normalizers);
		// The counter keys are short forms: READ_COUNT reads GETCNT and READ_UPDATE_COUNT reads
		// GETUPDCNT.
		_readcount = (Long) ((CICSAttribute) DataTableType.READ_COUNT).get(record.get("GETCNT"), normalizers);
		_readupdatecount = (Long) ((CICSAttribute) DataTableType.READ_UPDATE_COUNT).get(record.get("GETUPDCNT"), normalizers);
		_browsecount = (Long) ((CICSAttribute) DataTableType.BROWSE_COUNT).get(record.get("BROWSECNT"), normalizers);
		_addcount = (Long) ((CICSAttribute) DataTableType.ADD_COUNT).get(record.get("ADDCNT"), normalizers);
		_updatecount = (Long) ((CICSAttribute) DataTableType.UPDATE_COUNT).get(record.get("UPDATECNT"), normalizers);
		// DELETE_COUNT reads LOCDELCNT, while DELETE_REQUEST_COUNT further down reads DELETEREQ.
		// The two are distinct fields read from different keys.
		_deletecount = (Long) ((CICSAttribute) DataTableType.DELETE_COUNT).get(record.get("LOCDELCNT"), normalizers);
		// The data and index operation counts come from DEXCPCNT and IEXCPCNT.
		_dataoperationcount = (Long) ((CICSAttribute) DataTableType.DATA_OPERATION_COUNT).get(record.get("DEXCPCNT"), normalizers);
		_indexoperationcount = (Long) ((CICSAttribute) DataTableType.INDEX_OPERATION_COUNT).get(record.get("IEXCPCNT"), normalizers);
		// This constant reads the key WSTRCNT; the related peak value further down reads
		// WSTRCCURCNT.
		_totalrequestsqueuedstringsinusecount = (Long) ((CICSAttribute) DataTableType.TOTAL_REQUESTS_QUEUED_STRINGS_IN_USE_COUNT).get(record.get("WSTRCNT"), normalizers);
		_readsuccesscount = (Long) ((CICSAttribute) DataTableType.READ_SUCCESS_COUNT).get(record.get("READS"), normalizers);
		_recordnotfoundcount = (Long) ((CICSAttribute) DataTableType.RECORD_NOT_FOUND_COUNT).get(record.get("RECNOTFND"), normalizers);
		// ADD_READ_REC_COUNT reads the key ADDFRREAD and ADD_WRITE_REC_COUNT reads ADDREQ, so
		// these attribute names and keys share few words.
		_addreadreccount = (Long) ((CICSAttribute) DataTableType.ADD_READ_REC_COUNT).get(record.get("ADDFRREAD"), normalizers);
		_addwritereccount = (Long) ((CICSAttribute) DataTableType.ADD_WRITE_REC_COUNT).get(record.get("ADDREQ"), normalizers);
		_addrejectuserexitcount = (Long) ((CICSAttribute) DataTableType.ADD_REJECT_USER_EXIT_COUNT).get(record.get("ADDREJ"), normalizers);
		_addrejecttabfullcount = (Long) ((CICSAttribute) DataTableType.ADD_REJECT_TAB_FULL_COUNT).get(record.get("ADDTFULL"), normalizers);
		_rewritecount = (Long) ((CICSAttribute) DataTableType.REWRITE_COUNT).get(record.get("REWRITE"), normalizers);
		_deleterequestcount = (Long) ((CICSAttribute) DataTableType.DELETE_REQUEST_COUNT).get(record.get("DELETEREQ"), normalizers);
		// MAX_TABLE_SIZE reads MAXTSIZE and RECORD_COUNT reads CURCOUNT; both are stored as Long
		// like the other counts.
		_maxtablesize = (Long) ((CICSAttribute) DataTableType.MAX_TABLE_SIZE).get(record.get("MAXTSIZE"), normalizers);
		_recordcount = (Long) ((CICSAttribute) DataTableType.RECORD_COUNT).get(record.get("CURCOUNT"), normalizers);
		_readretrycount = (Long) ((CICSAttribute) DataTableType.READ_RETRY_COUNT).get(record.get("READRETRY"), normalizers);
		// The storage keys use TOT for the allocated field and INU for the used field. STGALC,
		// STGENT, STGIDX and STGDTA feed the whole table, the record entry blocks, the index and
		// the records in turn.
		_storageallocated = (Long) ((CICSAttribute) DataTableType.STORAGE_ALLOCATED).get(record.get("STGALCTOT"), normalizers);
		_storageused = (Long) ((CICSAttribute) DataTableType.STORAGE_USED).get(record.get("STGALCINU"), normalizers);
		_recordentryblockstorageallocated = (Long) ((CICSAttribute) DataTableType.RECORD_ENTRY_BLOCK_STORAGE_ALLOCATED).get(record.get("STGENTTOT"), normalizers);
		_recordentryblockstorageused = (Long) ((CICSAttribute) DataTableType.RECORD_ENTRY_BLOCK_STORAGE_USED).get(record.get("STGENTINU"), normalizers);
		_indexstorageallocated = (Long) ((CICSAttribute) DataTableType.INDEX_STORAGE_ALLOCATED).get(record.get("STGIDXTOT"), normalizers);
		_indexstorageused = (Long) ((CICSAttribute) DataTableType.INDEX_STORAGE_USED).get(record.get("STGIDXINU"), normalizers);
		_recordstorageallocated = (Long) ((CICSAttribute) DataTableType.RECORD_STORAGE_ALLOCATED).get(record.get("STGDTATOT"), normalizers);
		_recordstorageused = (Long) ((CICSAttribute) DataTableType.RECORD_STORAGE_USED).get(record.get("STGDTAINU"), normalizers);
		// JOURNAL_ID reads JOURNALNUM, and PEAK_REQUESTS_QUEUED_COUNT on the next line reads
		// WSTRCCURCNT.
		_journalid = (Long) ((CICSAttribute) DataTableType.JOURNAL_ID).get(record.get("JOURNALNUM"), normalizers);
		_peakrequestsqueuedcount = (Long) ((CICSAttribute) DataTableType.PEAK_REQUESTS_QUEUED_COUNT).get(record.get("WSTRCCURCNT"), normalizers);
		_lsrpoolid = (Long) ((CICSAttribute) DataTableType.LSRPOOLID).get(record.get("LSRPOOLID"), normalizers);
		// The buffer and string counts read NUMDATBUFF, NUMINDEXBUFF and NUMACTSTRING; the wait
		// count further down reads NUMSTRINGWT.
		_databuffercount = (Long) ((CICSAttribute) DataTableType.DATA_BUFFER_COUNT).get(record.get("NUMDATBUFF"), normalizers);
		_indexbuffercount = (Long) ((CICSAttribute) DataTableType.INDEX_BUFFER_COUNT).get(record.get("NUMINDEXBUFF"), normalizers);
		_activestringcount = (Long) ((CICSAttribute) DataTableType.ACTIVE_STRING_COUNT).get(record.get("NUMACTSTRING"), normalizers);
		// The GMT times read GMTFILEOPN and GMTFILECLS and are cast to String, unlike the Date
		// fields near the end.
		_gmtopentime = (String) ((CICSAttribute) DataTableType.GMT_OPEN_TIME).get(record.get("GMTFILEOPN"), normalizers);
		_gmtclosetime = (String) ((CICSAttribute) DataTableType.GMT_CLOSE_TIME).get(record.get("GMTFILECLS"), normalizers);
		_activestringwaitcount = (Long) ((CICSAttribute) DataTableType.ACTIVE_STRING_WAIT_COUNT).get(record.get("NUMSTRINGWT"), normalizers);
		// DS_RECORD_TYPE reads the key DATASETTYPE and is a plain String, not a typed value.
		_dsrecordtype = (String) ((CICSAttribute) DataTableType.DS_RECORD_TYPE).get(record.get("DATASETTYPE"), normalizers);
		_poolname = (String) ((CICSAttribute) DataTableType.POOLNAME).get(record.get("POOLNAME"), normalizers);
		_tablename = (String) ((CICSAttribute) DataTableType.TABLENAME).get(record.get("TABLENAME"), normalizers);
		_updatemodel = (UpdatemodelValue) ((CICSAttribute) DataTableType.UPDATEMODEL).get(record.get("UPDATEMODEL"), normalizers);
		_loadtype = (LoadtypeValue) ((CICSAttribute) DataTableType.LOADTYPE).get(record.get("LOADTYPE"), normalizers);
		// CFDT_CONTENTION_COUNT reads the key CONTENTION.
		_cfdtcontentioncount = (Long) ((CICSAttribute) DataTableType.CFDT_CONTENTION_COUNT).get(record.get("CONTENTION"), normalizers);
		// The change and install user IDs and the agent release use the keys CHANGEUSRID,
		// INSTALLUSRID and CHANGEAGREL. The three time fields among these lines are cast to Date.
		_changeuserid = (String) ((CICSAttribute) DataTableType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) DataTableType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) DataTableType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changetime = (Date) ((CICSAttribute) DataTableType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) DataTableType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) DataTableType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) DataTableType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) DataTableType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) DataTableType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) DataTableType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	/**
	 * Returns the value read from the key FILE.
	 */
	public String getName() {
		return _name;
	}

	public AddValue getAdd() {
		return _add;
	}

	public BrowseValue getBrowse() {
		return _browse;
	}

	public DeleteValue getDelete() {
		return _delete;
	}

	public DispositionValue getDisposition() {
		return _disposition;
	}

	public String getDsname() {
		return _dsname;
	}

	/**
	 * Returns the ENABLESTATUS value; the open status and the recovery statuses have their own
	 * getters.
	 */
	public StatusValue getStatus() {
		return _status;
	}

	public ForwardRecoveryStatusValue getForwardRecoveryStatus() {
		return _forwardrecoverystatus;
	}

	public Long getKeyLength() {
		return _keylength;
	}

	public Long getKeyPosition() {
		return _keyposition;
	}

	public Long getMaxnumrecs() {
		return _maxnumrecs;
	}

	public OpenstatusValue getOpenstatus() {
		return _openstatus;
	}

	public ReadValue getRead() {
		return _read;
	}

	public RecordFormatValue getRecordFormat() {
		return _recordformat;
	}

	public Long getRecordsize() {
		return _recordsize;
	}

	public RecovstatusValue getRecovstatus() {
		return _recovstatus;
	}

	public Long getStrings() {
		return _strings;
	}

	public TableValue getTable() {
		return _table;
	}

	public VSAMTypeValue getVSAMType() {
		return _vsamtype;
	}

	public UpdateValue getUpdate() {
		return _update;
	}

	public String getOpenTime() {
		return _opentime;
	}

	public String getCloseTime() {
		return _closetime;
	}

	/**
	 * Returns the GETCNT count; getReadSuccessCount returns the separate READS count.
	 */
	public Long getReadCount() {
		return _readcount;
	}

	public Long getReadUpdateCount() {
		return _readupdatecount;
	}

	public Long getBrowseCount() {
		return _browsecount;
	}

	public Long getAddCount() {
		return _addcount;
	}

	public Long getUpdateCount() {
		return _updatecount;
	}

	/**
	 * Returns the LOCDELCNT count, which is distinct from getDeleteRequestCount, which returns
	 * DELETEREQ.
	 */
	public Long getDeleteCount() {
		return _deletecount;
	}

	public Long getDataOperationCount() {
		return _dataoperationcount;
	}

	public Long getIndexOperationCount() {
		return _indexoperationcount;
	}

	public Long getTotalRequestsQueuedStringsInUseCount() {
		return _totalrequestsqueuedstringsinusecount;
	}

	public Long getReadSuccessCount() {
		return _readsuccesscount;
	}

	public Long getRecordNotFoundCount() {
		return _recordnotfoundcount;
	}

	public Long getAddReadRecCount() {
		return _addreadreccount;
	}

	/**
	 * Returns the value read from the key ADDREQ, though the getter's name speaks of written
	 * records.
	 */
	public Long getAddWriteRecCount() {
		return _addwritereccount;
	}

	public Long getAddRejectUserExitCount() {
		return _addrejectuserexitcount;
	}

	public Long getAddRejectTabFullCount() {
		return _addrejecttabfullcount;
	}

	public Long getRewriteCount() {
		return _rewritecount;
	}

	public Long getDeleteRequestCount() {
		return _deleterequestcount;
	}

	public Long getMaxTableSize() {
		return _maxtablesize;
	}

	public Long getRecordCount() {
		return _recordcount;
	}

	public Long getReadRetryCount() {
		return _readretrycount;
	}

	/**
	 * Returns the whole-table allocation from STGALCTOT. The entry-block, index and record pairs
	 * below follow the same allocated-then-used order.
	 */
	public Long getStorageAllocated() {
		return _storageallocated;
	}

	public Long getStorageUsed() {
		return _storageused;
	}

	public Long getRecordEntryBlockStorageAllocated() {
		return _recordentryblockstorageallocated;
	}

	public Long getRecordEntryBlockStorageUsed() {
		return _recordentryblockstorageused;
	}

	public Long getIndexStorageAllocated() {
		return _indexstorageallocated;
	}

	public Long getIndexStorageUsed() {
		return _indexstorageused;
	}

	public Long getRecordStorageAllocated() {
		return _recordstorageallocated;
	}

	public Long getRecordStorageUsed() {
		return _recordstorageused;
	}

	public Long getJournalID() {
		return _journalid;
	}

	/**
	 * Returns the value read from WSTRCCURCNT, while getTotalRequestsQueuedStringsInUseCount
	 * returns WSTRCNT.
	 */
	public Long getPeakRequestsQueuedCount() {
		return _peakrequestsqueuedcount;
	}

	public Long getLsrpoolid() {
		return _lsrpoolid;
	}

	public Long getDataBufferCount() {
		return _databuffercount;
	}

	public Long getIndexBufferCount() {
		return _indexbuffercount;
	}

	public Long getActiveStringCount() {
		return _activestringcount;
	}

	/**
	 * Returns the String from GMTFILEOPN; no conversion to Date is made on read.
	 */
	public String getGMTOpenTime() {
		return _gmtopentime;
	}

	public String getGMTCloseTime() {
		return _gmtclosetime;
	}

	public Long getActiveStringWaitCount() {
		return _activestringwaitcount;
	}

	public String getDSRecordType() {
		return _dsrecordtype;
	}

	public String getPoolname() {
		return _poolname;
	}

	public String getTablename() {
		return _tablename;
	}

	public UpdatemodelValue getUpdatemodel() {
		return _updatemodel;
	}

	public LoadtypeValue getLoadtype() {
		return _loadtype;
	}

	/**
	 * Returns the count read from the key CONTENTION.
	 */
	public Long getCFDTContentionCount() {
		return _cfdtcontentioncount;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

	/**
	 * One of three Date fields; the others are the define and install times.
	 */
	public Date getChangeTime() {
		return _changetime;
	}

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

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	/**
	 * Returns the object from DataTableType.getInstance(), the same one named in the dispatcher's
	 * exception message.
	 */
	public DataTableType getObjectType() {
		return DataTableType.getInstance();
	}

	/**
	 * Builds a new type-specific DataTableReference from the container and this object on each
	 * call; nothing is cached.
	 */
	public DataTableReference getCICSObjectReference() {
		return new DataTableReference(getCICSContainer(), this);
	}

	/**
	 * Seventy-five identity checks, one per field, route each DataTableType constant to its
	 * getter, and a matched field is returned even when it is null. The checks run in field order.
	 * BASDEFINEVER is found only after seventy-four failed comparisons, and any other attribute is
	 * compared seventy-five times before it reaches the superclass. For example,
	 * DataTableType.STORAGE_USED returns getStorageUsed(), the value read from STGALCINU.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// A new field needs a branch here too. Without one, its constant falls through to the
		// superclass and, if that returns null, to the exception.
		if (attribute == DataTableType.NAME) {
			return (V) getName();
		}
		if (attribute == DataTableType.ADD) {
			return (V) getAdd();
		}
		if (attribute == DataTableType.BROWSE) {
			return (V) getBrowse();
		}
		if (attribute == DataTableType.DELETE) {
			return (V) getDelete();
		}
		if (attribute == DataTableType.DISPOSITION) {
			return (V) getDisposition();
		}
		if (attribute == DataTableType.DSNAME) {
			return (V) getDsname();
		}
		if (attribute == DataTableType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == DataTableType.FORWARD_RECOVERY_STATUS) {
			return (V) getForwardRecoveryStatus();
		}
		if (attribute == DataTableType.KEY_LENGTH) {
			return (V) getKeyLength();
		}
		if (attribute == DataTableType.KEY_POSITION) {
			return (V) getKeyPosition();
		}
		if (attribute == DataTableType.MAXNUMRECS) {
			return (V) getMaxnumrecs();
		}
		if (attribute == DataTableType.OPENSTATUS) {
			return (V) getOpenstatus();
		}
		if (attribute == DataTableType.READ) {
			return (V) getRead();
		}
		if (attribute == DataTableType.RECORD_FORMAT) {
			return (V) getRecordFormat();
		}
		if (attribute == DataTableType.RECORDSIZE) {
			return (V) getRecordsize();
		}
		if (attribute == DataTableType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == DataTableType.STRINGS) {
			return (V) getStrings();
		}
		if (attribute == DataTableType.TABLE) {
			return (V) getTable();
		}
		if (attribute == DataTableType.VSAM_TYPE) {
			return (V) getVSAMType();
		}
		if (attribute == DataTableType.UPDATE) {
			return (V) getUpdate();
		}
		if (attribute == DataTableType.OPEN_TIME) {
			return (V) getOpenTime();
		}
		if (attribute == DataTableType.CLOSE_TIME) {
			return (V) getCloseTime();
		}
		// From here the branches cover the counters, in the same order as the field list and the
		// constructor.
		if (attribute == DataTableType.READ_COUNT) {
			return (V) getReadCount();
		}
		if (attribute == DataTableType.READ_UPDATE_COUNT) {
			return (V) getReadUpdateCount();
		}
		if (attribute == DataTableType.BROWSE_COUNT) {
			return (V) getBrowseCount();
		}
		if (attribute == DataTableType.ADD_COUNT) {
			return (V) getAddCount();
		}
		if (attribute == DataTableType.UPDATE_COUNT) {
			return (V) getUpdateCount();
		}
		if (attribute == DataTableType.DELETE_COUNT) {
			return (V) getDeleteCount();
		}
		if (attribute == DataTableType.DATA_OPERATION_COUNT) {
			return (V) getDataOperationCount();
		}
		if (attribute == DataTableType.INDEX_OPERATION_COUNT) {
			return (V) getIndexOperationCount();
		}
		if (attribute == DataTableType.TOTAL_REQUESTS_QUEUED_STRINGS_IN_USE_COUNT) {
			return (V) getTotalRequestsQueuedStringsInUseCount();
		}
		if (attribute == DataTableType.READ_SUCCESS_COUNT) {
			return (V) getReadSuccessCount();
		}
		if (attribute == DataTableType.RECORD_NOT_FOUND_COUNT) {
			return (V) getRecordNotFoundCount();
		}
		if (attribute == DataTableType.ADD_READ_REC_COUNT) {
			return (V) getAddReadRecCount();
		}
		if (attribute == DataTableType.ADD_WRITE_REC_COUNT) {
			return (V) getAddWriteRecCount();
		}
		if (attribute == DataTableType.ADD_REJECT_USER_EXIT_COUNT) {
			return (V) getAddRejectUserExitCount();
		}
		if (attribute == DataTableType.ADD_REJECT_TAB_FULL_COUNT) {
			return (V) getAddRejectTabFullCount();
		}
		if (attribute == DataTableType.REWRITE_COUNT) {
			return (V) getRewriteCount();
		}
		if (attribute == DataTableType.DELETE_REQUEST_COUNT) {
			return (V) getDeleteRequestCount();
		}
		if (attribute == DataTableType.MAX_TABLE_SIZE) {
			return (V) getMaxTableSize();
		}
		if (attribute == DataTableType.RECORD_COUNT) {
			return (V) getRecordCount();
		}
		if (attribute == DataTableType.READ_RETRY_COUNT) {
			return (V) getReadRetryCount();
		}
		if (attribute == DataTableType.STORAGE_ALLOCATED) {
			return (V) getStorageAllocated();
		}
		if (attribute == DataTableType.STORAGE_USED) {
			return (V) getStorageUsed();
		}
		if (attribute == DataTableType.RECORD_ENTRY_BLOCK_STORAGE_ALLOCATED) {
			return (V) getRecordEntryBlockStorageAllocated();
		}
		if (attribute == DataTableType.RECORD_ENTRY_BLOCK_STORAGE_USED) {
			return (V) getRecordEntryBlockStorageUsed();
		}
		if (attribute == DataTableType.INDEX_STORAGE_ALLOCATED) {
			return (V) getIndexStorageAllocated();
		}
		if (attribute == DataTableType.INDEX_STORAGE_USED) {
			return (V) getIndexStorageUsed();
		}
		if (attribute == DataTableType.RECORD_STORAGE_ALLOCATED) {
			return (V) getRecordStorageAllocated();
		}
		if (attribute == DataTableType.RECORD_STORAGE_USED) {
			return (V) getRecordStorageUsed();
		}
		if (attribute == DataTableType.JOURNAL_ID) {
			return (V) getJournalID();
		}
		// Returns the value stored from the key WSTRCCURCNT.
		if (attribute == DataTableType.PEAK_REQUESTS_QUEUED_COUNT) {
			return (V) getPeakRequestsQueuedCount();
		}
		if (attribute == DataTableType.LSRPOOLID) {
			return (V) getLsrpoolid();
		}
		if (attribute == DataTableType.DATA_BUFFER_COUNT) {
			return (V) getDataBufferCount();
		}
		if (attribute == DataTableType.INDEX_BUFFER_COUNT) {
			return (V) getIndexBufferCount();
		}
		if (attribute == DataTableType.ACTIVE_STRING_COUNT) {
			return (V) getActiveStringCount();
		}
		if (attribute == DataTableType.GMT_OPEN_TIME) {
			return (V) getGMTOpenTime();
		}
		if (attribute == DataTableType.GMT_CLOSE_TIME) {
			return (V) getGMTCloseTime();
		}
		if (attribute == DataTableType.ACTIVE_STRING_WAIT_COUNT) {
			return (V) getActiveStringWaitCount();
		}
		if (attribute == DataTableType.DS_RECORD_TYPE) {
			return (V) getDSRecordType();
		}
		if (attribute == DataTableType.POOLNAME) {
			return (V) getPoolname();
		}
		if (attribute == DataTableType.TABLENAME) {
			return (V) getTablename();
		}
		if (attribute == DataTableType.UPDATEMODEL) {
			return (V) getUpdatemodel();
		}
		if (attribute == DataTableType.LOADTYPE) {
			return (V) getLoadtype();
		}
		if (attribute == DataTableType.CFDT_CONTENTION_COUNT) {
			return (V) getCFDTContentionCount();
		}
		if (attribute == DataTableType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == DataTableType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == DataTableType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == DataTableType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == DataTableType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == DataTableType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == DataTableType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == DataTableType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == DataTableType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		// The last own branch; anything past it is left to the superclass.
		if (attribute == DataTableType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// A null from the superclass is treated the same as an unknown attribute. A superclass
		// field holding null therefore also ends in IllegalArgumentException naming the attribute
		// and DataTableType.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DataTableType.getInstance());
	}
}
