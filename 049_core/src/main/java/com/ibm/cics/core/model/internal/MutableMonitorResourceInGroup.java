/*
 * Wraps a read-only record of a monitor definition's membership in a group, so that its active
 * time can be edited while the group and definition name stay fixed. The edit is validated,
 * converted with the record's normalizers and held under ACTIVETIME in a private record.
 * getActivetime prefers that value over the delegate's, and getRecord adds the key values to a new
 * record built from the stored one.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitorResourceInGroupReference;
import com.ibm.cics.core.model.MonitorResourceInGroupType;
import com.ibm.cics.model.IMonitorResourceInGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMonitorResourceInGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableMonitorResourceInGroup extends MutableCPSMDefinition implements IMutableMonitorResourceInGroup { 

    /**
     * Holds only the ACTIVETIME edit; group and definition name are never stored here.
     */
    private MutableSMRecord record;
    private IMonitorResourceInGroup delegate;

	public MutableMonitorResourceInGroup(ICPSM cpsm, IContext context, IMonitorResourceInGroup cicsObject) {
        super(cpsm, context, cicsObject);
        delegate = cicsObject;
        record = new MutableSMRecord("MONINGRP"); //$NON-NLS-1$
    }

	public SMConnectionRecord getRecord() {
        MutableSMRecord result = new MutableSMRecord(record);
        result.setKeyValueFrom(this);
        return result;
    }

    /**
     * True once an ACTIVETIME value differing from the delegate's has been stored.
     */
    public boolean isDirty() {
        if (record.size() != 0) return true;
        return false;
    }		
	public String getGroup() {
        return delegate.getGroup();
    }
	public String getDefname() {
        return delegate.getDefname();
    }
	/**
	 * A missing ACTIVETIME entry falls back to the delegate; a stored one is converted back to a
	 * String.
	 */
	public String getActivetime() {
        String result = record.get("ACTIVETIME"); //$NON-NLS-1$
        if (result == null) return delegate.getActivetime();
        return (String) ((CICSAttribute)MonitorResourceInGroupType.ACTIVETIME).get(result, record.getNormalizers());
    }
	/**
	 * Comparing with equals means null throws NullPointerException. The delegate's own time passes
	 * null for ACTIVETIME, and any other time is validated before it is converted and stored.
	 */
	public void setActivetime(String activetime) {
        if (activetime.equals(delegate.getActivetime())) {
            record.set("ACTIVETIME", null); //$NON-NLS-1$
        } else {
        	MonitorResourceInGroupType.ACTIVETIME.validate(activetime);
        	String connectionSpecificExternalValue = ((CICSAttribute)MonitorResourceInGroupType.ACTIVETIME).set(activetime, record.getNormalizers());
            record.set("ACTIVETIME", connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }
	/**
	 * Group and definition name come from the delegate, and the active time comes through the
	 * record-aware getter.
	 */
	public <V extends Object> V getAttributeValue(IAttribute<V> attribute) {
        if (attribute == MonitorResourceInGroupType.GROUP) return (V) getGroup();
        if (attribute == MonitorResourceInGroupType.DEFNAME) return (V) getDefname();
        if (attribute == MonitorResourceInGroupType.ACTIVETIME) return (V) getActivetime();
		return super.getAttributeValue(attribute);
	}
	public MonitorResourceInGroupType getObjectType() {
		return MonitorResourceInGroupType.getInstance();
	}

	/**
	 * Group and definition name form the composite key, in that order.
	 */
	public MonitorResourceInGroupReference getCICSObjectReference() {
		return new MonitorResourceInGroupReference(this.getCICSContainer(), getGroup(), getDefname());
	}

}
