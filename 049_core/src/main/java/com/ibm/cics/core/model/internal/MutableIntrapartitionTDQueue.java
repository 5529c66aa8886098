/*
 * Lets a caller stage changes to an intrapartition TD queue without touching the wrapped object.
 * Six attributes (ATI facility, terminal, transaction, user ID, status and trigger level) have
 * setters that validate a new value and store it as a converted string in a pending-change record.
 * Their getters read that record first and fall back to the wrapped object. Every other attribute
 * is read only from the wrapped object. isDirty and getRecord expose the staged entries so they
 * can be sent as one request.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IntrapartitionTDQueueReference;
import com.ibm.cics.core.model.IntrapartitionTDQueueType;
import com.ibm.cics.model.IIntrapartitionTDQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableIntrapartitionTDQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableIntrapartitionTDQueue extends MutableCICSResource implements IMutableIntrapartitionTDQueue {

	/**
	 * Holds the queue's current values; setters compare against it to decide whether a change is
	 * real.
	 */
	private IIntrapartitionTDQueue delegate;

	/**
	 * Pending changes keyed by field name; each getter and its setter must use the same key
	 * string, or staged values would never be read back.
	 */
	private MutableSMRecord record;

	public MutableIntrapartitionTDQueue(ICPSM cpsm, IContext context, IIntrapartitionTDQueue cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("INTRATDQ");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SMConnectionRecord getRecord() {
		// Produces a new record carrying the staged changes plus this queue's key values, set on
		// the new record only.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Dirty whenever the record holds any entry.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return delegate.getName();
	}

	public IIntrapartitionTDQueue.ATIFacilityValue getATIFacility() {
		// A null entry means no staged change, which covers both never set and reset to the
		// current value, so the wrapped object's value is returned.
		String result = record.get("ATIFACILITY");
		if (result == null) {
			return delegate.getATIFacility();
		}
		// Staged values are stored as strings, so they are converted back to the typed value with
		// the record's normalizers, the same normalizers the setter used to produce the string.
		return (IIntrapartitionTDQueue.ATIFacilityValue) ((CICSAttribute) IntrapartitionTDQueueType.ATI_FACILITY).get(
				result, record.getNormalizers());
	}

	public String getATITerminal() {
		String result = record.get("ATITERMID");
		if (result == null) {
			return delegate.getATITerminal();
		}
		return (String) ((CICSAttribute) IntrapartitionTDQueueType.ATI_TERMINAL).get(result, record.getNormalizers());
	}

	public String getATITransaction() {
		String result = record.get("ATITRANID");
		if (result == null) {
			return delegate.getATITransaction();
		}
		return (String) ((CICSAttribute) IntrapartitionTDQueueType.ATI_TRANSACTION).get(result, record.getNormalizers());
	}

	public IIntrapartitionTDQueue.StatusValue getStatus() {
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return (IIntrapartitionTDQueue.StatusValue) ((CICSAttribute) IntrapartitionTDQueueType.STATUS).get(result,
				record.getNormalizers());
	}

	/**
	 * Item count and the other attributes without a setter are never staged and always come
	 * straight from the wrapped object.
	 */
	public Long getItemCount() {
		return delegate.getItemCount();
	}

	public IIntrapartitionTDQueue.RecoveryStatusValue getRecoveryStatus() {
		return delegate.getRecoveryStatus();
	}

	public Long getTriggerLevel() {
		String result = record.get("TRIGGERLEVEL");
		if (result == null) {
			return delegate.getTriggerLevel();
		}
		return (Long) ((CICSAttribute) IntrapartitionTDQueueType.TRIGGER_LEVEL).get(result, record.getNormalizers());
	}

	public Long getRequestCount() {
		return delegate.getRequestCount();
	}

	public String getATIUserID() {
		String result = record.get("ATIUSERID");
		if (result == null) {
			return delegate.getATIUserID();
		}
		return (String) ((CICSAttribute) IntrapartitionTDQueueType.ATI_USER_ID).get(result, record.getNormalizers());
	}

	public IIntrapartitionTDQueue.IndoubtValue getIndoubt() {
		return delegate.getIndoubt();
	}

	public IIntrapartitionTDQueue.IndoubtWaitValue getIndoubtWait() {
		return delegate.getIndoubtWait();
	}

	public IIntrapartitionTDQueue.ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public IIntrapartitionTDQueue.InstallAgentValue getInstallAgent() {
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

	public void setATIFacility(IIntrapartitionTDQueue.ATIFacilityValue _ATIFacility) {
		// The argument must not be null, because equals is called on it. Choosing the current
		// value clears the staged entry by setting null, so setting a value and then setting it
		// back leaves nothing to send for this field.
		if (_ATIFacility.equals(delegate.getATIFacility())) {
			record.set("ATIFACILITY", null); //$NON-NLS-1$
		} else {
			// Validation runs only for values that differ from the current one; an invalid value
			// throws before the record is touched.
			IntrapartitionTDQueueType.ATI_FACILITY.validate(_ATIFacility);
			// The typed value is turned into the string stored in the record, using the
			// normalizers tied to this record.
			String connectionSpecificExternalValue = ((CICSAttribute) IntrapartitionTDQueueType.ATI_FACILITY)
					.set(_ATIFacility, record.getNormalizers());
			record.set("ATIFACILITY", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}

	public void setATITerminal(String _ATITerminal) {
		// ATITERMID is the key shared with getATITerminal.
		if (_ATITerminal.equals(delegate.getATITerminal())) {
			record.set("ATITERMID", null); //$NON-NLS-1$
		} else {
			IntrapartitionTDQueueType.ATI_TERMINAL.validate(_ATITerminal);
			String connectionSpecificExternalValue = ((CICSAttribute) IntrapartitionTDQueueType.ATI_TERMINAL)
					.set(_ATITerminal, record.getNormalizers());
			record.set("ATITERMID", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}

	public void setATITransaction(String _ATITransaction) {
		// ATITRANID is the key shared with getATITransaction.
		if (_ATITransaction.equals(delegate.getATITransaction())) {
			record.set("ATITRANID", null); //$NON-NLS-1$
		} else {
			IntrapartitionTDQueueType.ATI_TRANSACTION.validate(_ATITransaction);
			String connectionSpecificExternalValue = ((CICSAttribute) IntrapartitionTDQueueType.ATI_TRANSACTION)
					.set(_ATITransaction, record.getNormalizers());
			record.set("ATITRANID", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}

	public void setStatus(IIntrapartitionTDQueue.StatusValue _status) {
		if (_status.equals(delegate.getStatus())) {
			record.set("STATUS", null); //$NON-NLS-1$
		} else {
			IntrapartitionTDQueueType.STATUS.validate(_status);
			String connectionSpecificExternalValue = ((CICSAttribute) IntrapartitionTDQueueType.STATUS).set(
					_status, record.getNormalizers());
			record.set("STATUS", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}

	public void setTriggerLevel(Long _triggerLevel) {
		// Example: if the wrapped queue reports 3, setTriggerLevel(5L) validates 5 and stores its
		// converted string under TRIGGERLEVEL, and getTriggerLevel then returns 5. A later
		// setTriggerLevel(3L) equals the current value, stores null, and getTriggerLevel returns 3
		// again. If the wrapped value is null, equals is false and the new value is always staged.
		if (_triggerLevel.equals(delegate.getTriggerLevel())) {
			record.set("TRIGGERLEVEL", null); //$NON-NLS-1$
		} else {
			IntrapartitionTDQueueType.TRIGGER_LEVEL.validate(_triggerLevel);
			String connectionSpecificExternalValue = ((CICSAttribute) IntrapartitionTDQueueType.TRIGGER_LEVEL)
					.set(_triggerLevel, record.getNormalizers());
			record.set("TRIGGERLEVEL", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}

	public void setATIUserID(String _ATIUserID) {
		if (_ATIUserID.equals(delegate.getATIUserID())) {
			record.set("ATIUSERID", null); //$NON-NLS-1$
		} else {
			IntrapartitionTDQueueType.ATI_USER_ID.validate(_ATIUserID);
			String connectionSpecificExternalValue = ((CICSAttribute) IntrapartitionTDQueueType.ATI_USER_ID)
					.set(_ATIUserID, record.getNormalizers());
			record.set("ATIUSERID", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each writable attribute routes to a getter that sees staged changes, so this method
		// reports pending values as well.
		if (attribute == IntrapartitionTDQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == IntrapartitionTDQueueType.ATI_FACILITY) {
			return (V) getATIFacility();
		}
		if (attribute == IntrapartitionTDQueueType.ATI_TERMINAL) {
			return (V) getATITerminal();
		}
		if (attribute == IntrapartitionTDQueueType.ATI_TRANSACTION) {
			return (V) getATITransaction();
		}
		if (attribute == IntrapartitionTDQueueType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == IntrapartitionTDQueueType.ITEM_COUNT) {
			return (V) getItemCount();
		}
		if (attribute == IntrapartitionTDQueueType.RECOVERY_STATUS) {
			return (V) getRecoveryStatus();
		}
		if (attribute == IntrapartitionTDQueueType.TRIGGER_LEVEL) {
			return (V) getTriggerLevel();
		}
		if (attribute == IntrapartitionTDQueueType.REQUEST_COUNT) {
			return (V) getRequestCount();
		}
		if (attribute == IntrapartitionTDQueueType.ATI_USER_ID) {
			return (V) getATIUserID();
		}
		if (attribute == IntrapartitionTDQueueType.INDOUBT) {
			return (V) getIndoubt();
		}
		if (attribute == IntrapartitionTDQueueType.INDOUBT_WAIT) {
			return (V) getIndoubtWait();
		}
		if (attribute == IntrapartitionTDQueueType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == IntrapartitionTDQueueType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == IntrapartitionTDQueueType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == IntrapartitionTDQueueType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == IntrapartitionTDQueueType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == IntrapartitionTDQueueType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == IntrapartitionTDQueueType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == IntrapartitionTDQueueType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == IntrapartitionTDQueueType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == IntrapartitionTDQueueType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Attributes not listed are resolved by the superclass.
		return super.getAttributeValue(attribute);

	}

	@Override
	public IntrapartitionTDQueueType getObjectType() {
		return IntrapartitionTDQueueType.getInstance();
	}

	@Override
	public IntrapartitionTDQueueReference getCICSObjectReference() {
		// The queue is identified by its container and name.
		return new IntrapartitionTDQueueReference(getCICSContainer(), getName());
	}

}
