/*
 * Editable wrapper for an active workload definition. Every read is forwarded to the wrapped
 * read-only object. A separate MutableSMRecord, created from only a table name, decides isDirty,
 * and getRecord hands out a new record built from it with this object's key values set.
 * getCICSObjectReference identifies the definition by workload, workload owner and name, all read
 * through the delegate.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ActiveWorkloadDefinitionReference;
import com.ibm.cics.core.model.ActiveWorkloadDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableActiveWorkloadDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableActiveWorkloadDefinition extends MutableCPSMManager implements IMutableActiveWorkloadDefinition {

	/**
	 * The wrapped object passed to the constructor. Every getter below reads from it, so values
	 * reflect that object and not the record field.
	 */
	private IActiveWorkloadDefinition delegate;
	private MutableSMRecord record;

	public MutableActiveWorkloadDefinition(ICPSM container, IContext context, IActiveWorkloadDefinition cicsObject) {
		super(container, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("WLMAWDEF");
	}

	public SMConnectionRecord getRecord() {
		// setKeyValueFrom is called on the newly built record, so the key values go onto the
		// returned record rather than onto the record field.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Dirty means the record holds at least one entry: size 0 gives false, and size 1 or more
		// gives true.
		if (record.size() != 0) {
			return true;
		} else {
			return false;
		}
	}

	public String getName() {
		return delegate.getName();
	}

	public String getWorkload() {
		return delegate.getWorkload();
	}

	public String getTransactionGroup() {
		return delegate.getTransactionGroup();
	}

	public String getLuName() {
		return delegate.getLuName();
	}

	public String getUserID() {
		return delegate.getUserID();
	}

	public String getTargetScope() {
		return delegate.getTargetScope();
	}

	public String getDescription() {
		return delegate.getDescription();
	}

	public String getWorkloadOwner() {
		return delegate.getWorkloadOwner();
	}

	public String getProcessType() {
		return delegate.getProcessType();
	}

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == ActiveWorkloadDefinitionType.NAME) {
			return (V) getName();
		} else if (attribute == ActiveWorkloadDefinitionType.WORKLOAD) {
			return (V) getWorkload();
		} else if (attribute == ActiveWorkloadDefinitionType.TRANSACTION_GROUP) {
			return (V) getTransactionGroup();
		} else if (attribute == ActiveWorkloadDefinitionType.LU_NAME) {
			return (V) getLuName();
		} else if (attribute == ActiveWorkloadDefinitionType.USER_ID) {
			return (V) getUserID();
		} else if (attribute == ActiveWorkloadDefinitionType.TARGET_SCOPE) {
			return (V) getTargetScope();
		} else if (attribute == ActiveWorkloadDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		} else if (attribute == ActiveWorkloadDefinitionType.WORKLOAD_OWNER) {
			return (V) getWorkloadOwner();
		} else if (attribute == ActiveWorkloadDefinitionType.PROCESS_TYPE) {
			return (V) getProcessType();
		} else {
			// Unmatched attributes are answered by the superclass and returned as they are; no
			// null check or exception happens here.
			return super.getAttributeValue(attribute);
		}
	}

	public ActiveWorkloadDefinitionType getObjectType() {
		return ActiveWorkloadDefinitionType.getInstance();
	}

	public ActiveWorkloadDefinitionReference getCICSObjectReference() {
		// The argument order is workload, workload owner, then name, and each comes from the
		// delegate through these getters.
		return new ActiveWorkloadDefinitionReference(getCICSContainer(), getWorkload(), getWorkloadOwner(), getName());
	}

}
