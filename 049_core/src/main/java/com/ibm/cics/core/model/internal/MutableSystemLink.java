/*
 * Wraps a read-only system link definition so that only its link type can be edited, keeping
 * pending changes in a private record. The identifying fields, the definition names and their
 * version numbers are read-only and come straight from the wrapped object. setLinktype stores an
 * external string only when the new value differs from the wrapped one, getLinktype prefers that
 * stored string, and isDirty and getRecord both read the same record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.SystemLinkReference;
import com.ibm.cics.core.model.SystemLinkType;
import com.ibm.cics.model.ISystemLink;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableSystemLink;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableSystemLink extends MutableCPSMDefinition implements IMutableSystemLink {
	
	private ISystemLink delegate;
	private MutableSMRecord record;
	
	public MutableSystemLink(ICPSM cpsm, IContext context, ISystemLink cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("SYSLINK"); //$NON-NLS-1$
		
	}
	
	@Override
	public SMConnectionRecord getRecord() {
		// Key values are applied to a new record, not to the pending one, so building the output
		// never changes what isDirty reports.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		if (record.size() != 0)
			return true;
		return false;
	}
	
	public String getFromcsys() { 
		return delegate.getFromcsys();
	}
	
	public String getTocsys() { 
		return delegate.getTocsys();
	}
	
	public String getConndef() { 
		return delegate.getConndef();
	}
	
	public String getSessdef() { 
		return delegate.getSessdef();
	}
	
	public Long getConndefver() { 
		return delegate.getConndefver();
	}
	
	public Long getSessdefver() { 
		return delegate.getSessdefver();
	}
	
	public LinktypeValue getLinktype() { 
		// A pending link type, converted back with the record's normalizers, takes priority over
		// the wrapped object's value.
		String result = record.get("LINKTYPE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getLinktype();
		}
		return (LinktypeValue)((CICSAttribute)SystemLinkType.LINKTYPE).get(result, record.getNormalizers());
	}
	
	public void setLinktype(LinktypeValue _linktype) {
		// Passing the current wrapped value stores null under the key, which makes getLinktype
		// fall back to the wrapped value; a null argument throws here.
		if (_linktype.equals(delegate.getLinktype())) record.set("LINKTYPE", null); //$NON-NLS-1$
		else {
			SystemLinkType.LINKTYPE.validate(_linktype);
			String connectionSpecificExternalValue = ((CICSAttribute)SystemLinkType.LINKTYPE).set(_linktype, record.getNormalizers());
			record.set("LINKTYPE", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}
	
	/**
	 * Routes by identity against each SystemLinkType constant so that generic attribute reads see
	 * a pending link type; unmatched attributes go to the superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		
		if (attribute == SystemLinkType.FROMCSYS ) {
			return (V) getFromcsys();
		}
		
		if (attribute == SystemLinkType.TOCSYS ) {
			return (V) getTocsys();
		}
		
		if (attribute == SystemLinkType.CONNDEF ) {
			return (V) getConndef();
		}
		
		if (attribute == SystemLinkType.SESSDEF ) {
			return (V) getSessdef();
		}
		
		if (attribute == SystemLinkType.CONNDEFVER ) {
			return (V) getConndefver();
		}
		
		if (attribute == SystemLinkType.SESSDEFVER ) {
			return (V) getSessdefver();
		}
		
		if (attribute == SystemLinkType.LINKTYPE ) {
			return (V) getLinktype();
		}
		
		return super.getAttributeValue(attribute);
	}
	
	@Override
	public SystemLinkType getObjectType() {
		return SystemLinkType.getInstance();
	}
	
	@Override
	public SystemLinkReference getCICSObjectReference() {
		// The reference includes getLinktype, so while an edit is pending it carries the edited
		// link type rather than the wrapped one.
		return new SystemLinkReference(getCICSContainer(), getFromcsys(), getTocsys(), getConndef(), getConndefver(), getSessdef(), getSessdefver(), getLinktype());
	}

}
