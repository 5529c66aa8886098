/*
 * Lets a caller stage edits to one local file without changing the wrapped ILocalFile. Each setter
 * compares the new value with the delegate's value. If it differs, the setter stores the value's
 * external string in a MutableSMRecord under a fixed attribute key; if it is equal, the setter
 * puts null there. Each editable getter looks in that record first and converts any stored string
 * back through the matching LocalFileType attribute and the record's normalizers; otherwise it
 * asks the delegate, so reads of editable attributes show staged edits. getRecord hands out a
 * keyed record built from the staged entries, isDirty reports whether any entry is held, and
 * getAttributeValue routes generic lookups through the same getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LocalFileType;
import com.ibm.cics.model.ILocalFile;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableLocalFile;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable LocalFile: changed values are kept, in their external form, in a pending LOCFILE record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableLocalFile extends MutableCICSResource implements IMutableLocalFile {

	/**
	 * Source of current values. It is only read here, and every setter compares against it rather
	 * than against a value already staged.
	 */
	private final ILocalFile delegate;

	/**
	 * Staged changes, keyed by attribute strings such as "ADD" or "ENABLESTATUS". A getter and the
	 * setter of the same attribute must use the same key string, or an edit is stored but never
	 * read back.
	 */
	private final MutableSMRecord record;

	/**
	 * The delegate goes to the superclass and is also kept here. Each instance gets its own
	 * staging record under the LOCFILE name, so edits made on one wrapper are not seen by another.
	 */
	public MutableLocalFile(ICPSM cpsm, IContext context, ILocalFile delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("LOCFILE");
	}

	/**
	 * Builds the outgoing record as a new MutableSMRecord made from the staged one, then calls
	 * setKeyValueFrom(this) on that new record only. The field itself is never keyed by this
	 * method, and each call builds a fresh result.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Dirty means the staging record holds at least one entry. In this class only the setters
	 * write to it, so a wrapper nobody has called a setter on reports whatever the record's
	 * initial size gives.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	/**
	 * Attributes with no setter in this class, like this one, are pass-throughs to the delegate
	 * and never see staged changes.
	 */
	public AccessMethodValue getAccessMethod() {
		return delegate.getAccessMethod();
	}

	/**
	 * A null from the record means nothing is staged for ADD, so the delegate's value is returned.
	 * Otherwise LocalFileType.ADD turns the stored string back into an AddValue, using the
	 * record's normalizers, the same ones setAdd used to produce that string.
	 */
	public AddValue getAdd() {
		String result = record.get("ADD");
		if (result == null) {
			return delegate.getAdd();
		}
		return ((CICSAttribute<AddValue>) LocalFileType.ADD).get(result, record.getNormalizers());
	}

	public String getBaseDSName() {
		return delegate.getBaseDSName();
	}

	public BlockFormatValue getBlockFormat() {
		return delegate.getBlockFormat();
	}

	public Long getBlockKeyLength() {
		return delegate.getBlockKeyLength();
	}

	public Long getBlockSize() {
		return delegate.getBlockSize();
	}

	public BrowseValue getBrowse() {
		// Same lookup as getAdd, under the "BROWSE" key that setBrowse writes.
		String result = record.get("BROWSE");
		if (result == null) {
			return delegate.getBrowse();
		}
		return ((CICSAttribute<BrowseValue>) LocalFileType.BROWSE).get(result, record.getNormalizers());
	}

	public DeleteValue getDelete() {
		String result = record.get("DELETE");
		if (result == null) {
			return delegate.getDelete();
		}
		return ((CICSAttribute<DeleteValue>) LocalFileType.DELETE).get(result, record.getNormalizers());
	}

	public DispositionValue getDisposition() {
		String result = record.get("DISPOSITION");
		if (result == null) {
			return delegate.getDisposition();
		}
		return ((CICSAttribute<DispositionValue>) LocalFileType.DISPOSITION).get(result, record.getNormalizers());
	}

	public String getDSName() {
		// Even this String attribute goes through the attribute's conversion with the normalizers
		// instead of returning the stored string as is.
		String result = record.get("DSNAME");
		if (result == null) {
			return delegate.getDSName();
		}
		return ((CICSAttribute<String>) LocalFileType.DS_NAME).get(result, record.getNormalizers());
	}

	public EmptyStatusValue getEmptyStatus() {
		String result = record.get("EMPTYSTATUS");
		if (result == null) {
			return delegate.getEmptyStatus();
		}
		return ((CICSAttribute<EmptyStatusValue>) LocalFileType.EMPTY_STATUS).get(result, record.getNormalizers());
	}

	public StatusValue getStatus() {
		// The key is "ENABLESTATUS", not "STATUS"; setStatus writes the same key.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<StatusValue>) LocalFileType.STATUS).get(result, record.getNormalizers());
	}

	public ExclusiveValue getExclusive() {
		String result = record.get("EXCLUSIVE");
		if (result == null) {
			return delegate.getExclusive();
		}
		return ((CICSAttribute<ExclusiveValue>) LocalFileType.EXCLUSIVE).get(result, record.getNormalizers());
	}

	public ForwardRecoveryStatusValue getForwardRecoveryStatus() {
		return delegate.getForwardRecoveryStatus();
	}

	public Long getKeyLength() {
		return delegate.getKeyLength();
	}

	public Long getKeyPosition() {
		return delegate.getKeyPosition();
	}

	public DSTypeValue getDSType() {
		return delegate.getDSType();
	}

	public OpenStatusValue getOpenStatus() {
		// Same staged-first lookup, keyed "OPENSTATUS" as written by setOpenStatus.
		String result = record.get("OPENSTATUS");
		if (result == null) {
			return delegate.getOpenStatus();
		}
		return ((CICSAttribute<OpenStatusValue>) LocalFileType.OPEN_STATUS).get(result, record.getNormalizers());
	}

	public ReadValue getRead() {
		String result = record.get("READ");
		if (result == null) {
			return delegate.getRead();
		}
		return ((CICSAttribute<ReadValue>) LocalFileType.READ).get(result, record.getNormalizers());
	}

	public RecordFormatValue getRecordFormat() {
		return delegate.getRecordFormat();
	}

	public Long getRecordSize() {
		return delegate.getRecordSize();
	}

	public RecoveryStatusValue getRecoveryStatus() {
		return delegate.getRecoveryStatus();
	}

	public RelativeAddressingTypeValue getRelativeAddressingType() {
		return delegate.getRelativeAddressingType();
	}

	public Long getStringCount() {
		// Staged under "STRINGS". The Long is rebuilt from the stored string by STRING_COUNT, so a
		// staged count comes back as a Long, not as text.
		String result = record.get("STRINGS");
		if (result == null) {
			return delegate.getStringCount();
		}
		return ((CICSAttribute<Long>) LocalFileType.STRING_COUNT).get(result, record.getNormalizers());
	}

	public VSAMTypeValue getVSAMType() {
		return delegate.getVSAMType();
	}

	public UpdateValue getUpdate() {
		String result = record.get("UPDATE");
		if (result == null) {
			return delegate.getUpdate();
		}
		return ((CICSAttribute<UpdateValue>) LocalFileType.UPDATE).get(result, record.getNormalizers());
	}

	public String getOpenTime() {
		// Times and counters like this one are fetched from the delegate on every call; nothing is
		// cached in this class.
		return delegate.getOpenTime();
	}

	public String getCloseTime() {
		return delegate.getCloseTime();
	}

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

	public Long getLocalDeleteCount() {
		return delegate.getLocalDeleteCount();
	}

	public Long getDataOperationCount() {
		return delegate.getDataOperationCount();
	}

	public Long getIndexOperationCount() {
		return delegate.getIndexOperationCount();
	}

	public Long getTotalStringWaitCount() {
		return delegate.getTotalStringWaitCount();
	}

	public Long getJournalID() {
		return delegate.getJournalID();
	}

	public Long getPeakStringWaitCount() {
		return delegate.getPeakStringWaitCount();
	}

	public Long getLSRPoolID() {
		// Keyed "LSRPOOLID", shared with setLSRPoolID.
		String result = record.get("LSRPOOLID");
		if (result == null) {
			return delegate.getLSRPoolID();
		}
		return ((CICSAttribute<Long>) LocalFileType.LSR_POOL_ID).get(result, record.getNormalizers());
	}

	public Long getDataBuffers() {
		return delegate.getDataBuffers();
	}

	public Long getIndexBuffers() {
		return delegate.getIndexBuffers();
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

	public Long getStringWaitCount() {
		return delegate.getStringWaitCount();
	}

	public String getDSRecordType() {
		return delegate.getDSRecordType();
	}

	public Long getBrowseUpdateCount() {
		return delegate.getBrowseUpdateCount();
	}

	public ReadIntegrityValue getReadIntegrity() {
		// The key is the short form "READINTEG", which setReadIntegrity also uses.
		String result = record.get("READINTEG");
		if (result == null) {
			return delegate.getReadIntegrity();
		}
		return ((CICSAttribute<ReadIntegrityValue>) LocalFileType.READ_INTEGRITY).get(result, record.getNormalizers());
	}

	public RLSAccessTypeValue getRLSAccessType() {
		// The key is "RLSACCESS", matching setRLSAccessType.
		String result = record.get("RLSACCESS");
		if (result == null) {
			return delegate.getRLSAccessType();
		}
		return ((CICSAttribute<RLSAccessTypeValue>) LocalFileType.RLS_ACCESS_TYPE).get(result, record.getNormalizers());
	}

	public Long getRLSTimeoutCount() {
		return delegate.getRLSTimeoutCount();
	}

	public RBATypeValue getRBAType() {
		return delegate.getRBAType();
	}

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

	/**
	 * Setting the delegate's own value stores null under "ADD" instead of a duplicate, so getAdd
	 * falls back to the delegate. Example: the delegate holds A. setAdd(B) stores B's external
	 * string and getAdd returns B; a later setAdd(A) puts null there and getAdd returns A again.
	 * Objects.equals treats two nulls as equal, so passing null when the delegate also has null
	 * stages nothing.
	 */
	public void setAdd(ILocalFile.AddValue value) {
		if (Objects.equals(value, delegate.getAdd())) {
			record.set("ADD", null);
		} else {
			// Validation runs before the record is written, so if validate throws, the earlier
			// staged entry for ADD is left as it was.
			LocalFileType.ADD.validate(value);
			// Converts to the external string with the same normalizers getAdd reads with, keeping
			// the write and read in step.
			record.set("ADD", ((CICSAttribute<ILocalFile.AddValue>) LocalFileType.ADD).set(value, record.getNormalizers()));
		}
	}

	public void setBrowse(ILocalFile.BrowseValue value) {
		if (Objects.equals(value, delegate.getBrowse())) {
			record.set("BROWSE", null);
		} else {
			LocalFileType.BROWSE.validate(value);
			record.set("BROWSE", ((CICSAttribute<ILocalFile.BrowseValue>) LocalFileType.BROWSE).set(value, record.getNormalizers()));
		}
	}

	public void setDelete(ILocalFile.DeleteValue value) {
		if (Objects.equals(value, delegate.getDelete())) {
			record.set("DELETE", null);
		} else {
			LocalFileType.DELETE.validate(value);
			record.set("DELETE", ((CICSAttribute<ILocalFile.DeleteValue>) LocalFileType.DELETE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same compare, validate, store sequence, under "DISPOSITION".
	 */
	public void setDisposition(ILocalFile.DispositionValue value) {
		if (Objects.equals(value, delegate.getDisposition())) {
			record.set("DISPOSITION", null);
		} else {
			LocalFileType.DISPOSITION.validate(value);
			record.set("DISPOSITION", ((CICSAttribute<ILocalFile.DispositionValue>) LocalFileType.DISPOSITION).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Compared with String.equals through Objects.equals, so a name differing from the delegate's
	 * only in case or spacing counts as a change and is staged.
	 */
	public void setDSName(String value) {
		if (Objects.equals(value, delegate.getDSName())) {
			record.set("DSNAME", null);
		} else {
			LocalFileType.DS_NAME.validate(value);
			record.set("DSNAME", ((CICSAttribute<String>) LocalFileType.DS_NAME).set(value, record.getNormalizers()));
		}
	}

	public void setEmptyStatus(ILocalFile.EmptyStatusValue value) {
		if (Objects.equals(value, delegate.getEmptyStatus())) {
			record.set("EMPTYSTATUS", null);
		} else {
			LocalFileType.EMPTY_STATUS.validate(value);
			record.set("EMPTYSTATUS", ((CICSAttribute<ILocalFile.EmptyStatusValue>) LocalFileType.EMPTY_STATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes "ENABLESTATUS", the key getStatus reads.
	 */
	public void setStatus(ILocalFile.StatusValue value) {
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("ENABLESTATUS", null);
		} else {
			LocalFileType.STATUS.validate(value);
			record.set("ENABLESTATUS", ((CICSAttribute<ILocalFile.StatusValue>) LocalFileType.STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setExclusive(ILocalFile.ExclusiveValue value) {
		if (Objects.equals(value, delegate.getExclusive())) {
			record.set("EXCLUSIVE", null);
		} else {
			LocalFileType.EXCLUSIVE.validate(value);
			record.set("EXCLUSIVE", ((CICSAttribute<ILocalFile.ExclusiveValue>) LocalFileType.EXCLUSIVE).set(value, record.getNormalizers()));
		}
	}

	public void setOpenStatus(ILocalFile.OpenStatusValue value) {
		if (Objects.equals(value, delegate.getOpenStatus())) {
			record.set("OPENSTATUS", null);
		} else {
			LocalFileType.OPEN_STATUS.validate(value);
			record.set("OPENSTATUS", ((CICSAttribute<ILocalFile.OpenStatusValue>) LocalFileType.OPEN_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setRead(ILocalFile.ReadValue value) {
		if (Objects.equals(value, delegate.getRead())) {
			record.set("READ", null);
		} else {
			LocalFileType.READ.validate(value);
			record.set("READ", ((CICSAttribute<ILocalFile.ReadValue>) LocalFileType.READ).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Objects.equals compares the Long values, not the object identities. A delegate count of 5
	 * and setStringCount(5L) are therefore equal, and nothing is staged.
	 */
	public void setStringCount(Long value) {
		if (Objects.equals(value, delegate.getStringCount())) {
			record.set("STRINGS", null);
		} else {
			LocalFileType.STRING_COUNT.validate(value);
			record.set("STRINGS", ((CICSAttribute<Long>) LocalFileType.STRING_COUNT).set(value, record.getNormalizers()));
		}
	}

	public void setUpdate(ILocalFile.UpdateValue value) {
		if (Objects.equals(value, delegate.getUpdate())) {
			record.set("UPDATE", null);
		} else {
			LocalFileType.UPDATE.validate(value);
			record.set("UPDATE", ((CICSAttribute<ILocalFile.UpdateValue>) LocalFileType.UPDATE).set(value, record.getNormalizers()));
		}
	}

	public void setLSRPoolID(Long value) {
		if (Objects.equals(value, delegate.getLSRPoolID())) {
			record.set("LSRPOOLID", null);
		} else {
			LocalFileType.LSR_POOL_ID.validate(value);
			record.set("LSRPOOLID", ((CICSAttribute<Long>) LocalFileType.LSR_POOL_ID).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Staged under "READINTEG", the same key getReadIntegrity reads.
	 */
	public void setReadIntegrity(ILocalFile.ReadIntegrityValue value) {
		if (Objects.equals(value, delegate.getReadIntegrity())) {
			record.set("READINTEG", null);
		} else {
			LocalFileType.READ_INTEGRITY.validate(value);
			record.set("READINTEG", ((CICSAttribute<ILocalFile.ReadIntegrityValue>) LocalFileType.READ_INTEGRITY).set(value, record.getNormalizers()));
		}
	}

	public void setRLSAccessType(ILocalFile.RLSAccessTypeValue value) {
		if (Objects.equals(value, delegate.getRLSAccessType())) {
			record.set("RLSACCESS", null);
		} else {
			LocalFileType.RLS_ACCESS_TYPE.validate(value);
			record.set("RLSACCESS", ((CICSAttribute<ILocalFile.RLSAccessTypeValue>) LocalFileType.RLS_ACCESS_TYPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Type metadata comes from LocalFileType.getInstance(), not from the delegate, so it is the
	 * same for every instance.
	 */
	public LocalFileType getObjectType() {
		return LocalFileType.getInstance();
	}

	/**
	 * Taken from the delegate unchanged; staged edits, including a staged DSNAME, play no part in
	 * it.
	 */
	public ILocalFileReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Maps an attribute constant to its getter by reference equality, trying each LocalFileType
	 * constant in turn. Editable attributes go through the staged-first getters, so a generic read
	 * of DS_NAME after setDSName("X") returns the staged name. The unchecked cast to V relies on
	 * each constant's value type matching its getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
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
		// Any attribute not matched above, including constants of other types, is left to
		// MutableCICSResource.
		return super.getAttributeValue(attribute);
	}
}
