/*
 * Wraps a read-only EP adapter set so its enable status can be changed and sent back as an update
 * request. Reads go to the wrapped object, except status, which first checks the update record for
 * a pending ENABLESTATUS value. setStatus writes into that record, isDirty reports whether the
 * record holds anything, and getRecord hands out a new record built from it with key values taken
 * from this object. getAttributeValue routes attribute constants to the matching getter, so
 * generic callers also see a pending status.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EPAdapterSetReference;
import com.ibm.cics.core.model.EPAdapterSetType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEPAdapterSet;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableEPAdapterSet;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableEPAdapterSet extends MutableCICSResource implements IMutableEPAdapterSet {

	// the underlying CICS model object
	private IEPAdapterSet delegate;

	// the record for the update request
	private MutableSMRecord record;
	
	public MutableEPAdapterSet(ICPSM cpsm, IContext context, IEPAdapterSet cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The record starts empty, so a new wrapper is not dirty until setStatus stores a status
		// that differs from the wrapped object's.
		this.record = new MutableSMRecord("EPADSET");
	}


	@Override
	public SMConnectionRecord getRecord() {
		// Builds a new record from the pending one rather than handing out the field itself, then
		// adds key values taken from this object to it.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// Any entry in the record counts as a change; within this class only setStatus writes to
		// the record.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}


	@Override
	public String getName() {
		return delegate.getName();
	}

	@Override
	public StatusValue getStatus() {
		// A pending value is held as an external string, so it is turned back into a StatusValue
		// through the attribute's get with the record's normalizers, the reverse of the conversion
		// in setStatus.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<StatusValue>)EPAdapterSetType.STATUS).get(result, record.getNormalizers());
	}

	@Override
	public Long getEpAdapterNumber() {
		return delegate.getEpAdapterNumber();
	}

	@Override
	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	@Override
	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	@Override
	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	@Override
	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	@Override
	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	@Override
	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	@Override
	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	@Override
	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	@Override
	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	@Override
	public void setStatus(StatusValue _status) {
		// Setting the status the wrapped object already has clears the pending entry with null
		// instead of storing it; a null argument throws NullPointerException from this equals
		// call.
		if (_status.equals(delegate.getStatus())) {
			record.set("ENABLESTATUS", null);
		} else {
			// Validation runs only for a differing value, and it runs before the value is
			// converted to the string stored under ENABLESTATUS.
			EPAdapterSetType.STATUS.validate(_status);
			String connectionSpecificExternalValue = ((CICSAttribute<StatusValue>)EPAdapterSetType.STATUS).set(_status, record.getNormalizers());
			record.set("ENABLESTATUS", connectionSpecificExternalValue);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against the EPAdapterSetType constants; STATUS goes
		// through getStatus so a pending change is returned, and any other attribute falls through
		// to the superclass.
		if (attribute == EPAdapterSetType.NAME) {
			return (V)getName();
		}
		if (attribute == EPAdapterSetType.STATUS) {
			return (V)getStatus();
		}
		if (attribute == EPAdapterSetType.EP_ADAPTER_NUMBER) {
			return (V)getEpAdapterNumber();
		}
		if (attribute == EPAdapterSetType.CHANGE_AGENT) {
			return (V)getChangeAgent();
		}
		if (attribute == EPAdapterSetType.CHANGE_AGENT_RELEASE) {
			return (V)getChangeAgentRelease();
		}
		if (attribute == EPAdapterSetType.CHANGE_USER_ID) {
			return (V)getChangeUserID();
		}
		if (attribute == EPAdapterSetType.DEFINE_SOURCE) {
			return (V)getDefineSource();
		}
		if (attribute == EPAdapterSetType.INSTALL_AGENT) {
			return (V)getInstallAgent();
		}
		if (attribute == EPAdapterSetType.INSTALL_USER_ID) {
			return (V)getInstallUserID();
		}
		if (attribute == EPAdapterSetType.DEFINE_TIME) {
			return (V)getDefineTime();
		}
		if (attribute == EPAdapterSetType.CHANGE_TIME) {
			return (V)getChangeTime();
		}
		if (attribute == EPAdapterSetType.INSTALL_TIME) {
			return (V)getInstallTime();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public EPAdapterSetType getObjectType() {
		return EPAdapterSetType.getInstance();
	}

	@Override
	public EPAdapterSetReference getCICSObjectReference() {
		// The reference combines the container with the name, which comes from the wrapped object.
		return new EPAdapterSetReference(getCICSContainer(), getName());
	}

}
