/*
 * Wraps a read-only link between a monitor specification and a system group for the editing
 * framework. SPEC and GROUP come straight from the delegate, and the class has no setters, so no
 * method here writes to its private record. getRecord and isDirty follow the same pattern as the
 * editable types.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MONSpecificationsToSystemGroupReference;
import com.ibm.cics.core.model.MONSpecificationsToSystemGroupType;
import com.ibm.cics.model.IMONSpecificationsToSystemGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMONSpecificationsToSystemGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableMONSpecificationsToSystemGroup extends MutableCPSMDefinition implements IMutableMONSpecificationsToSystemGroup { 

    private MutableSMRecord record;
    private IMONSpecificationsToSystemGroup delegate;

	public MutableMONSpecificationsToSystemGroup(ICPSM cpsm, IContext context, IMONSpecificationsToSystemGroup cicsObject) {
        super(cpsm, context, cicsObject);
        delegate = cicsObject;
        record = new MutableSMRecord("LNKSMSCG"); //$NON-NLS-1$
    }

	/**
	 * Builds a new record from the stored one and adds this object's key values to that new record
	 * only.
	 */
	public SMConnectionRecord getRecord() {
        MutableSMRecord result = new MutableSMRecord(record);
        result.setKeyValueFrom(this);
        return result;
    }

    public boolean isDirty() {
        if (record.size() != 0) return true;
        return false;
    }		
	public String getSpec() {
        return delegate.getSpec();
    }
	public String getGroup() {
        return delegate.getGroup();
    }
	/**
	 * SPEC and GROUP are answered from the delegate; every other attribute is resolved by the
	 * superclass.
	 */
	public <V extends Object> V getAttributeValue(IAttribute<V> attribute) {
        if (attribute == MONSpecificationsToSystemGroupType.SPEC) return (V) getSpec();
        if (attribute == MONSpecificationsToSystemGroupType.GROUP) return (V) getGroup();
		return super.getAttributeValue(attribute);
	}
	public MONSpecificationsToSystemGroupType getObjectType() {
		return MONSpecificationsToSystemGroupType.getInstance();
	}

	/**
	 * SPEC and GROUP together identify the reference.
	 */
	public MONSpecificationsToSystemGroupReference getCICSObjectReference() {
		return new MONSpecificationsToSystemGroupReference(this.getCICSContainer(), getSpec(), getGroup());
	}

}
