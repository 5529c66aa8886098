/*
 * Presents a TS queue through the mutable interface while reading every value from the wrapped
 * queue. Each of its twelve typed getters delegates directly. getAttributeValue routes the twelve
 * TSQueueType constants to those getters before handing anything else to the superclass. isDirty
 * and getRecord report on a pending TSQNAME record that is separate from the wrapped queue.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TSQueueType;
import com.ibm.cics.model.ITSQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTSQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable TSQueue: changed values are kept, in their external form, in a pending TSQNAME record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableTSQueue extends MutableCICSResource implements IMutableTSQueue {

	/**
	 * Source of every value returned by the typed getters and of the object reference.
	 */
	private final ITSQueue delegate;

	/**
	 * Pending record whose entry count alone decides isDirty; getRecord sends a new record built
	 * from it.
	 */
	private final MutableSMRecord record;

	public MutableTSQueue(ICPSM cpsm, IContext context, ITSQueue delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("TSQNAME");
	}

	/**
	 * Key values come from this object and are set on the returned record, not on the pending one.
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
	 * The getters from here on return the wrapped queue's values directly, so nothing in the
	 * pending record changes what they report.
	 */
	public String getName() {
		return delegate.getName();
	}

	public ITSQueue.LocationValue getLocation() {
		return delegate.getLocation();
	}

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

	public ITSQueue.RecovstatusValue getRecovstatus() {
		return delegate.getRecovstatus();
	}

	public Long getExpiryint() {
		return delegate.getExpiryint();
	}

	public String getHexname() {
		return delegate.getHexname();
	}

	public Long getExpiryintmin() {
		return delegate.getExpiryintmin();
	}

	public TSQueueType getObjectType() {
		return TSQueueType.getInstance();
	}

	/**
	 * Reuses the wrapped queue's reference instead of building one from name and context.
	 */
	public ITSQueueReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Identity match against the TSQueueType constants. Each typed getter above has a branch, and
	 * any other attribute goes to the superclass. The (V) casts are unchecked.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TSQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == TSQueueType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == TSQueueType.QUEUE_LENGTH) {
			return (V) getQueueLength();
		}
		if (attribute == TSQueueType.MAX_ITEM_LENGTH) {
			return (V) getMaxItemLength();
		}
		if (attribute == TSQueueType.MIN_ITEM_LENGTH) {
			return (V) getMinItemLength();
		}
		if (attribute == TSQueueType.ITEM_COUNT) {
			return (V) getItemCount();
		}
		if (attribute == TSQueueType.LASTUSEDINT) {
			return (V) getLastusedint();
		}
		if (attribute == TSQueueType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == TSQueueType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == TSQueueType.EXPIRYINT) {
			return (V) getExpiryint();
		}
		if (attribute == TSQueueType.HEXNAME) {
			return (V) getHexname();
		}
		if (attribute == TSQueueType.EXPIRYINTMIN) {
			return (V) getExpiryintmin();
		}
		return super.getAttributeValue(attribute);
	}
}
