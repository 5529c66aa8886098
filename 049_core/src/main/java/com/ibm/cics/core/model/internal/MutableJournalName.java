/*
 * Wraps a read-only journal name view and lets its status be changed locally, while type, stream
 * name and the write, byte and flush counters are read from the wrapped object. setStatus
 * validates a new status, encodes it into the pending MutableSMRecord under "STATUS", and
 * getStatus decodes it back or falls back to the wrapped object. getRecord returns a keyed record
 * of the pending changes, and isDirty reports whether there are any.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JournalNameReference;
import com.ibm.cics.core.model.JournalNameType;
import com.ibm.cics.model.IJournalName;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJournalName;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableJournalName extends MutableCICSResource implements IMutableJournalName {


	private IJournalName delegate;
	
	private MutableSMRecord record;

	public MutableJournalName(ICPSM cpsm, IContext context, IJournalName cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("JRNLNAME");
	}

	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		if (record.size() != 0) return true;
		return false;
	}

	// An implementation of the immutable version for a MutableCICSResource
	// is required so any values not explicitly changed on this object will be
	// retrieved from the delegate object
	// These methods also convert any values from their internally normalized or
	// context specific versions to the final values intended for return over the
	// external interface
	
	public String getJournalname() {
		return delegate.getJournalname();
	}

	public StatusValue getStatus() {
		// A stored string means a pending change and is decoded with the record's normalizers;
		// with no entry the delegate's status is returned.
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return (StatusValue) ((CICSAttribute) JournalNameType.STATUS).get(result, record.getNormalizers());
	}

	public TypeValue getType() {
		return delegate.getType();
	}

	public String getStreamname() {
		return delegate.getStreamname();
	}

	public Long getNumwrites() {
		return delegate.getNumwrites();
	}

	public Long getNumbytes() {
		return delegate.getNumbytes();
	}

	public Long getNumbuflush() {
		return delegate.getNumbuflush();
	}

	public void setStatus(StatusValue _status) {
		// Re-setting the status the delegate already has stores null, so getStatus goes back to
		// the delegate; a null argument throws NullPointerException at this equals call.
		if (_status.equals(delegate.getStatus())) {
			record.set("STATUS", null);
		} else {
			// Only a status that differs from the delegate's is validated, encoded and stored.
			JournalNameType.STATUS.validate(_status);
			String connectionSpecificExternalValue = ((CICSAttribute) JournalNameType.STATUS).set(_status, record.getNormalizers());
			record.set("STATUS", connectionSpecificExternalValue);
		}
	}

	
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JournalNameType.JOURNALNAME)
			return(V) getJournalname();
		if (attribute == JournalNameType.STATUS)
			return(V) getStatus();
		if (attribute == JournalNameType.TYPE)
			return(V) getType();
		if (attribute == JournalNameType.STREAMNAME)
			return(V) getStreamname();
		if (attribute == JournalNameType.NUMWRITES)
			return(V) getNumwrites();
		if (attribute == JournalNameType.NUMBYTES)
			return(V) getNumbytes();
		if (attribute == JournalNameType.NUMBUFLUSH)
			return(V) getNumbuflush();
		return super.getAttributeValue(attribute);
	}
	
	
	public JournalNameType getObjectType() {
		return JournalNameType.getInstance();
	}

	public JournalNameReference getCICSObjectReference() {
		// Keyed by the container and the journal name, which always comes from the delegate.
		return new JournalNameReference(getCICSContainer(), getJournalname());
	}

}
