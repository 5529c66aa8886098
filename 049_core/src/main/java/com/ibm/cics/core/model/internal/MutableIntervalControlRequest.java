/*
 * Wraps an interval control request as a mutable resource whose attributes are all read from the
 * wrapped object. Nothing in the class writes to its pending-change record, so isDirty and
 * getRecord depend only on the record the constructor built. getAttributeValue maps attribute
 * constants to getters. References are keyed by name together with the request's Rseq value.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IntervalControlRequestReference;
import com.ibm.cics.core.model.IntervalControlRequestType;
import com.ibm.cics.model.IIntervalControlRequest;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableIntervalControlRequest;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableIntervalControlRequest extends MutableCICSResource implements IMutableIntervalControlRequest {

	/**
	 * Supplies every value returned by the getters; it is fixed at construction.
	 */
	private IIntervalControlRequest delegate;

	/**
	 * Pending-change record; no method here adds to it.
	 */
	private MutableSMRecord record;

	public MutableIntervalControlRequest(ICPSM cpsm, IContext context, IIntervalControlRequest cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("REQID");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SMConnectionRecord getRecord() {
		// Returns a new record built from the pending changes, with this request's key values set
		// on it rather than on the held record.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Any entry in the record counts as an unsent change.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return delegate.getName();
	}

	public String getTransID() {
		return delegate.getTransID();
	}

	public IIntervalControlRequest.RequestTypeValue getRequestType() {
		return delegate.getRequestType();
	}

	public String getUserID() {
		return delegate.getUserID();
	}

	public String getTermID() {
		return delegate.getTermID();
	}

	public String getRtransid() {
		return delegate.getRtransid();
	}

	public String getRtermid() {
		return delegate.getRtermid();
	}

	public String getQueue() {
		return delegate.getQueue();
	}

	public IIntervalControlRequest.FmhstatusValue getFmhstatus() {
		return delegate.getFmhstatus();
	}

	public String getInterval() {
		return delegate.getInterval();
	}

	public String getTime() {
		return delegate.getTime();
	}

	public Long getRseq() {
		return delegate.getRseq();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by reference identity against the type's constants, one branch per getter.
		if (attribute == IntervalControlRequestType.NAME) {
			return (V) getName();
		}
		if (attribute == IntervalControlRequestType.TRANS_ID) {
			return (V) getTransID();
		}
		if (attribute == IntervalControlRequestType.REQUEST_TYPE) {
			return (V) getRequestType();
		}
		if (attribute == IntervalControlRequestType.USER_ID) {
			return (V) getUserID();
		}
		if (attribute == IntervalControlRequestType.TERM_ID) {
			return (V) getTermID();
		}
		if (attribute == IntervalControlRequestType.RTRANSID) {
			return (V) getRtransid();
		}
		if (attribute == IntervalControlRequestType.RTERMID) {
			return (V) getRtermid();
		}
		if (attribute == IntervalControlRequestType.QUEUE) {
			return (V) getQueue();
		}
		if (attribute == IntervalControlRequestType.FMHSTATUS) {
			return (V) getFmhstatus();
		}
		if (attribute == IntervalControlRequestType.INTERVAL) {
			return (V) getInterval();
		}
		if (attribute == IntervalControlRequestType.TIME) {
			return (V) getTime();
		}
		if (attribute == IntervalControlRequestType.RSEQ) {
			return (V) getRseq();
		}
		// Attributes without a branch here are handled by the superclass.
		return super.getAttributeValue(attribute);

	}

	@Override
	public IntervalControlRequestType getObjectType() {
		return IntervalControlRequestType.getInstance();
	}

	@Override
	public IntervalControlRequestReference getCICSObjectReference() {
		// Name alone is not the key: the reference also carries getRseq, so two requests sharing a
		// name still get distinct references, provided their Rseq values differ.
		return new IntervalControlRequestReference(getCICSContainer(), getName(), getRseq());
	}

}
