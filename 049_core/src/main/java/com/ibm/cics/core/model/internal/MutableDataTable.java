/*
 * Wraps a read-only data table resource so that a subset of its attributes can be edited and sent
 * as a CMDT record. Editable getters read a pending external string from a private record and
 * convert it back through the DataTableType attribute, or fall back to the wrapped object when the
 * key has no entry. Statistics, times and install details always come from the wrapped object.
 * Each setter first compares the new value with the delegate's current value: a match stores null,
 * and the getter treats that as absent, while a difference is validated, converted and stored.
 * getAttributeValue routes every known attribute through these getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DataTableType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDataTable;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDataTable;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable DataTable: changed values are kept, in their external form, in a pending CMDT record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableDataTable extends MutableCICSResource implements IMutableDataTable {

	/**
	 * Supplies all read-only values and the fallback for editable ones; setters read it again on
	 * every call to decide whether a value is really a change.
	 */
	private final IDataTable delegate;

	/**
	 * Pending edits keyed by CMDT field name, stored as external strings.
	 */
	private final MutableSMRecord record;

	public MutableDataTable(ICPSM cpsm, IContext context, IDataTable delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		// Begins empty, so isDirty is false until a setter stores a differing value.
		this.record = new MutableSMRecord("CMDT");
	}

	public SMConnectionRecord getRecord() {
		// The key is set on a new record built from the pending one, so key entries never land in
		// the field that isDirty counts.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// True as soon as any key has been stored, whether it holds a converted value or the null
		// written when a value matched the delegate.
		return record.size() != 0;
	}

	public String getName() {
		// The name has no setter and is always the wrapped object's.
		return delegate.getName();
	}

	public AddValue getAdd() {
		// A null lookup covers both a key never set and one reset by a setter to the delegate's
		// value; in both cases the delegate answers.
		String result = record.get("ADD");
		if (result == null) {
			return delegate.getAdd();
		}
		// The stored string is turned back into an AddValue through the attribute's get, using the
		// record's own normalizers so that reading matches how the setter wrote it.
		return ((CICSAttribute<AddValue>) DataTableType.ADD).get(result, record.getNormalizers());
	}

	public BrowseValue getBrowse() {
		String result = record.get("BROWSE");
		if (result == null) {
			return delegate.getBrowse();
		}
		return ((CICSAttribute<BrowseValue>) DataTableType.BROWSE).get(result, record.getNormalizers());
	}

	public DeleteValue getDelete() {
		String result = record.get("DELETE");
		if (result == null) {
			return delegate.getDelete();
		}
		return ((CICSAttribute<DeleteValue>) DataTableType.DELETE).get(result, record.getNormalizers());
	}

	public DispositionValue getDisposition() {
		String result = record.get("DISPOSITION");
		if (result == null) {
			return delegate.getDisposition();
		}
		return ((CICSAttribute<DispositionValue>) DataTableType.DISPOSITION).get(result, record.getNormalizers());
	}

	public String getDsname() {
		String result = record.get("DSNAME");
		if (result == null) {
			return delegate.getDsname();
		}
		return ((CICSAttribute<String>) DataTableType.DSNAME).get(result, record.getNormalizers());
	}

	public StatusValue getStatus() {
		// STATUS is stored under the record key ENABLESTATUS; setStatus writes that same key, and
		// the two must stay matched.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<StatusValue>) DataTableType.STATUS).get(result, record.getNormalizers());
	}

	public ForwardRecoveryStatusValue getForwardRecoveryStatus() {
		// Forward recovery status has no setter, so it is always read from the wrapped object.
		return delegate.getForwardRecoveryStatus();
	}

	public Long getKeyLength() {
		return delegate.getKeyLength();
	}

	public Long getKeyPosition() {
		return delegate.getKeyPosition();
	}

	public Long getMaxnumrecs() {
		// For example, after setMaxnumrecs(5000L) when the delegate reports 1000, this key holds
		// the converted form of 5000 and the Long built from it is returned. If 1000 is set back
		// later, null is stored here and the delegate's 1000 is returned.
		String result = record.get("MAXNUMRECS");
		if (result == null) {
			return delegate.getMaxnumrecs();
		}
		return ((CICSAttribute<Long>) DataTableType.MAXNUMRECS).get(result, record.getNormalizers());
	}

	public OpenstatusValue getOpenstatus() {
		String result = record.get("OPENSTATUS");
		if (result == null) {
			return delegate.getOpenstatus();
		}
		return ((CICSAttribute<OpenstatusValue>) DataTableType.OPENSTATUS).get(result, record.getNormalizers());
	}

	public ReadValue getRead() {
		String result = record.get("READ");
		if (result == null) {
			return delegate.getRead();
		}
		return ((CICSAttribute<ReadValue>) DataTableType.READ).get(result, record.getNormalizers());
	}

	public RecordFormatValue getRecordFormat() {
		return delegate.getRecordFormat();
	}

	public Long getRecordsize() {
		return delegate.getRecordsize();
	}

	public RecovstatusValue getRecovstatus() {
		return delegate.getRecovstatus();
	}

	public Long getStrings() {
		String result = record.get("STRINGS");
		if (result == null) {
			return delegate.getStrings();
		}
		return ((CICSAttribute<Long>) DataTableType.STRINGS).get(result, record.getNormalizers());
	}

	public TableValue getTable() {
		String result = record.get("TABLE");
		if (result == null) {
			return delegate.getTable();
		}
		return ((CICSAttribute<TableValue>) DataTableType.TABLE).get(result, record.getNormalizers());
	}

	public VSAMTypeValue getVSAMType() {
		return delegate.getVSAMType();
	}

	public UpdateValue getUpdate() {
		String result = record.get("UPDATE");
		if (result == null) {
			return delegate.getUpdate();
		}
		return ((CICSAttribute<UpdateValue>) DataTableType.UPDATE).get(result, record.getNormalizers());
	}

	public String getOpenTime() {
		return delegate.getOpenTime();
	}

	public String getCloseTime() {
		return delegate.getCloseTime();
	}

	/**
	 * This and the following counters, sizes and times are plain pass-throughs, so they reflect
	 * the wrapped object's last known values and ignore any pending edits.
	 */
	public Long getReadCount() {
		return delegate.getReadCount();
	}

	public Long getReadUpdateCount() {
		return delegate.getReadUpdateCount();
	}

	public Long getBrowseCount() {
		return delegate.getBrowseCount();
	}

	public Long getAddCount() {
		return delegate.getAddCount();
	}

	public Long getUpdateCount() {
		return delegate.getUpdateCount();
	}

	public Long getDeleteCount() {
		return delegate.getDeleteCount();
	}

	public Long getDataOperationCount() {
		return delegate.getDataOperationCount();
	}

	public Long getIndexOperationCount() {
		return delegate.getIndexOperationCount();
	}

	public Long getTotalRequestsQueuedStringsInUseCount() {
		return delegate.getTotalRequestsQueuedStringsInUseCount();
	}

	public Long getReadSuccessCount() {
		return delegate.getReadSuccessCount();
	}

	public Long getRecordNotFoundCount() {
		return delegate.getRecordNotFoundCount();
	}

	public Long getAddReadRecCount() {
		return delegate.getAddReadRecCount();
	}

	public Long getAddWriteRecCount() {
		return delegate.getAddWriteRecCount();
	}

	public Long getAddRejectUserExitCount() {
		return delegate.getAddRejectUserExitCount();
	}

	public Long getAddRejectTabFullCount() {
		return delegate.getAddRejectTabFullCount();
	}

	public Long getRewriteCount() {
		return delegate.getRewriteCount();
	}

	public Long getDeleteRequestCount() {
		return delegate.getDeleteRequestCount();
	}

	public Long getMaxTableSize() {
		return delegate.getMaxTableSize();
	}

	public Long getRecordCount() {
		return delegate.getRecordCount();
	}

	public Long getReadRetryCount() {
		return delegate.getReadRetryCount();
	}

	public Long getStorageAllocated() {
		return delegate.getStorageAllocated();
	}

	public Long getStorageUsed() {
		return delegate.getStorageUsed();
	}

	public Long getRecordEntryBlockStorageAllocated() {
		return delegate.getRecordEntryBlockStorageAllocated();
	}

	public Long getRecordEntryBlockStorageUsed() {
		return delegate.getRecordEntryBlockStorageUsed();
	}

	public Long getIndexStorageAllocated() {
		return delegate.getIndexStorageAllocated();
	}

	public Long getIndexStorageUsed() {
		return delegate.getIndexStorageUsed();
	}

	public Long getRecordStorageAllocated() {
		return delegate.getRecordStorageAllocated();
	}

	public Long getRecordStorageUsed() {
		return delegate.getRecordStorageUsed();
	}

	public Long getJournalID() {
		return delegate.getJournalID();
	}

	public Long getPeakRequestsQueuedCount() {
		return delegate.getPeakRequestsQueuedCount();
	}

	public Long getLsrpoolid() {
		// LSRPOOLID is editable even though it sits among read-only statistics getters;
		// setLsrpoolid uses the same key.
		String result = record.get("LSRPOOLID");
		if (result == null) {
			return delegate.getLsrpoolid();
		}
		return ((CICSAttribute<Long>) DataTableType.LSRPOOLID).get(result, record.getNormalizers());
	}

	public Long getDataBufferCount() {
		return delegate.getDataBufferCount();
	}

	public Long getIndexBufferCount() {
		return delegate.getIndexBufferCount();
	}

	public Long getActiveStringCount() {
		return delegate.getActiveStringCount();
	}

	public String getGMTOpenTime() {
		return delegate.getGMTOpenTime();
	}

	public String getGMTCloseTime() {
		return delegate.getGMTCloseTime();
	}

	public Long getActiveStringWaitCount() {
		return delegate.getActiveStringWaitCount();
	}

	public String getDSRecordType() {
		return delegate.getDSRecordType();
	}

	public String getPoolname() {
		// POOLNAME, TABLENAME, UPDATEMODEL and LOADTYPE follow the same pending-then-delegate
		// lookup as the other editable attributes.
		String result = record.get("POOLNAME");
		if (result == null) {
			return delegate.getPoolname();
		}
		return ((CICSAttribute<String>) DataTableType.POOLNAME).get(result, record.getNormalizers());
	}

	public String getTablename() {
		String result = record.get("TABLENAME");
		if (result == null) {
			return delegate.getTablename();
		}
		return ((CICSAttribute<String>) DataTableType.TABLENAME).get(result, record.getNormalizers());
	}

	public UpdatemodelValue getUpdatemodel() {
		String result = record.get("UPDATEMODEL");
		if (result == null) {
			return delegate.getUpdatemodel();
		}
		return ((CICSAttribute<UpdatemodelValue>) DataTableType.UPDATEMODEL).get(result, record.getNormalizers());
	}

	public LoadtypeValue getLoadtype() {
		String result = record.get("LOADTYPE");
		if (result == null) {
			return delegate.getLoadtype();
		}
		return ((CICSAttribute<LoadtypeValue>) DataTableType.LOADTYPE).get(result, record.getNormalizers());
	}

	public Long getCFDTContentionCount() {
		return delegate.getCFDTContentionCount();
	}

	/**
	 * The change and install details below have no setters and always come from the wrapped
	 * object.
	 */
	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	public void setAdd(AddValue value) {
		// An unchanged value writes null rather than a converted string, so getAdd falls back to
		// the delegate. This branch also skips validate, so a value equal to the delegate's is
		// never checked.
		if (Objects.equals(value, delegate.getAdd())) {
			record.set("ADD", null);
		} else {
			// Validation happens before storing, so a value that validate rejects by throwing
			// leaves the previous pending entry for ADD untouched.
			DataTableType.ADD.validate(value);
			record.set("ADD", ((CICSAttribute<AddValue>) DataTableType.ADD).set(value, record.getNormalizers()));
		}
	}

	public void setBrowse(BrowseValue value) {
		if (Objects.equals(value, delegate.getBrowse())) {
			record.set("BROWSE", null);
		} else {
			DataTableType.BROWSE.validate(value);
			record.set("BROWSE", ((CICSAttribute<BrowseValue>) DataTableType.BROWSE).set(value, record.getNormalizers()));
		}
	}

	public void setDelete(DeleteValue value) {
		if (Objects.equals(value, delegate.getDelete())) {
			record.set("DELETE", null);
		} else {
			DataTableType.DELETE.validate(value);
			record.set("DELETE", ((CICSAttribute<DeleteValue>) DataTableType.DELETE).set(value, record.getNormalizers()));
		}
	}

	public void setDisposition(DispositionValue value) {
		if (Objects.equals(value, delegate.getDisposition())) {
			record.set("DISPOSITION", null);
		} else {
			DataTableType.DISPOSITION.validate(value);
			record.set("DISPOSITION", ((CICSAttribute<DispositionValue>) DataTableType.DISPOSITION).set(value, record.getNormalizers()));
		}
	}

	public void setDsname(String value) {
		if (Objects.equals(value, delegate.getDsname())) {
			record.set("DSNAME", null);
		} else {
			DataTableType.DSNAME.validate(value);
			record.set("DSNAME", ((CICSAttribute<String>) DataTableType.DSNAME).set(value, record.getNormalizers()));
		}
	}

	public void setStatus(StatusValue value) {
		// Compares with the delegate's status, but writes under ENABLESTATUS, the key that
		// getStatus reads.
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("ENABLESTATUS", null);
		} else {
			DataTableType.STATUS.validate(value);
			record.set("ENABLESTATUS", ((CICSAttribute<StatusValue>) DataTableType.STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setMaxnumrecs(Long value) {
		// Objects.equals handles null on both sides: a null value with a null delegate value
		// stores null, while a null value against a non-null one is passed on to validate.
		if (Objects.equals(value, delegate.getMaxnumrecs())) {
			record.set("MAXNUMRECS", null);
		} else {
			DataTableType.MAXNUMRECS.validate(value);
			record.set("MAXNUMRECS", ((CICSAttribute<Long>) DataTableType.MAXNUMRECS).set(value, record.getNormalizers()));
		}
	}

	public void setOpenstatus(OpenstatusValue value) {
		if (Objects.equals(value, delegate.getOpenstatus())) {
			record.set("OPENSTATUS", null);
		} else {
			DataTableType.OPENSTATUS.validate(value);
			record.set("OPENSTATUS", ((CICSAttribute<OpenstatusValue>) DataTableType.OPENSTATUS).set(value, record.getNormalizers()));
		}
	}

	public void setRead(ReadValue value) {
		if (Objects.equals(value, delegate.getRead())) {
			record.set("READ", null);
		} else {
			DataTableType.READ.validate(value);
			record.set("READ", ((CICSAttribute<ReadValue>) DataTableType.READ).set(value, record.getNormalizers()));
		}
	}

	public void setStrings(Long value) {
		// For example, if the delegate reports 3 strings, setStrings(3L) stores null and
		// getStrings still returns 3, while setStrings(6L) stores the converted 6.
		if (Objects.equals(value, delegate.getStrings())) {
			record.set("STRINGS", null);
		} else {
			DataTableType.STRINGS.validate(value);
			record.set("STRINGS", ((CICSAttribute<Long>) DataTableType.STRINGS).set(value, record.getNormalizers()));
		}
	}

	public void setTable(TableValue value) {
		if (Objects.equals(value, delegate.getTable())) {
			record.set("TABLE", null);
		} else {
			DataTableType.TABLE.validate(value);
			record.set("TABLE", ((CICSAttribute<TableValue>) DataTableType.TABLE).set(value, record.getNormalizers()));
		}
	}

	public void setUpdate(UpdateValue value) {
		if (Objects.equals(value, delegate.getUpdate())) {
			record.set("UPDATE", null);
		} else {
			DataTableType.UPDATE.validate(value);
			record.set("UPDATE", ((CICSAttribute<UpdateValue>) DataTableType.UPDATE).set(value, record.getNormalizers()));
		}
	}

	public void setLsrpoolid(Long value) {
		// The comparison uses the delegate's current value at the time of the call, not a value
		// captured when this wrapper was built.
		if (Objects.equals(value, delegate.getLsrpoolid())) {
			record.set("LSRPOOLID", null);
		} else {
			DataTableType.LSRPOOLID.validate(value);
			record.set("LSRPOOLID", ((CICSAttribute<Long>) DataTableType.LSRPOOLID).set(value, record.getNormalizers()));
		}
	}

	public void setPoolname(String value) {
		if (Objects.equals(value, delegate.getPoolname())) {
			record.set("POOLNAME", null);
		} else {
			DataTableType.POOLNAME.validate(value);
			record.set("POOLNAME", ((CICSAttribute<String>) DataTableType.POOLNAME).set(value, record.getNormalizers()));
		}
	}

	public void setTablename(String value) {
		if (Objects.equals(value, delegate.getTablename())) {
			record.set("TABLENAME", null);
		} else {
			DataTableType.TABLENAME.validate(value);
			record.set("TABLENAME", ((CICSAttribute<String>) DataTableType.TABLENAME).set(value, record.getNormalizers()));
		}
	}

	public void setUpdatemodel(UpdatemodelValue value) {
		// Each setter writes only its own key, so edits to different attributes accumulate in one
		// record until it is read through getRecord.
		if (Objects.equals(value, delegate.getUpdatemodel())) {
			record.set("UPDATEMODEL", null);
		} else {
			DataTableType.UPDATEMODEL.validate(value);
			record.set("UPDATEMODEL", ((CICSAttribute<UpdatemodelValue>) DataTableType.UPDATEMODEL).set(value, record.getNormalizers()));
		}
	}

	public void setLoadtype(LoadtypeValue value) {
		if (Objects.equals(value, delegate.getLoadtype())) {
			record.set("LOADTYPE", null);
		} else {
			DataTableType.LOADTYPE.validate(value);
			record.set("LOADTYPE", ((CICSAttribute<LoadtypeValue>) DataTableType.LOADTYPE).set(value, record.getNormalizers()));
		}
	}

	public DataTableType getObjectType() {
		return DataTableType.getInstance();
	}

	public IDataTableReference getCICSObjectReference() {
		// The reference comes from the wrapped object, so pending edits do not alter it.
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Constants are compared by identity, and each branch calls the public getter, so editable
		// attributes return pending values while the rest return the delegate's.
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
		// Routed to getStatus, which reads the ENABLESTATUS key, not a key named STATUS.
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
		// MAXNUMRECS is one of the editable attributes, so a pending value is returned here when
		// one exists.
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
		// From here down to the buffer and storage counts, each branch reaches a pass-through
		// getter, so pending edits have no effect on these results.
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
		if (attribute == DataTableType.PEAK_REQUESTS_QUEUED_COUNT) {
			return (V) getPeakRequestsQueuedCount();
		}
		// LSRPOOLID is an editable attribute in the middle of the statistics branches, and it
		// returns a pending value when one has been set.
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
		// POOLNAME through LOADTYPE resolve to editable getters that check the pending record
		// first.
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
		// The remaining branches cover change and install details, which are always the
		// delegate's.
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
		if (attribute == DataTableType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Anything not matched above goes to the superclass, which cannot see this class's private
		// record.
		return super.getAttributeValue(attribute);
	}
}
