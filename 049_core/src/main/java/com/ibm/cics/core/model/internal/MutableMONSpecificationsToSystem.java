/*
 * Wraps a read-only link between a monitor specification and a system so that its LINK and GROUP
 * attributes can be edited while SPEC and SYSTEM stay fixed. Edits are held as connection-specific
 * strings in a private MutableSMRecord keyed by external attribute name. Getters read that record
 * first and fall back to the wrapped delegate. getRecord hands out a new record carrying the edits
 * plus this object's key values, and isDirty reports whether any entry is held.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MONSpecificationsToSystemReference;
import com.ibm.cics.core.model.MONSpecificationsToSystemType;
import com.ibm.cics.model.IMONSpecificationsToSystem;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMONSpecificationsToSystem;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableMONSpecificationsToSystem extends MutableCPSMDefinition implements IMutableMONSpecificationsToSystem { 

    /**
     * Holds pending edits only, under the external names LINK and GROUP; an attribute with no
     * entry is read from the delegate.
     */
    private MutableSMRecord record;
    private IMONSpecificationsToSystem delegate;

	public MutableMONSpecificationsToSystem(ICPSM cpsm, IContext context, IMONSpecificationsToSystem cicsObject) {
        super(cpsm, context, cicsObject);
        delegate = cicsObject;
        record = new MutableSMRecord("LNKSMSCS"); //$NON-NLS-1$
    }

	/**
	 * Sets the key values on the new record rather than on the stored one, so the stored record
	 * keeps nothing but edited attributes.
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
	public String getSystem() {
        return delegate.getSystem();
    }
	public LinkValue getLink() {
        // A null here means no pending edit, so the delegate answers; otherwise the stored string
        // is converted back to a LinkValue with the record's normalizers.
        String result = record.get("LINK"); //$NON-NLS-1$
        if (result == null) return delegate.getLink();
        return (IMONSpecificationsToSystem.LinkValue) ((CICSAttribute)MONSpecificationsToSystemType.LINK).get(result, record.getNormalizers());
    }
	public String getGroup() {
        String result = record.get("GROUP"); //$NON-NLS-1$
        if (result == null) return delegate.getGroup();
        return (String) ((CICSAttribute)MONSpecificationsToSystemType.GROUP).get(result, record.getNormalizers());
    }
	/**
	 * Calls equals on the argument, so null throws NullPointerException. The delegate's own value
	 * is recorded as null for LINK rather than stored, while any other value is validated before
	 * it is converted and stored.
	 */
	public void setLink(LinkValue link) {
        if (link.equals(delegate.getLink())) {
            record.set("LINK", null); //$NON-NLS-1$
        } else {
        	MONSpecificationsToSystemType.LINK.validate(link);
        	String connectionSpecificExternalValue = ((CICSAttribute)MONSpecificationsToSystemType.LINK).set(link, record.getNormalizers());
            record.set("LINK", connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }
	public void setGroup(String group) {
        if (group.equals(delegate.getGroup())) {
            record.set("GROUP", null); //$NON-NLS-1$
        } else {
        	MONSpecificationsToSystemType.GROUP.validate(group);
        	String connectionSpecificExternalValue = ((CICSAttribute)MONSpecificationsToSystemType.GROUP).set(group, record.getNormalizers());
            record.set("GROUP", connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }
	/**
	 * Compares by identity against the type's constants so that edited values are returned; any
	 * other attribute goes to the superclass.
	 */
	public <V extends Object> V getAttributeValue(IAttribute<V> attribute) {
        if (attribute == MONSpecificationsToSystemType.SPEC) return (V) getSpec();
        if (attribute == MONSpecificationsToSystemType.SYSTEM) return (V) getSystem();
        if (attribute == MONSpecificationsToSystemType.LINK) return (V) getLink();
        if (attribute == MONSpecificationsToSystemType.GROUP) return (V) getGroup();
		return super.getAttributeValue(attribute);
	}
	public MONSpecificationsToSystemType getObjectType() {
		return MONSpecificationsToSystemType.getInstance();
	}

	/**
	 * The key is built from SPEC and SYSTEM, which are read only from the delegate.
	 */
	public MONSpecificationsToSystemReference getCICSObjectReference() {
		return new MONSpecificationsToSystemReference(this.getCICSContainer(), getSpec(), getSystem());
	}

}
