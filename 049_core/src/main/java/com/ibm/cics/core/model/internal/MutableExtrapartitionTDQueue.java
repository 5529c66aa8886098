/*
 * Wraps an IExtrapartitionTDQueue so that two values, status and open status, can be changed. Each
 * setter validates a value that differs from the delegate's and stores its string form in the
 * pending "EXTRATDQ" record, and the matching getter converts it back, falling back to the
 * delegate when no entry exists. All other getters read the delegate directly. getAttributeValue
 * routes generic lookups to these getters, so pending edits show there too. getRecord returns a
 * new record with this object's key added.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ExtrapartitionTDQueueType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IExtrapartitionTDQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableExtrapartitionTDQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable ExtrapartitionTDQueue: changed values are kept, in their external form, in a pending EXTRATDQ record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableExtrapartitionTDQueue extends MutableCICSResource implements IMutableExtrapartitionTDQueue {

	/**
	 * Baseline for every value and for both setters' comparisons; also handed to super.
	 */
	private final IExtrapartitionTDQueue delegate;

	/**
	 * Holds at most the two editable entries, under the keys "ENABLESTATUS" and "OPENSTATUS".
	 */
	private final MutableSMRecord record;

	public MutableExtrapartitionTDQueue(ICPSM cpsm, IContext context, IExtrapartitionTDQueue delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("EXTRATDQ");
	}

	public SMConnectionRecord getRecord() {
		// Key values go onto the new record, not the field, so the pending entries are left as
		// they were.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Becomes true once a setter stores a value that differs from the delegate's.
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	public BlockFormatValue getBlockFormat() {
		return delegate.getBlockFormat();
	}

	public EmptyStatusValue getEmptyStatus() {
		return delegate.getEmptyStatus();
	}

	public StatusValue getStatus() {
		// Status is kept under the key "ENABLESTATUS", not under a key named after the attribute;
		// setStatus writes that same key, so renaming it in one place means renaming it in the
		// other.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		// Decoded through ExtrapartitionTDQueueType.STATUS with the record's normalizers, the same
		// pair that setStatus used to store it.
		return ((CICSAttribute<StatusValue>) ExtrapartitionTDQueueType.STATUS).get(result, record.getNormalizers());
	}

	public IOTypeValue getIOType() {
		return delegate.getIOType();
	}

	public OpenStatusValue getOpenStatus() {
		// Same fallback as getStatus: with no entry for "OPENSTATUS", the delegate answers.
		String result = record.get("OPENSTATUS");
		if (result == null) {
			return delegate.getOpenStatus();
		}
		return ((CICSAttribute<OpenStatusValue>) ExtrapartitionTDQueueType.OPEN_STATUS).get(result, record.getNormalizers());
	}

	public PrintControlValue getPrintControl() {
		return delegate.getPrintControl();
	}

	public RecordFormatValue getRecordFormat() {
		return delegate.getRecordFormat();
	}

	/**
	 * This getter and the ones after it have no record key and no setter, so they always report
	 * the delegate's value and ignore pending edits.
	 */
	public Long getRecordLength() {
		return delegate.getRecordLength();
	}

	public Long getRequestCount() {
		return delegate.getRequestCount();
	}

	public String getDDName() {
		return delegate.getDDName();
	}

	public String getDSName() {
		return delegate.getDSName();
	}

	public DispositionValue getDisposition() {
		return delegate.getDisposition();
	}

	public ErrorOptionValue getErrorOption() {
		return delegate.getErrorOption();
	}

	public RewindValue getRewind() {
		return delegate.getRewind();
	}

	public Long getBlockSize() {
		return delegate.getBlockSize();
	}

	public Long getDataBuffers() {
		return delegate.getDataBuffers();
	}

	public String getSysoutClass() {
		return delegate.getSysoutClass();
	}

	public String getMember() {
		return delegate.getMember();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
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

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	public void setStatus(IExtrapartitionTDQueue.StatusValue value) {
		// Compares with the delegate, not with the pending value: with the delegate at X,
		// setStatus(Y) stores Y's text, and a later setStatus(X) passes null for the key instead.
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("ENABLESTATUS", null);
		} else {
			// Validation comes first, so a rejected value throws before the record is touched.
			ExtrapartitionTDQueueType.STATUS.validate(value);
			record.set("ENABLESTATUS", ((CICSAttribute<IExtrapartitionTDQueue.StatusValue>) ExtrapartitionTDQueueType.STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setOpenStatus(IExtrapartitionTDQueue.OpenStatusValue value) {
		// Independent of the status entry: changing open status leaves "ENABLESTATUS" alone, and
		// each setter is compared with its own delegate getter.
		if (Objects.equals(value, delegate.getOpenStatus())) {
			record.set("OPENSTATUS", null);
		} else {
			ExtrapartitionTDQueueType.OPEN_STATUS.validate(value);
			record.set("OPENSTATUS", ((CICSAttribute<IExtrapartitionTDQueue.OpenStatusValue>) ExtrapartitionTDQueueType.OPEN_STATUS).set(value, record.getNormalizers()));
		}
	}

	public ExtrapartitionTDQueueType getObjectType() {
		return ExtrapartitionTDQueueType.getInstance();
	}

	public IExtrapartitionTDQueueReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity checks against ExtrapartitionTDQueueType constants. STATUS and OPEN_STATUS go
		// through the getters that read the record, the other constants go through delegate-only
		// getters, and unknown attributes go to super.
		if (attribute == ExtrapartitionTDQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == ExtrapartitionTDQueueType.BLOCK_FORMAT) {
			return (V) getBlockFormat();
		}
		if (attribute == ExtrapartitionTDQueueType.EMPTY_STATUS) {
			return (V) getEmptyStatus();
		}
		if (attribute == ExtrapartitionTDQueueType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == ExtrapartitionTDQueueType.IO_TYPE) {
			return (V) getIOType();
		}
		if (attribute == ExtrapartitionTDQueueType.OPEN_STATUS) {
			return (V) getOpenStatus();
		}
		if (attribute == ExtrapartitionTDQueueType.PRINT_CONTROL) {
			return (V) getPrintControl();
		}
		if (attribute == ExtrapartitionTDQueueType.RECORD_FORMAT) {
			return (V) getRecordFormat();
		}
		if (attribute == ExtrapartitionTDQueueType.RECORD_LENGTH) {
			return (V) getRecordLength();
		}
		if (attribute == ExtrapartitionTDQueueType.REQUEST_COUNT) {
			return (V) getRequestCount();
		}
		if (attribute == ExtrapartitionTDQueueType.DD_NAME) {
			return (V) getDDName();
		}
		if (attribute == ExtrapartitionTDQueueType.DS_NAME) {
			return (V) getDSName();
		}
		if (attribute == ExtrapartitionTDQueueType.DISPOSITION) {
			return (V) getDisposition();
		}
		if (attribute == ExtrapartitionTDQueueType.ERROR_OPTION) {
			return (V) getErrorOption();
		}
		if (attribute == ExtrapartitionTDQueueType.REWIND) {
			return (V) getRewind();
		}
		if (attribute == ExtrapartitionTDQueueType.BLOCK_SIZE) {
			return (V) getBlockSize();
		}
		if (attribute == ExtrapartitionTDQueueType.DATA_BUFFERS) {
			return (V) getDataBuffers();
		}
		if (attribute == ExtrapartitionTDQueueType.SYSOUT_CLASS) {
			return (V) getSysoutClass();
		}
		if (attribute == ExtrapartitionTDQueueType.MEMBER) {
			return (V) getMember();
		}
		if (attribute == ExtrapartitionTDQueueType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == ExtrapartitionTDQueueType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == ExtrapartitionTDQueueType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == ExtrapartitionTDQueueType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == ExtrapartitionTDQueueType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == ExtrapartitionTDQueueType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == ExtrapartitionTDQueueType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == ExtrapartitionTDQueueType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == ExtrapartitionTDQueueType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == ExtrapartitionTDQueueType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		return super.getAttributeValue(attribute);
	}
}
