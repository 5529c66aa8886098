/*
 * Lets a physical data set's availability and quiesce state be changed before sending, while its
 * other values are read from the wrapped object. Each setter validates its value, converts it to
 * the external string form and stores it under a fixed key in one pending record. The matching
 * getter converts that string back, or falls back to the wrapped object when the key has no entry.
 * getRecord hands out a record built from the pending one with this resource's key added, and
 * isDirty reports whether any change is pending.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PhysicalDataSetReference;
import com.ibm.cics.core.model.PhysicalDataSetType;
import com.ibm.cics.model.IPhysicalDataSet;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePhysicalDataSet;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Editable physical data set: the availability and quiesce state set here are kept, in their
 * external form, in a pending DSNAME record until it is sent; the others are read from the
 * wrapped object.
 */
public class MutablePhysicalDataSet extends MutableCICSResource implements IMutablePhysicalDataSet {

	/**
	 * Answers every attribute that has no pending change; also passed to the superclass
	 * constructor.
	 */
	private final IPhysicalDataSet delegate;

	/**
	 * Pending changes keyed by attribute name, held as strings; created empty, so a new instance
	 * is not dirty.
	 */
	private final MutableSMRecord record;

	public MutablePhysicalDataSet(ICPSM cpsm, IContext context, IPhysicalDataSet delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("DSNAME");
	}

	/**
	 * The record to send is built from the pending entries, then given the key taken from this
	 * object.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Dirty while the pending record holds at least one entry.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getDsname() {
		return delegate.getDsname();
	}

	public AccessmethodValue getAccessmethod() {
		return delegate.getAccessmethod();
	}

	public BackuptypeValue getBackuptype() {
		return delegate.getBackuptype();
	}

	public String getBasedsname() {
		return delegate.getBasedsname();
	}

	public Long getFilecount() {
		return delegate.getFilecount();
	}

	public ObjectValue getObject() {
		return delegate.getObject();
	}

	public RecovstatusValue getRecovstatus() {
		return delegate.getRecovstatus();
	}

	public ValidityValue getValidity() {
		return delegate.getValidity();
	}

	public Long getFwdrecovlog() {
		return delegate.getFwdrecovlog();
	}

	public String getFwdrecovlsn() {
		return delegate.getFwdrecovlsn();
	}

	@SuppressWarnings("rawtypes")
	public AvailabilityValue getAvailability() {
		// A null entry means no pending availability change, so the wrapped object's value is
		// returned as is.
		String result = record.get("AVAILABILITY");
		if (result == null) {
			return delegate.getAvailability();
		}
		return (AvailabilityValue) ((CICSAttribute) PhysicalDataSetType.AVAILABILITY).get(result, record.getNormalizers());
	}

	public LostlocksValue getLostlocks() {
		return delegate.getLostlocks();
	}

	@SuppressWarnings("rawtypes")
	public QuiescestateValue getQuiescestate() {
		String result = record.get("QUIESCESTATE");
		if (result == null) {
			return delegate.getQuiescestate();
		}
		return (QuiescestateValue) ((CICSAttribute) PhysicalDataSetType.QUIESCE_STATE).get(result, record.getNormalizers());
	}

	public RetlocksValue getRetlocks() {
		return delegate.getRetlocks();
	}

	public void setAvailability(AvailabilityValue availability) {
		PhysicalDataSetType.AVAILABILITY.validate(availability);
		// The value is stored even when it equals the wrapped one; no comparison is made first.
		record.set("AVAILABILITY", ((CICSAttribute<AvailabilityValue>) PhysicalDataSetType.AVAILABILITY).set(availability, record.getNormalizers()));
	}

	public void setQuiesceState(QuiesceStateValue quiesceState) {
		// The attribute holds the QuiescestateValue constants that getQuiescestate answers: take the one of the same name.
		QuiescestateValue value = QuiescestateValue.valueOf(quiesceState.name());
		PhysicalDataSetType.QUIESCE_STATE.validate(value);
		record.set("QUIESCESTATE", ((CICSAttribute<QuiescestateValue>) PhysicalDataSetType.QUIESCE_STATE).set(value, record.getNormalizers()));
	}

	public String getName() {
		return delegate.getName();
	}

	public PhysicalDataSetType getObjectType() {
		return PhysicalDataSetType.getInstance();
	}

	public PhysicalDataSetReference getCICSObjectReference() {
		return new PhysicalDataSetReference(getCICSContainer(), this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == PhysicalDataSetType.AVAILABILITY) {
			return (V) getAvailability();
		}
		if (attribute == PhysicalDataSetType.QUIESCE_STATE) {
			return (V) getQuiescestate();
		}
		return delegate.getAttributeValue(attribute);
	}
}
