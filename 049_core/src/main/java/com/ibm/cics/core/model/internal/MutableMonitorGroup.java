/*
 * Wraps a read-only monitor group so that its description can be edited while its name stays
 * fixed. A new description is validated, converted with the record's normalizers and held under
 * DESC in a private record, and getDesc prefers that value over the delegate's. getRecord returns
 * a new record with the edit plus the key values.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitorGroupReference;
import com.ibm.cics.core.model.MonitorGroupType;
import com.ibm.cics.model.IMonitorGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMonitorGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableMonitorGroup extends MutableCPSMDefinition implements IMutableMonitorGroup { 

    /**
     * Holds at most the DESC edit; it is empty of edits until setDesc stores one.
     */
    private MutableSMRecord record;
    private IMonitorGroup delegate;

	public MutableMonitorGroup(ICPSM cpsm, IContext context, IMonitorGroup cicsObject) {
        super(cpsm, context, cicsObject);
        delegate = cicsObject;
        record = new MutableSMRecord("MONGROUP"); //$NON-NLS-1$
    }

	public SMConnectionRecord getRecord() {
        MutableSMRecord result = new MutableSMRecord(record);
        result.setKeyValueFrom(this);
        return result;
    }

    /**
     * True only after setDesc has stored a description that differs from the delegate's.
     */
    public boolean isDirty() {
        if (record.size() != 0) return true;
        return false;
    }		
	public String getName() {
        return delegate.getName();
    }
	public String getDesc() {
        // With no DESC entry the delegate's description is returned unchanged.
        String result = record.get("DESC"); //$NON-NLS-1$
        if (result == null) return delegate.getDesc();
        return (String) ((CICSAttribute)MonitorGroupType.DESC).get(result, record.getNormalizers());
    }
	/**
	 * An equal description passes null for DESC instead of a value, and a null argument throws
	 * NullPointerException at equals. A different description is validated before the record
	 * changes.
	 */
	public void setDesc(String desc) {
        if (desc.equals(delegate.getDesc())) {
            record.set("DESC", null); //$NON-NLS-1$
        } else {
        	MonitorGroupType.DESC.validate(desc);
        	String connectionSpecificExternalValue = ((CICSAttribute)MonitorGroupType.DESC).set(desc, record.getNormalizers());
            record.set("DESC", connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }
	public <V extends Object> V getAttributeValue(IAttribute<V> attribute) {
        if (attribute == MonitorGroupType.NAME) return (V) getName();
        if (attribute == MonitorGroupType.DESC) return (V) getDesc();
		return super.getAttributeValue(attribute);
	}
	public MonitorGroupType getObjectType() {
		return MonitorGroupType.getInstance();
	}

	/**
	 * The reference uses only the name, which is read from the delegate.
	 */
	public MonitorGroupReference getCICSObjectReference() {
		return new MonitorGroupReference(this.getCICSContainer(), getName());
	}

}
