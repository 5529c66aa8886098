/*
 * Holds a read-only snapshot of one local file record with its settings, statuses, counters and
 * change and install details. The constructor reads sixty-three keyed values from the
 * SMConnectionRecord and converts each through its LocalFileType attribute with the record's
 * normalizer map. The converted values are stored as Strings, Longs, Dates or the model's value
 * types. Getters return the stored values unchanged. getAttributeValue maps each owned constant to
 * its getter by identity and defers to CICSResource for anything else. It throws
 * IllegalArgumentException when the superclass also yields null.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LocalFileReference;
import com.ibm.cics.core.model.LocalFileType;
import com.ibm.cics.model.ILocalFile;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * LocalFile read from one LOCFILE record; each field is converted through its attribute in LocalFileType.
 */
public class LocalFile extends CICSResource implements ILocalFile {

	/**
	 * Many fields here are read under a record key that differs from the attribute's name, so the
	 * constructor is the only place that shows which key feeds which field.
	 */
	private String _name;
	private AccessMethodValue _accessmethod;
	private AddValue _add;
	private String _basedsname;
	private BlockFormatValue _blockformat;
	private Long _blockkeylength;
	private Long _blocksize;
	private BrowseValue _browse;
	private DeleteValue _delete;
	private DispositionValue _disposition;
	private String _dsname;
	private EmptyStatusValue _emptystatus;
	private StatusValue _status;
	private ExclusiveValue _exclusive;
	private ForwardRecoveryStatusValue _forwardrecoverystatus;
	private Long _keylength;
	private Long _keyposition;
	private DSTypeValue _dstype;
	private OpenStatusValue _openstatus;
	private ReadValue _read;
	private RecordFormatValue _recordformat;
	private Long _recordsize;
	private RecoveryStatusValue _recoverystatus;
	private RelativeAddressingTypeValue _relativeaddressingtype;
	private Long _stringcount;
	private VSAMTypeValue _vsamtype;
	private UpdateValue _update;
	/**
	 * Open and close times are kept as Strings, while the change, define and install times below
	 * are Dates; the attribute conversion decides the type, and the cast in the constructor must
	 * agree with it.
	 */
	private String _opentime;
	private String _closetime;
	/**
	 * Counters are Longs converted once at construction; they do not change on this object even if
	 * the file's activity continues.
	 */
	private Long _readcount;
	private Long _readupdatecount;
	private Long _browsecount;
	private Long _addcount;
	private Long _updatecount;
	private Long _localdeletecount;
	private Long _dataoperationcount;
	private Long _indexoperationcount;
	private Long _totalstringwaitcount;
	private Long _journalid;
	private Long _peakstringwaitcount;
	private Long _lsrpoolid;
	private Long _databuffers;
	private Long _indexbuffers;
	private Long _activestringcount;
	/**
	 * The GMT open and close times are also Strings, stored separately from the open and close
	 * times above.
	 */
	private String _gmtopentime;
	private String _gmtclosetime;
	private Long _stringwaitcount;
	private String _dsrecordtype;
	private Long _browseupdatecount;
	private ReadIntegrityValue _readintegrity;
	private RLSAccessTypeValue _rlsaccesstype;
	private Long _rlstimeoutcount;
	private RBATypeValue _rbatype;
	/**
	 * The change, define and install details sit in one group, and each is read under its own
	 * record key.
	 */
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
	 * The last field, read from the BASDEFINEVER key, is used here only through its getter and its
	 * attribute branch.
	 */
	private Long _basdefinever;

