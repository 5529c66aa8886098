/*
 * Wraps a read-only workload transaction in an editable object with a pending WLMATRAN record.
 * This class has no setters, so the five attribute getters always return the wrapped object's
 * values. getRecord adds this object's key values to a record built from the pending one, and
 * isDirty reports whether the pending record has any entries.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadTransactionType;
import com.ibm.cics.model.IWorkloadTransaction;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadTransaction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable WorkloadTransaction: changed values are kept, in their external form, in a pending WLMATRAN record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableWorkloadTransaction extends MutableCPSMManager implements IMutableWorkloadTransaction {

	private final IWorkloadTransaction delegate;

	private final MutableSMRecord record;

	/**
	 * A new instance has an empty pending record and is not dirty.
	 */
	public MutableWorkloadTransaction(ICPSM cpsm, IContext context, IWorkloadTransaction delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMATRAN");
	}

	/**
	 * Keys are added to the new record, not to the pending record.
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
	 * These getters forward to the delegate and never read the pending record.
	 */
	public String getTransactionID() {
		return delegate.getTransactionID();
	}

	public PseudoModeValue getPseudoMode() {
		return delegate.getPseudoMode();
	}

	public String getTransactionGroup() {
		return delegate.getTransactionGroup();
	}

	public String getWorkload() {
		return delegate.getWorkload();
	}

	public String getWorkloadOwner() {
		return delegate.getWorkloadOwner();
	}

	public String getName() {
		return delegate.getName();
	}

	public WorkloadTransactionType getObjectType() {
		return WorkloadTransactionType.getInstance();
	}

	public IWorkloadTransactionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Matches only the five workload transaction constants by identity; anything else goes to the
	 * superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadTransactionType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		if (attribute == WorkloadTransactionType.PSEUDO_MODE) {
			return (V) getPseudoMode();
		}
		if (attribute == WorkloadTransactionType.TRANSACTION_GROUP) {
			return (V) getTransactionGroup();
		}
		if (attribute == WorkloadTransactionType.WORKLOAD) {
			return (V) getWorkload();
		}
		if (attribute == WorkloadTransactionType.WORKLOAD_OWNER) {
			return (V) getWorkloadOwner();
		}
		// This handles name and other inherited attributes.
		return super.getAttributeValue(attribute);
	}
}
