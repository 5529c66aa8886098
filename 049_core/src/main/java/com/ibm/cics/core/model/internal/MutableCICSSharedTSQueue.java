/*
 * Exposes a CICSSharedTSQueue through the editable interface while reading every value from the
 * wrapped queue. No method in this class writes to the record, so each getter returns the
 * delegate's value as it is. getRecord still builds a TSQSHR record from the pending one plus this
 * object's key values. getAttributeValue maps each queue attribute constant to its getter and
 * passes the rest to MutableCICSResource, which answers region name and CICS release.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSSharedTSQueueType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSSharedTSQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCICSSharedTSQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable CICSSharedTSQueue: changed values are kept, in their external form, in a pending TSQSHR record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableCICSSharedTSQueue extends MutableCICSResource implements IMutableCICSSharedTSQueue {

	/**
	 * Same object that the constructor hands to the superclass, so values read here and there
	 * agree.
	 */
	private final ICICSSharedTSQueue delegate;

	/**
	 * No method in this class adds to it; only isDirty and getRecord read it.
	 */
	private final MutableSMRecord record;

	public MutableCICSSharedTSQueue(ICPSM cpsm, IContext context, ICICSSharedTSQueue delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("TSQSHR");
	}

	/**
	 * The key values are added to a new record built from the pending one, not to the field, so
	 * the field itself never gains key entries from this call.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Overrides the inherited getName, which reads the same wrapped object passed to the
	 * superclass constructor, so both return the same name.
	 */
	public String getName() {
		return delegate.getName();
	}

	public String getPoolname() {
		return delegate.getPoolname();
	}

	public LocationValue getLocation() {
		return delegate.getLocation();
	}

	/**
	 * Length, item sizes, item count and the interval values below are all Long and are passed on
	 * as the delegate returns them, null included.
	 */
	public Long getQueueLength() {
		return delegate.getQueueLength();
	}

	public Long getMaxItemLength() {
		return delegate.getMaxItemLength();
	}

	public Long getMinItemLength() {
		return delegate.getMinItemLength();
	}

	public Long getItemCount() {
		return delegate.getItemCount();
	}

	public Long getLastusedint() {
		return delegate.getLastusedint();
	}

	public String getTransid() {
		return delegate.getTransid();
	}

	public RecovstatusValue getRecovstatus() {
		return delegate.getRecovstatus();
	}

	public Long getExpiryint() {
		return delegate.getExpiryint();
	}

	public Long getExpiryintmin() {
		return delegate.getExpiryintmin();
	}

	public CICSSharedTSQueueType getObjectType() {
		return CICSSharedTSQueueType.getInstance();
	}

	public ICICSSharedTSQueueReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are compared by identity with CICSSharedTSQueueType constants, and the first
		// match wins. Unmatched attributes fall through to MutableCICSResource.getAttributeValue,
		// which checks region name and CICS release before going to its own superclass.
		if (attribute == CICSSharedTSQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == CICSSharedTSQueueType.POOLNAME) {
			return (V) getPoolname();
		}
		if (attribute == CICSSharedTSQueueType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == CICSSharedTSQueueType.QUEUE_LENGTH) {
			return (V) getQueueLength();
		}
		if (attribute == CICSSharedTSQueueType.MAX_ITEM_LENGTH) {
			return (V) getMaxItemLength();
		}
		if (attribute == CICSSharedTSQueueType.MIN_ITEM_LENGTH) {
			return (V) getMinItemLength();
		}
		if (attribute == CICSSharedTSQueueType.ITEM_COUNT) {
			return (V) getItemCount();
		}
		if (attribute == CICSSharedTSQueueType.LASTUSEDINT) {
			return (V) getLastusedint();
		}
		if (attribute == CICSSharedTSQueueType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == CICSSharedTSQueueType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == CICSSharedTSQueueType.EXPIRYINT) {
			return (V) getExpiryint();
		}
		if (attribute == CICSSharedTSQueueType.EXPIRYINTMIN) {
			return (V) getExpiryintmin();
		}
		return super.getAttributeValue(attribute);
	}
}
