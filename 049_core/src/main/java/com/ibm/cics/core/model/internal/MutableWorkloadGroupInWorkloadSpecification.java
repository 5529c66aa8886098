/*
 * Wraps a workload group's place in a workload specification behind the editable interface, but
 * every getter, the name and the object reference come straight from the wrapped object. No member
 * of this class writes its pending WLMINSPC record. getRecord and isDirty keep the same contract
 * as the editable definition classes, and attribute lookups go wholly to the superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadGroupInWorkloadSpecificationType;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable WorkloadGroupInWorkloadSpecification: changed values are kept, in their external form, in a pending WLMINSPC record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableWorkloadGroupInWorkloadSpecification extends MutableCPSMDefinition implements IMutableWorkloadGroupInWorkloadSpecification {

	/**
	 * Source of every value this class returns.
	 */
	private final IWorkloadGroupInWorkloadSpecification delegate;

	private final MutableSMRecord record;

	public MutableWorkloadGroupInWorkloadSpecification(ICPSM cpsm, IContext context, IWorkloadGroupInWorkloadSpecification delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMINSPC");
	}

	public SMConnectionRecord getRecord() {
		// The new record holds the pending fields plus key values set from this object; with
		// nothing pending it carries only those keys.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// The private pending record is written by no member of this class, so this reports false.
		return record.size() != 0;
	}

	public String getSpecification() {
		return delegate.getSpecification();
	}

	public String getGroup() {
		return delegate.getGroup();
	}

	public IWorkloadSpecificationReference getWorkloadSpecification() {
		return delegate.getWorkloadSpecification();
	}

	public IWorkloadGroupReference getWorkloadGroup() {
		return delegate.getWorkloadGroup();
	}

	public String getName() {
		return delegate.getName();
	}

	public WorkloadGroupInWorkloadSpecificationType getObjectType() {
		return WorkloadGroupInWorkloadSpecificationType.getInstance();
	}

	public IWorkloadGroupInWorkloadSpecificationReference getCICSObjectReference() {
		// Taken from the wrapped object rather than built from this object's getters.
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// No attribute is intercepted here; every lookup goes to the superclass.
		return super.getAttributeValue(attribute);
	}
}
