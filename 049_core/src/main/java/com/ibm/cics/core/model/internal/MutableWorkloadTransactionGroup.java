/*
 * Wraps a read-only workload transaction group and keeps pending edits to two attributes, status
 * and algorithm type, in a change record. The getters for those two attributes look in the record
 * first and fall back to the wrapped object; every other getter reads the wrapped object directly.
 * The setters store null when the new value equals the wrapped one; otherwise they store a
 * validated, connection-specific string. isDirty reports whether the record holds any entry,
 * getRecord builds the record to send with this object's key values added, and getAttributeValue
 * routes a generic attribute to the matching getter.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadTransactionGroupReference;
import com.ibm.cics.core.model.WorkloadTransactionGroupType;
import com.ibm.cics.model.IWorkloadTransactionGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadTransactionGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableWorkloadTransactionGroup extends MutableCPSMManager implements IMutableWorkloadTransactionGroup {
	/**
	 * Unchanged source object; it supplies every value that has no pending edit in the record.
	 */
	private IWorkloadTransactionGroup delegate;
	/**
	 * Holds only edited attributes, as external strings keyed by the names "STATUS" and "ALGTYPE";
	 * created with the type name "WLMATGRP".
	 */
	private MutableSMRecord record;

	public MutableWorkloadTransactionGroup(ICPSM cpsm, IContext context, IWorkloadTransactionGroup cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("WLMATGRP");
	}

	public SMConnectionRecord getRecord() {
		// The key values are set on a new record built from the pending edits, not on the field,
		// so repeated calls start from the same stored edits.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// True once any setter has stored an entry, for example after setStatus with a value that
		// differs from the wrapped status.
		if (record.size() != 0)
			return true;
		return false;
	}

	public String getTransactionGroup() {
		return delegate.getTransactionGroup();
	}

	public String getWorkload() {
		return delegate.getWorkload();
	}

	public StatusValue getStatus() {
		// A null entry means no edit is recorded, so the wrapped object's value is returned.
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		} else {
			// Converts the stored connection-specific string back to a StatusValue through the
			// attribute definition and the record's normalizers.
			return (StatusValue) ((CICSAttribute)WorkloadTransactionGroupType.STATUS).get(result, record.getNormalizers());
		}
	}

	public FilterValue getFilter() {
		return delegate.getFilter();
	}

	public AffinityValue getAffinity() {
		return delegate.getAffinity();
	}

	public AffinityLifetimeValue getAffinityLifetime() {
		return delegate.getAffinityLifetime();
	}

	public Long getAbendCrit() {
		return delegate.getAbendCrit();
	}

	public Long getAbendThreshold() {
		return delegate.getAbendThreshold();
	}

	public String getEventName() {
		return delegate.getEventName();
	}

	public String getWorkloadOwner() {
		return delegate.getWorkloadOwner();
	}

	public AutomaticAffinityCreationValue getAutomaticAffinityCreation() {
		return delegate.getAutomaticAffinityCreation();
	}

	public AlgorithmTypeValue getAlgorithmType() {
		String result = record.get("ALGTYPE");
		if (result == null) {
			return delegate.getAlgorithmType();
		} else {
			return (AlgorithmTypeValue) ((CICSAttribute)WorkloadTransactionGroupType.ALGORITHM_TYPE).get(result, record.getNormalizers());
		}
	}

	public Long getTransactionCount() {
		return delegate.getTransactionCount();
	}


	public void setStatus(StatusValue _status) {
		// Calls equals on the argument, so a null status throws here; setting the original value
		// again replaces any earlier edit with null.
		if (_status.equals(delegate.getStatus())) {
			record.set("STATUS", null);
		} else {
			// Validation runs before conversion, so a value that fails it never reaches the
			// record.
			WorkloadTransactionGroupType.STATUS.validate(_status);
			String connectionSpecificExternalValue = ((CICSAttribute)WorkloadTransactionGroupType.STATUS).set(_status, record.getNormalizers());
			record.set("STATUS", connectionSpecificExternalValue);
		}			
	}
	public void setAlgorithmType(AlgorithmTypeValue _algorithmType) {
		if (_algorithmType.equals(delegate.getAlgorithmType())) {
			record.set("ALGTYPE", null);
		} else {
			WorkloadTransactionGroupType.ALGORITHM_TYPE.validate(_algorithmType);
			String connectionSpecificExternalValue = ((CICSAttribute)WorkloadTransactionGroupType.ALGORITHM_TYPE).set(_algorithmType, record.getNormalizers());
			record.set("ALGTYPE", connectionSpecificExternalValue);
		}			
	}

	
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matches by identity against the type's attribute constants; any attribute not listed
		// falls through to the superclass.
		if (attribute == WorkloadTransactionGroupType.TRANSACTION_GROUP)
			return (V)getTransactionGroup();
		if (attribute == WorkloadTransactionGroupType.WORKLOAD)
			return (V)getWorkload();
		if (attribute == WorkloadTransactionGroupType.STATUS)
			return (V)getStatus();
		if (attribute == WorkloadTransactionGroupType.FILTER)
			return (V)getFilter();
		if (attribute == WorkloadTransactionGroupType.AFFINITY)
			return (V)getAffinity();
		if (attribute == WorkloadTransactionGroupType.AFFINITY_LIFETIME)
			return (V)getAffinityLifetime();
		if (attribute == WorkloadTransactionGroupType.ABEND_CRIT)
			return (V)getAbendCrit();
		if (attribute == WorkloadTransactionGroupType.ABEND_THRESHOLD)
			return (V)getAbendThreshold();
		if (attribute == WorkloadTransactionGroupType.EVENT_NAME)
			return (V)getEventName();
		if (attribute == WorkloadTransactionGroupType.WORKLOAD_OWNER)
			return (V)getWorkloadOwner();
		if (attribute == WorkloadTransactionGroupType.AUTOMATIC_AFFINITY_CREATION)
			return (V)getAutomaticAffinityCreation();
		if (attribute == WorkloadTransactionGroupType.ALGORITHM_TYPE)
			return (V)getAlgorithmType();
		if (attribute == WorkloadTransactionGroupType.TRANSACTION_COUNT)
			return (V)getTransactionCount();
		return super.getAttributeValue(attribute);
	}

	public WorkloadTransactionGroupType getObjectType() {
		return WorkloadTransactionGroupType.getInstance();
	}

	public WorkloadTransactionGroupReference getCICSObjectReference() {
		// The workload, owner and group names come from getters that always read the wrapped
		// object, so edits cannot change the reference.
		return new WorkloadTransactionGroupReference(getCICSContainer(), getWorkload(), getWorkloadOwner(), getTransactionGroup());
	}
}
