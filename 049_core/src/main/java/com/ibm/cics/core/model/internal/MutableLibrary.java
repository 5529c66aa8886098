/*
 * Wraps a read-only library resource so that its ranking, critical status and enable status can be
 * edited before the change is sent on. Edits are held as connection-specific strings in a pending
 * record keyed by attribute name, while every other value is read straight from the wrapped
 * object. Getters for the three editable attributes prefer a pending value and fall back to the
 * wrapped one. getAttributeValue routes through those getters, so generic lookups see the same
 * edits. getRecord combines the pending edits with this resource's key into the record that
 * represents the change.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LibraryReference;
import com.ibm.cics.core.model.LibraryType;
import com.ibm.cics.model.ILibrary;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableLibrary;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableLibrary extends MutableCICSResource implements IMutableLibrary {
	
	/**
	 * Source of current values; the setters compare against it to decide whether an edit is a real
	 * change.
	 */
	private ILibrary delegate;
	/**
	 * Pending edits keyed by the names RANKING, CRITSTATUS and ENABLESTATUS; only the three
	 * setters write to it.
	 */
	private MutableSMRecord record;

	public MutableLibrary(ICPSM cpsm, IContext context, ILibrary cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("LIBRARY"); //$NON-NLS-1$
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Builds a new record from the pending edits and sets this resource's key values on it, so
		// the result identifies which library the edits apply to.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Any pending entry counts as a change; the setter has already decided whether the value
		// differs from the wrapped one.
		if (this.record.size() != 0) {
			return true;
		}

		return false;
	}

	@Override
	public String getName() {
		return delegate.getName();
	}

	@Override
	public Long getRanking(){
		// A pending string wins over the wrapped value and is decoded back to a Long through the
		// attribute definition with the record's normalizers, the reverse of the encoding in
		// setRanking.
		String result = record.get("RANKING"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getRanking();
	    }
		return (Long) ((CICSAttribute) LibraryType.RANKING).get(result, record.getNormalizers());
	}

	@Override
	public ILibrary.CriticalStatusValue getCriticalStatus(){
		// Same pending-then-wrapped lookup as getRanking, decoded to the enum value.
		String result = record.get("CRITSTATUS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getCriticalStatus();
	    }
		return (ILibrary.CriticalStatusValue) ((CICSAttribute) LibraryType.CRITICAL_STATUS).get(result, record.getNormalizers());
	}

	@Override
	public ILibrary.EnableStatusValue getEnableStatus(){
		// Same pending-then-wrapped lookup, decoded to the enable status enum.
		String result = record.get("ENABLESTATUS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getEnableStatus();
	    }
		return (ILibrary.EnableStatusValue) ((CICSAttribute) LibraryType.ENABLE_STATUS).get(result, record.getNormalizers());
	}

	@Override
	public Long getNumdsnames() {
		// Not editable here, so it is always read from the wrapped object; the same holds for each
		// getter from here down to getBasdefinever.
		return delegate.getNumdsnames();
	}

	@Override
	public Long getSearchPosition() {
		return delegate.getSearchPosition();
	}

	@Override
	public Long getPgmloadcnt() {
		return delegate.getPgmloadcnt();
	}

	@Override
	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	@Override
	public ILibrary.ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	@Override
	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	@Override
	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	@Override
	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	@Override
	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	@Override
	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	@Override
	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	@Override
	public ILibrary.InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	@Override
	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	@Override
	public void setRanking(Long _ranking) {
		// Setting the value the wrapped object already holds clears the pending entry instead of
		// storing it: with a current ranking of 50, setRanking(50) clears the entry, while
		// setRanking(60) is validated and stored. The argument must be non-null because equals is
		// called on it.
		if (_ranking.equals(delegate.getRanking())) {
			// Reset to default
			this.record.set("RANKING", null); //$NON-NLS-1$
		} else {
			// Validation happens before the record is written, so a validate call that throws
			// leaves the pending record unchanged.
			LibraryType.RANKING.validate(_ranking);
			// The value is stored as an external string shaped by the record's normalizers, which
			// is the form getRanking decodes.
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryType.RANKING).set(_ranking, this.record.getNormalizers());
			this.record.set("RANKING", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}

	@Override
	public void setCriticalStatus(ILibrary.CriticalStatusValue _criticalStatus) {
		// Same reset-or-store rule as setRanking, under the CRITSTATUS key.
		if (_criticalStatus.equals(delegate.getCriticalStatus())) {
			// Reset to default
			this.record.set("CRITSTATUS", null); //$NON-NLS-1$
		} else {
			LibraryType.CRITICAL_STATUS.validate(_criticalStatus);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryType.CRITICAL_STATUS).set(_criticalStatus, this.record.getNormalizers());
			this.record.set("CRITSTATUS", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}

	@Override
	public void setEnableStatus(ILibrary.EnableStatusValue _enableStatus) {
		// Same reset-or-store rule as setRanking, under the ENABLESTATUS key.
		if (_enableStatus.equals(delegate.getEnableStatus())) {
			// Reset to default
			this.record.set("ENABLESTATUS", null); //$NON-NLS-1$
		} else {
			LibraryType.ENABLE_STATUS.validate(_enableStatus);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryType.ENABLE_STATUS).set(_enableStatus, this.record.getNormalizers());
			this.record.set("ENABLESTATUS", connectionSpecificExternalValue); //$NON-NLS-1$
		}
	}

	/**
	 * @noreference Not intended to be referenced by clients.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against the LibraryType constants. Editable ones go
		// through their getters so that pending edits are returned, and any unmatched attribute is
		// handled by the superclass.
		if (attribute == LibraryType.NAME) {
			return (V) getName();
		}
		if (attribute == LibraryType.RANKING) {
			return (V) getRanking();
		}
		if (attribute == LibraryType.CRITICAL_STATUS) {
			return (V) getCriticalStatus();
		}
		if (attribute == LibraryType.ENABLE_STATUS) {
			return (V) getEnableStatus();
		}
		if (attribute == LibraryType.NUMDSNAMES) {
			return (V) getNumdsnames();
		}
		if (attribute == LibraryType.SEARCH_POSITION) {
			return (V) getSearchPosition();
		}
		if (attribute == LibraryType.PGMLOADCNT) {
			return (V) getPgmloadcnt();
		}
		if (attribute == LibraryType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == LibraryType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == LibraryType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == LibraryType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == LibraryType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == LibraryType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == LibraryType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == LibraryType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == LibraryType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == LibraryType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public LibraryType getObjectType() {
		return LibraryType.getInstance();
	}

	@Override
	public LibraryReference getCICSObjectReference() {
		// The reference is built only from the container and the name, which is never editable, so
		// edits made here do not change which library it points to.
		return new LibraryReference(getCICSContainer(), getName());
	}

}
