/*
 * Wraps a read-only JVM status view behind the mutable interface, returning every attribute from
 * the wrapped object. No method here writes to the pending MutableSMRecord, so getRecord yields
 * only what that record held from construction plus the key values, and isDirty depends on that
 * same record. getAttributeValue maps each JVMStatusType constant to its typed getter.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMStatusReference;
import com.ibm.cics.core.model.JVMStatusType;
import com.ibm.cics.model.IJVMStatus;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJVMStatus;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableJVMStatus extends MutableCICSResource implements IMutableJVMStatus {


	private IJVMStatus delegate;
	
	/**
	 * Private and never written by this class, so no setter path can add pending changes to it.
	 */
	private MutableSMRecord record;

	public MutableJVMStatus(ICPSM cpsm, IContext context, IJVMStatus cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("JVM");
	}

	public SMConnectionRecord getRecord() {
		// The key values are applied to a new record built from the field, not to the field
		// itself.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// True only when the record holds entries, and nothing in this class adds any.
		if (record.size() != 0) return true;
		return false;
	}

	// An implementation of the immutable version for a MutableCICSResource
	// is required so any values not explicitly changed on this object will be
	// retrieved from the delegate object
	// These methods also convert any values from their internally normalized or
	// context specific versions to the final values intended for return over the
	// external interface
	
	public String getName() {
		return delegate.getName();
	}

	public String getProfile() {
		return delegate.getProfile();
	}

	public Long getAge() {
		return delegate.getAge();
	}

	public ExeckeyValue getExeckey() {
		return delegate.getExeckey();
	}

	public String getTask() {
		return delegate.getTask();
	}

	public Long getAllocage() {
		return delegate.getAllocage();
	}

	public ClasscachestValue getClasscachest() {
		return delegate.getClasscachest();
	}

	public PhasingOutStatusValue getPhasingOutStatus() {
		return delegate.getPhasingOutStatus();
	}

	public ReusestValue getReusest() {
		return delegate.getReusest();
	}



	
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JVMStatusType.NAME)
			return(V) getName();
		if (attribute == JVMStatusType.PROFILE)
			return(V) getProfile();
		if (attribute == JVMStatusType.AGE)
			return(V) getAge();
		if (attribute == JVMStatusType.EXECKEY)
			return(V) getExeckey();
		if (attribute == JVMStatusType.TASK)
			return(V) getTask();
		if (attribute == JVMStatusType.ALLOCAGE)
			return(V) getAllocage();
		if (attribute == JVMStatusType.CLASSCACHEST)
			return(V) getClasscachest();
		if (attribute == JVMStatusType.PHASING_OUT_STATUS)
			return(V) getPhasingOutStatus();
		if (attribute == JVMStatusType.REUSEST)
			return(V) getReusest();
		return super.getAttributeValue(attribute);
	}
	
	
	public JVMStatusType getObjectType() {
		return JVMStatusType.getInstance();
	}

	public JVMStatusReference getCICSObjectReference() {
		// Keyed by the container and the delegate's name.
		return new JVMStatusReference(getCICSContainer(), getName());
	}

}
