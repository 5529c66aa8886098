/*
 * Wraps a read-only event binding so its enable status can be changed and sent as an update
 * request, while every other attribute, including the bundle and EP adapter fields, is read
 * straight from the wrapped object. A pending status lives in a record under ENABLESTATUS:
 * setStatus fills or clears it, getStatus prefers it over the wrapped value, and isDirty is true
 * while the record has entries. getRecord builds a new record from the pending one and adds key
 * values taken from this object. getAttributeValue maps each attribute constant to its getter.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EventBindingReference;
import com.ibm.cics.core.model.EventBindingType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEventBinding;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableEventBinding;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableEventBinding extends MutableCICSResource implements IMutableEventBinding {

	// the underlying CICS model object
	private IEventBinding delegate;

	// the record for the update request
	private MutableSMRecord record;
	
	public MutableEventBinding(ICPSM cpsm, IContext context, IEventBinding cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The update record starts empty, so isDirty stays false until a status change is stored.
		this.record = new MutableSMRecord("EVNTBIND");
	}


	@Override
	public SMConnectionRecord getRecord() {
		// Returns a new record built from the pending one, with key values added from this object,
		// instead of the field itself.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// The record is the only state that marks a change, and in this class only setStatus
		// writes to it.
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
		// A pending status is stored in external string form; it is converted back through the
		// STATUS attribute with the record's normalizers, and only when no pending value exists
		// does the wrapped object's status apply.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<StatusValue>)EventBindingType.STATUS).get(result, record.getNormalizers());
	}

	@Override
	public String getUsertag() {
		return delegate.getUsertag();
	}

	@Override
	public String getBundle() {
		return delegate.getBundle();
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

	/**
	 * The EP adapter, adapter set and adapter resource getters below, like the other getters apart
	 * from getStatus, only read the wrapped object and have no setters here.
	 */
	@Override
	public String getEpadapter() {
		return delegate.getEpadapter();
	}

	@Override
	public String getEpadapterset() {
		return delegate.getEpadapterset();
	}

	@Override
	public EpadapterresValue getEpadapterres() {
		return delegate.getEpadapterres();
	}

	@Override
	public void setStatus(StatusValue _status) {
		// Choosing the status the binding already has clears any earlier pending value with null,
		// so a change followed by a change back leaves no differing ENABLESTATUS value; a null
		// argument throws NullPointerException from this equals call.
		if (_status.equals(delegate.getStatus())) {
			record.set("ENABLESTATUS", null);
		} else {
			// Only a status that differs from the wrapped one is validated and then converted to
			// the connection-specific string stored in the record.
			EventBindingType.STATUS.validate(_status);
			String connectionSpecificExternalValue = ((CICSAttribute<StatusValue>)EventBindingType.STATUS).set(_status, record.getNormalizers());
			record.set("ENABLESTATUS", connectionSpecificExternalValue);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each branch compares by identity with an EventBindingType constant; STATUS goes through
		// getStatus so a pending change wins, and unmatched attributes are passed to the
		// superclass.
		if (attribute == EventBindingType.NAME) {
			return (V)getName();
		}
		if (attribute == EventBindingType.STATUS) {
			return (V)getStatus();
		}
		if (attribute == EventBindingType.USERTAG) {
			return (V)getUsertag();
		}
		if (attribute == EventBindingType.BUNDLE) {
			return (V)getBundle();
		}
		if (attribute == EventBindingType.CHANGE_AGENT) {
			return (V)getChangeAgent();
		}
		if (attribute == EventBindingType.CHANGE_AGENT_RELEASE) {
			return (V)getChangeAgentRelease();
		}
		if (attribute == EventBindingType.CHANGE_USER_ID) {
			return (V)getChangeUserID();
		}
		if (attribute == EventBindingType.DEFINE_SOURCE) {
			return (V)getDefineSource();
		}
		if (attribute == EventBindingType.INSTALL_AGENT) {
			return (V)getInstallAgent();
		}
		if (attribute == EventBindingType.INSTALL_USER_ID) {
			return (V)getInstallUserID();
		}
		if (attribute == EventBindingType.DEFINE_TIME) {
			return (V)getDefineTime();
		}
		if (attribute == EventBindingType.CHANGE_TIME) {
			return (V)getChangeTime();
		}
		if (attribute == EventBindingType.INSTALL_TIME) {
			return (V)getInstallTime();
		}
		if (attribute == EventBindingType.EPADAPTER) {
			return (V)getEpadapter();
		}
		if (attribute == EventBindingType.EPADAPTERSET) {
			return (V)getEpadapterset();
		}
		if (attribute == EventBindingType.EPADAPTERRES) {
			return (V)getEpadapterres();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public EventBindingType getObjectType() {
		return EventBindingType.getInstance();
	}

	@Override
	public EventBindingReference getCICSObjectReference() {
		// The reference is made from the container and the name read from the wrapped object.
		return new EventBindingReference(getCICSContainer(), getName());
	}

}