	public LocalFile(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The record supplies its own normalizer map, which is shared by every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The name is read from the key "FILE", not "NAME". Renaming the constant would not change
		// which record value is read.
		_name = (String) ((CICSAttribute) LocalFileType.NAME).get(record.get("FILE"), normalizers);
		_accessmethod = (AccessMethodValue) ((CICSAttribute) LocalFileType.ACCESS_METHOD).get(record.get("ACCESSMETHOD"), normalizers);
		_add = (AddValue) ((CICSAttribute) LocalFileType.ADD).get(record.get("ADD"), normalizers);
		_basedsname = (String) ((CICSAttribute) LocalFileType.BASE_DS_NAME).get(record.get("BASEDSNAME"), normalizers);
		_blockformat = (BlockFormatValue) ((CICSAttribute) LocalFileType.BLOCK_FORMAT).get(record.get("BLOCKFORMAT"), normalizers);
		_blockkeylength = (Long) ((CICSAttribute) LocalFileType.BLOCK_KEY_LENGTH).get(record.get("BLOCKKEYLN"), normalizers);
		_blocksize = (Long) ((CICSAttribute) LocalFileType.BLOCK_SIZE).get(record.get("BLOCKSIZE"), normalizers);
		_browse = (BrowseValue) ((CICSAttribute) LocalFileType.BROWSE).get(record.get("BROWSE"), normalizers);
		_delete = (DeleteValue) ((CICSAttribute) LocalFileType.DELETE).get(record.get("DELETE"), normalizers);
		_disposition = (DispositionValue) ((CICSAttribute) LocalFileType.DISPOSITION).get(record.get("DISPOSITION"), normalizers);
		_dsname = (String) ((CICSAttribute) LocalFileType.DS_NAME).get(record.get("DSNAME"), normalizers);
		_emptystatus = (EmptyStatusValue) ((CICSAttribute) LocalFileType.EMPTY_STATUS).get(record.get("EMPTYSTATUS"), normalizers);
		// The STATUS attribute is filled from the "ENABLESTATUS" key.
		_status = (StatusValue) ((CICSAttribute) LocalFileType.STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_exclusive = (ExclusiveValue) ((CICSAttribute) LocalFileType.EXCLUSIVE).get(record.get("EXCLUSIVE"), normalizers);
		_forwardrecoverystatus = (ForwardRecoveryStatusValue) ((CICSAttribute) LocalFileType.FORWARD_RECOVERY_STATUS).get(record.get("FWDRECSTATUS"), normalizers);
		_keylength = (Long) ((CICSAttribute) LocalFileType.KEY_LENGTH).get(record.get("KEYLENGTH"), normalizers);
		_keyposition = (Long) ((CICSAttribute) LocalFileType.KEY_POSITION).get(record.get("KEYPOSITION"), normalizers);
		// DS_TYPE is filled from the key "OBJECT", one of several fields whose key bears no
		// relation to the field name.
		_dstype = (DSTypeValue) ((CICSAttribute) LocalFileType.DS_TYPE).get(record.get("OBJECT"), normalizers);
		_openstatus = (OpenStatusValue) ((CICSAttribute) LocalFileType.OPEN_STATUS).get(record.get("OPENSTATUS"), normalizers);
		_read = (ReadValue) ((CICSAttribute) LocalFileType.READ).get(record.get("READ"), normalizers);
		_recordformat = (RecordFormatValue) ((CICSAttribute) LocalFileType.RECORD_FORMAT).get(record.get("RECORDFORMAT"), normalizers);
		_recordsize = (Long) ((CICSAttribute) LocalFileType.RECORD_SIZE).get(record.get("RECORDSIZE"), normalizers);
		_recoverystatus = (RecoveryStatusValue) ((CICSAttribute) LocalFileType.RECOVERY_STATUS).get(record.get("RECOVSTATUS"), normalizers);
		_relativeaddressingtype = (RelativeAddressingTypeValue) ((CICSAttribute) LocalFileType.RELATIVE_ADDRESSING_TYPE).get(record.get("RELTYPE"), normalizers);
		// The string count field reads the key "STRINGS".
		_stringcount = (Long) ((CICSAttribute) LocalFileType.STRING_COUNT).get(record.get("STRINGS"), normalizers);
		_vsamtype = (VSAMTypeValue) ((CICSAttribute) LocalFileType.VSAM_TYPE).get(record.get("VSAMTYPE"), normalizers);
		_update = (UpdateValue) ((CICSAttribute) LocalFileType.UPDATE).get(record.get("UPDATE"), normalizers);
		// The open and close times come from "TIMEOPEN" and "TIMECLOSE", with the word order
		// swapped relative to the attribute names.
		_opentime = (String) ((CICSAttribute) LocalFileType.OPEN_TIME).get(record.get("TIMEOPEN"), normalizers);
		_closetime = (String) ((CICSAttribute) LocalFileType.CLOSE_TIME).get(record.get("TIMECLOSE"), normalizers);
		// Each counter from here on reads a short key that differs from its attribute name. The
		// pairing is kept only in these lines, so check the key string whenever a counter is moved
		// or renamed.
		_readcount = (Long) ((CICSAttribute) LocalFileType.READ_COUNT).get(record.get("GETCNT"), normalizers);
		_readupdatecount = (Long) ((CICSAttribute) LocalFileType.READ_UPDATE_COUNT).get(record.get("GETUPDCNT"), normalizers);
		_browsecount = (Long) ((CICSAttribute) LocalFileType.BROWSE_COUNT).get(record.get("BROWSECNT"), normalizers);
		_addcount = (Long) ((CICSAttribute) LocalFileType.ADD_COUNT).get(record.get("ADDCNT"), normalizers);
		_updatecount = (Long) ((CICSAttribute) LocalFileType.UPDATE_COUNT).get(record.get("UPDATECNT"), normalizers);
		_localdeletecount = (Long) ((CICSAttribute) LocalFileType.LOCAL_DELETE_COUNT).get(record.get("LOCDELCNT"), normalizers);
		_dataoperationcount = (Long) ((CICSAttribute) LocalFileType.DATA_OPERATION_COUNT).get(record.get("DEXCPCNT"), normalizers);
		_indexoperationcount = (Long) ((CICSAttribute) LocalFileType.INDEX_OPERATION_COUNT).get(record.get("IEXCPCNT"), normalizers);
		_totalstringwaitcount = (Long) ((CICSAttribute) LocalFileType.TOTAL_STRING_WAIT_COUNT).get(record.get("WSTRCNT"), normalizers);
		// The journal ID reads the key "JOURNALNUM" and is stored as a Long.
		_journalid = (Long) ((CICSAttribute) LocalFileType.JOURNAL_ID).get(record.get("JOURNALNUM"), normalizers);
		// PEAK_STRING_WAIT_COUNT reads "WSTRCCURCNT", and TOTAL_STRING_WAIT_COUNT above reads
		// "WSTRCNT"; the two keys are easy to swap by mistake.
		_peakstringwaitcount = (Long) ((CICSAttribute) LocalFileType.PEAK_STRING_WAIT_COUNT).get(record.get("WSTRCCURCNT"), normalizers);
		_lsrpoolid = (Long) ((CICSAttribute) LocalFileType.LSR_POOL_ID).get(record.get("LSRPOOLID"), normalizers);
		_databuffers = (Long) ((CICSAttribute) LocalFileType.DATA_BUFFERS).get(record.get("NUMDATBUFF"), normalizers);
		_indexbuffers = (Long) ((CICSAttribute) LocalFileType.INDEX_BUFFERS).get(record.get("NUMINDEXBUFF"), normalizers);
		_activestringcount = (Long) ((CICSAttribute) LocalFileType.ACTIVE_STRING_COUNT).get(record.get("NUMACTSTRING"), normalizers);
		// The GMT times read "GMTFILEOPN" and "GMTFILECLS" and, like the local times, stay
		// Strings.
		_gmtopentime = (String) ((CICSAttribute) LocalFileType.GMT_OPEN_TIME).get(record.get("GMTFILEOPN"), normalizers);
		_gmtclosetime = (String) ((CICSAttribute) LocalFileType.GMT_CLOSE_TIME).get(record.get("GMTFILECLS"), normalizers);
		_stringwaitcount = (Long) ((CICSAttribute) LocalFileType.STRING_WAIT_COUNT).get(record.get("NUMSTRINGWT"), normalizers);
		_dsrecordtype = (String) ((CICSAttribute) LocalFileType.DS_RECORD_TYPE).get(record.get("DATASETTYPE"), normalizers);
		_browseupdatecount = (Long) ((CICSAttribute) LocalFileType.BROWSE_UPDATE_COUNT).get(record.get("BROWUPDCNT"), normalizers);
		_readintegrity = (ReadIntegrityValue) ((CICSAttribute) LocalFileType.READ_INTEGRITY).get(record.get("READINTEG"), normalizers);
		_rlsaccesstype = (RLSAccessTypeValue) ((CICSAttribute) LocalFileType.RLS_ACCESS_TYPE).get(record.get("RLSACCESS"), normalizers);
		_rlstimeoutcount = (Long) ((CICSAttribute) LocalFileType.RLS_TIMEOUT_COUNT).get(record.get("RLSREQWTTO"), normalizers);
		_rbatype = (RBATypeValue) ((CICSAttribute) LocalFileType.RBA_TYPE).get(record.get("RBATYPE"), normalizers);
		_changeuserid = (String) ((CICSAttribute) LocalFileType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) LocalFileType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) LocalFileType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		// The cast here is to Date, so CHANGE_TIME's converter must return a Date, or construction
		// fails with ClassCastException.
		_changetime = (Date) ((CICSAttribute) LocalFileType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) LocalFileType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) LocalFileType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) LocalFileType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) LocalFileType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) LocalFileType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		// The key matches the attribute name exactly, which is unusual in this constructor.
		_basdefinever = (Long) ((CICSAttribute) LocalFileType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	/**
	 * Returns the value read from the "FILE" key.
	 */
	public String getName() {
		return _name;
	}

	public AccessMethodValue getAccessMethod() {
		return _accessmethod;
	}

	public AddValue getAdd() {
		return _add;
	}

	public String getBaseDSName() {
		return _basedsname;
	}

	public BlockFormatValue getBlockFormat() {
		return _blockformat;
	}

	public Long getBlockKeyLength() {
		return _blockkeylength;
	}

	public Long getBlockSize() {
		return _blocksize;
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

	public String getDSName() {
		return _dsname;
	}

	public EmptyStatusValue getEmptyStatus() {
		return _emptystatus;
	}

	/**
	 * Returns the value converted from "ENABLESTATUS"; no field here reads a key named STATUS.
	 */
	public StatusValue getStatus() {
		return _status;
	}

	public ExclusiveValue getExclusive() {
		return _exclusive;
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

	/**
	 * Returns the value read from the "OBJECT" key.
	 */
	public DSTypeValue getDSType() {
		return _dstype;
	}

	public OpenStatusValue getOpenStatus() {
		return _openstatus;
	}

	public ReadValue getRead() {
		return _read;
	}

	public RecordFormatValue getRecordFormat() {
		return _recordformat;
	}

	public Long getRecordSize() {
		return _recordsize;
	}

	public RecoveryStatusValue getRecoveryStatus() {
		return _recoverystatus;
	}

	public RelativeAddressingTypeValue getRelativeAddressingType() {
		return _relativeaddressingtype;
	}

	/**
	 * Returns the value read from "STRINGS", which is separate from getActiveStringCount and the
	 * string wait counts.
	 */
	public Long getStringCount() {
		return _stringcount;
	}

	public VSAMTypeValue getVSAMType() {
		return _vsamtype;
	}

	public UpdateValue getUpdate() {
		return _update;
	}

	/**
	 * Returns the String form stored at construction; callers needing a date must parse it
	 * themselves, unlike getChangeTime, which returns a Date.
	 */
	public String getOpenTime() {
		return _opentime;
	}

	public String getCloseTime() {
		return _closetime;
	}

	/**
	 * Counter getters return the boxed Longs from construction without a default; whatever the
	 * converter produced, including any null, is passed through.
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

	public Long getLocalDeleteCount() {
		return _localdeletecount;
	}

	public Long getDataOperationCount() {
		return _dataoperationcount;
	}

	public Long getIndexOperationCount() {
		return _indexoperationcount;
	}

	public Long getTotalStringWaitCount() {
		return _totalstringwaitcount;
	}

	public Long getJournalID() {
		return _journalid;
	}

	public Long getPeakStringWaitCount() {
		return _peakstringwaitcount;
	}

	public Long getLSRPoolID() {
		return _lsrpoolid;
	}

	public Long getDataBuffers() {
		return _databuffers;
	}

	public Long getIndexBuffers() {
		return _indexbuffers;
	}

	public Long getActiveStringCount() {
		return _activestringcount;
	}

	/**
	 * Returns the GMT open time as stored, a String read from "GMTFILEOPN".
	 */
	public String getGMTOpenTime() {
		return _gmtopentime;
	}

	public String getGMTCloseTime() {
		return _gmtclosetime;
	}

	public Long getStringWaitCount() {
		return _stringwaitcount;
	}

	public String getDSRecordType() {
		return _dsrecordtype;
	}

	public Long getBrowseUpdateCount() {
		return _browseupdatecount;
	}

	public ReadIntegrityValue getReadIntegrity() {
		return _readintegrity;
	}

	public RLSAccessTypeValue getRLSAccessType() {
		return _rlsaccesstype;
	}

	public Long getRLSTimeoutCount() {
		return _rlstimeoutcount;
	}

	public RBATypeValue getRBAType() {
		return _rbatype;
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
	 * Returns the Date object stored at construction rather than a copy made here.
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

	/**
	 * The last owned getter; getAttributeValue's final owned branch calls it.
	 */
	public Long getBasdefinever() {
		return _basdefinever;
	}

	/**
	 * Returns the shared LocalFileType instance, which is also named in the exception message of
	 * getAttributeValue.
	 */
	public LocalFileType getObjectType() {
		return LocalFileType.getInstance();
	}

	/**
	 * Builds a new LocalFileReference on every call from the container and this file.
	 */
	public LocalFileReference getCICSObjectReference() {
		return new LocalFileReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched with == against LocalFileType's constants, and the first match
		// returns; an attribute object that is merely equal to a constant does not match.
		if (attribute == LocalFileType.NAME) {
			return (V) getName();
		}
		if (attribute == LocalFileType.ACCESS_METHOD) {
			return (V) getAccessMethod();
		}
		if (attribute == LocalFileType.ADD) {
			return (V) getAdd();
		}
		if (attribute == LocalFileType.BASE_DS_NAME) {
			return (V) getBaseDSName();
		}
		if (attribute == LocalFileType.BLOCK_FORMAT) {
			return (V) getBlockFormat();
		}
		if (attribute == LocalFileType.BLOCK_KEY_LENGTH) {
			return (V) getBlockKeyLength();
		}
		if (attribute == LocalFileType.BLOCK_SIZE) {
			return (V) getBlockSize();
		}
		if (attribute == LocalFileType.BROWSE) {
			return (V) getBrowse();
		}
		if (attribute == LocalFileType.DELETE) {
			return (V) getDelete();
		}
		if (attribute == LocalFileType.DISPOSITION) {
			return (V) getDisposition();
		}
		if (attribute == LocalFileType.DS_NAME) {
			return (V) getDSName();
		}
		if (attribute == LocalFileType.EMPTY_STATUS) {
			return (V) getEmptyStatus();
		}
		// The STATUS branch returns the ENABLESTATUS-derived field, so lookups by attribute and by
		// getter agree.
		if (attribute == LocalFileType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == LocalFileType.EXCLUSIVE) {
			return (V) getExclusive();
		}
		if (attribute == LocalFileType.FORWARD_RECOVERY_STATUS) {
			return (V) getForwardRecoveryStatus();
		}
		if (attribute == LocalFileType.KEY_LENGTH) {
			return (V) getKeyLength();
		}
		if (attribute == LocalFileType.KEY_POSITION) {
			return (V) getKeyPosition();
		}
		if (attribute == LocalFileType.DS_TYPE) {
			return (V) getDSType();
		}
		if (attribute == LocalFileType.OPEN_STATUS) {
			return (V) getOpenStatus();
		}
		if (attribute == LocalFileType.READ) {
			return (V) getRead();
		}
		if (attribute == LocalFileType.RECORD_FORMAT) {
			return (V) getRecordFormat();
		}
		if (attribute == LocalFileType.RECORD_SIZE) {
			return (V) getRecordSize();
		}
		if (attribute == LocalFileType.RECOVERY_STATUS) {
			return (V) getRecoveryStatus();
		}
		if (attribute == LocalFileType.RELATIVE_ADDRESSING_TYPE) {
			return (V) getRelativeAddressingType();
		}
		if (attribute == LocalFileType.STRING_COUNT) {
			return (V) getStringCount();
		}
		if (attribute == LocalFileType.VSAM_TYPE) {
			return (V) getVSAMType();
		}
		if (attribute == LocalFileType.UPDATE) {
			return (V) getUpdate();
		}
		// The time branches return Strings or Dates according to the field, and the unchecked cast
		// to V passes either through unchanged.
		if (attribute == LocalFileType.OPEN_TIME) {
			return (V) getOpenTime();
		}
		if (attribute == LocalFileType.CLOSE_TIME) {
			return (V) getCloseTime();
		}
		if (attribute == LocalFileType.READ_COUNT) {
			return (V) getReadCount();
		}
		if (attribute == LocalFileType.READ_UPDATE_COUNT) {
			return (V) getReadUpdateCount();
		}
		if (attribute == LocalFileType.BROWSE_COUNT) {
			return (V) getBrowseCount();
		}
		if (attribute == LocalFileType.ADD_COUNT) {
			return (V) getAddCount();
		}
		if (attribute == LocalFileType.UPDATE_COUNT) {
			return (V) getUpdateCount();
		}
		if (attribute == LocalFileType.LOCAL_DELETE_COUNT) {
			return (V) getLocalDeleteCount();
		}
		if (attribute == LocalFileType.DATA_OPERATION_COUNT) {
			return (V) getDataOperationCount();
		}
		if (attribute == LocalFileType.INDEX_OPERATION_COUNT) {
			return (V) getIndexOperationCount();
		}
		if (attribute == LocalFileType.TOTAL_STRING_WAIT_COUNT) {
			return (V) getTotalStringWaitCount();
		}
		if (attribute == LocalFileType.JOURNAL_ID) {
			return (V) getJournalID();
		}
		if (attribute == LocalFileType.PEAK_STRING_WAIT_COUNT) {
			return (V) getPeakStringWaitCount();
		}
		if (attribute == LocalFileType.LSR_POOL_ID) {
			return (V) getLSRPoolID();
		}
		if (attribute == LocalFileType.DATA_BUFFERS) {
			return (V) getDataBuffers();
		}
		if (attribute == LocalFileType.INDEX_BUFFERS) {
			return (V) getIndexBuffers();
		}
		if (attribute == LocalFileType.ACTIVE_STRING_COUNT) {
			return (V) getActiveStringCount();
		}
		if (attribute == LocalFileType.GMT_OPEN_TIME) {
			return (V) getGMTOpenTime();
		}
		if (attribute == LocalFileType.GMT_CLOSE_TIME) {
			return (V) getGMTCloseTime();
		}
		if (attribute == LocalFileType.STRING_WAIT_COUNT) {
			return (V) getStringWaitCount();
		}
		if (attribute == LocalFileType.DS_RECORD_TYPE) {
			return (V) getDSRecordType();
		}
		if (attribute == LocalFileType.BROWSE_UPDATE_COUNT) {
			return (V) getBrowseUpdateCount();
		}
		if (attribute == LocalFileType.READ_INTEGRITY) {
			return (V) getReadIntegrity();
		}
		if (attribute == LocalFileType.RLS_ACCESS_TYPE) {
			return (V) getRLSAccessType();
		}
		if (attribute == LocalFileType.RLS_TIMEOUT_COUNT) {
			return (V) getRLSTimeoutCount();
		}
		if (attribute == LocalFileType.RBA_TYPE) {
			return (V) getRBAType();
		}
		if (attribute == LocalFileType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == LocalFileType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == LocalFileType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		// Each Date-valued branch returns the stored Date object itself.
		if (attribute == LocalFileType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == LocalFileType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == LocalFileType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == LocalFileType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == LocalFileType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == LocalFileType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == LocalFileType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Inherited attributes come from CICSResource, and only a non-null value from it is
		// returned; a null there, whether the attribute is unknown or unset, leads to the
		// exception.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached for any attribute that neither the owned branches nor the superclass answered
		// with a value.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + LocalFileType.getInstance());
	}
}
