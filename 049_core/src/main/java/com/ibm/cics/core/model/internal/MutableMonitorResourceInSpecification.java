/*
 * Wraps a read-only monitor-resource-in-specification object for editing and answers SPEC and
 * GROUP from the wrapped delegate, passing every other attribute to the superclass. A private
 * MutableSMRecord holds pending changes; isDirty and getRecord read it, and no method in this
 * class writes to it.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitorResourceInSpecificationReference;
import com.ibm.cics.core.model.MonitorResourceInSpecificationType;
import com.ibm.cics.model.IMonitorResourceInSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMonitorResourceInSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Mutable implementation of IMonitorResourceInSpecification.
 */
public class MutableMonitorResourceInSpecification extends MutableCPSMDefinition implements IMutableMonitorResourceInSpecification {
	
	private IMonitorResourceInSpecification delegate;

	private MutableSMRecord record;

	public MutableMonitorResourceInSpecification(ICPSM cpsm, IContext context, IMonitorResourceInSpecification cicsObject) {
		super(cpsm, context, cicsObject);
		
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("MONINSPC");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Builds a new record from the pending one and passes this object to setKeyValueFrom, so
		// the result carries the identifying key values along with any changes.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Dirty as soon as the pending record holds any entry; the delegate's values are not
		// compared.
		if (record.size() != 0) { return true; }
		return false;
	}

	public String getSpec() {
		return delegate.getSpec();
	}

	public String getGroup() {
		return delegate.getGroup();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by reference against the type's constants, so only those exact
		// instances reach the local getters.
		if (attribute == MonitorResourceInSpecificationType.SPEC) {
			return (V)getSpec();
		}
		if (attribute == MonitorResourceInSpecificationType.GROUP) {
			return (V)getGroup();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public MonitorResourceInSpecificationType getObjectType() {
		return MonitorResourceInSpecificationType.getInstance();
	}

	@Override
	public MonitorResourceInSpecificationReference getCICSObjectReference() {
		// Rebuilt on each call from the container plus SPEC and GROUP, the two values that
		// identify this object.
		return new MonitorResourceInSpecificationReference(getCICSContainer(), getSpec(), getGroup());
	}
}
