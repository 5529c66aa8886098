/*
 * Wraps a read-only journal model view so it can be used where the mutable interface is expected,
 * reading every attribute from the wrapped object. The class has no setters, so its pending
 * MutableSMRecord is never written here; getRecord returns a keyed record built from it and
 * isDirty reports whether it holds entries. getAttributeValue dispatches each JournalModelType
 * constant to the matching getter. The object reference is keyed by the journal model name, since
 * this type has no getName method.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JournalModelReference;
import com.ibm.cics.core.model.JournalModelType;
import com.ibm.cics.model.IJournalModel;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableJournalModel;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableJournalModel extends MutableCICSResource implements IMutableJournalModel {


	/**
	 * Sole source of all fourteen attribute values this class returns.
	 */
	private IJournalModel delegate;
	
	/**
	 * Never written by this class; it exists so getRecord and isDirty follow the same contract as
	 * the mutable types that do have setters.
	 */
	private MutableSMRecord record;

	public MutableJournalModel(ICPSM cpsm, IContext context, IJournalModel cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("JRNLMODL");
	}

	public SMConnectionRecord getRecord() {
		// The key values go onto a new record built from the field, leaving the field itself
		// without them.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Reports true only when the record holds entries, and no method here adds any.
		if (record.size() != 0) return true;
		return false;
	}

	// An implementation of the immutable version for a MutableCICSResource
	// is required so any values not explicitly changed on this object will be
	// retrieved from the delegate object
	// These methods also convert any values from their internally normalized or
	// context specific versions to the final values intended for return over the
	// external interface
	
	public String getJournalmodel() {
		return delegate.getJournalmodel();
	}

	public String getJournalname() {
		return delegate.getJournalname();
	}

	public TypeValue getType() {
		return delegate.getType();
	}

	public String getStreamname() {
		return delegate.getStreamname();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}



	
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JournalModelType.JOURNALMODEL)
			return(V) getJournalmodel();
		if (attribute == JournalModelType.JOURNALNAME)
			return(V) getJournalname();
		if (attribute == JournalModelType.TYPE)
			return(V) getType();
		if (attribute == JournalModelType.STREAMNAME)
			return(V) getStreamname();
		if (attribute == JournalModelType.CHANGE_AGENT)
			return(V) getChangeAgent();
		if (attribute == JournalModelType.CHANGE_USER_ID)
			return(V) getChangeUserID();
		if (attribute == JournalModelType.CHANGE_AGENT_RELEASE)
			return(V) getChangeAgentRelease();
		if (attribute == JournalModelType.CHANGE_TIME)
			return(V) getChangeTime();
		if (attribute == JournalModelType.DEFINE_SOURCE)
			return(V) getDefineSource();
		if (attribute == JournalModelType.DEFINE_TIME)
			return(V) getDefineTime();
		if (attribute == JournalModelType.INSTALL_USER_ID)
			return(V) getInstallUserID();
		if (attribute == JournalModelType.INSTALL_TIME)
			return(V) getInstallTime();
		if (attribute == JournalModelType.INSTALL_AGENT)
			return(V) getInstallAgent();
		if (attribute == JournalModelType.BASDEFINEVER)
			return(V) getBasdefinever();
		return super.getAttributeValue(attribute);
	}
	
	
	public JournalModelType getObjectType() {
		return JournalModelType.getInstance();
	}

	public JournalModelReference getCICSObjectReference() {
		// The journal model name serves as the identifying name here, together with the container.
		return new JournalModelReference(getCICSContainer(), getJournalmodel());
	}

}
