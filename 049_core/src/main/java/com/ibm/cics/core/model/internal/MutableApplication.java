/*
 * Editable wrapper for an application. It forwards every read to the wrapped IApplication and
 * keeps a separate MutableSMRecord, created from only a table name, whose entries decide isDirty.
 * getRecord returns a new record built from that one with this object's key values set on it. The
 * object reference is keyed by application definition name, the three version numbers and platform
 * definition name. The platform reference is resolved through the PLATFORM_REFERENCE attribute of
 * ApplicationType.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ApplicationReference;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IPlatformReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableApplication;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableApplication extends MutableCPSMManager implements IMutableApplication {

	/**
	 * Source for all sixteen getters; nothing in this class assigns it after the constructor.
	 */
	private IApplication delegate;
	private MutableSMRecord record;

	public MutableApplication(ICPSM container, IContext context, IApplication cicsObject) {
		super(container, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("APPLCTN");
	}

	public SMConnectionRecord getRecord() {
		// The key values from this object are set on the new record, not on the record field, and
		// the new record is what callers receive.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Only the record's size matters: an empty record means unchanged, and a record with any
		// entries means dirty.
		if (record.size() != 0) {
			return true;
		} else {
			return false;
		}
	}

	public Date getChangetime() {
		return delegate.getChangetime();
	}

	public IApplication.ChangeagentValue getChangeagent() {
		return delegate.getChangeagent();
	}

	public Date getCreatetime() {
		return delegate.getCreatetime();
	}

	public String getChangeusrid() {
		return delegate.getChangeusrid();
	}

	public String getChangeagrel() {
		return delegate.getChangeagrel();
	}

	public String getApplicationDefinitionName() {
		return delegate.getApplicationDefinitionName();
	}

	public String getName() {
		return delegate.getName();
	}

	/**
	 * The version parts are boxed Long values read from the delegate and passed unchanged into the
	 * reference built by getCICSObjectReference.
	 */
	public Long getMajorVersion() {
		return delegate.getMajorVersion();
	}

	public Long getMinorVersion() {
		return delegate.getMinorVersion();
	}

	public Long getMicroVersion() {
		return delegate.getMicroVersion();
	}

	public String getPlatformDefinitionName() {
		return delegate.getPlatformDefinitionName();
	}

	public String getApplicationDirectory() {
		return delegate.getApplicationDirectory();
	}

	public String getDescription() {
		return delegate.getDescription();
	}

	public IApplication.EnableStatusValue getEnableStatus() {
		return delegate.getEnableStatus();
	}

	public String getBindingDirectory() {
		return delegate.getBindingDirectory();
	}

	public IApplication.AvailabilityValue getAvailability() {
		return delegate.getAvailability();
	}

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Sixteen identity checks, one per getter. For example, ApplicationType.MAJOR_VERSION
		// returns getMajorVersion(), which reads the delegate.
		if (attribute == ApplicationType.CHANGETIME) {
			return (V) getChangetime();
		} else if (attribute == ApplicationType.CHANGEAGENT) {
			return (V) getChangeagent();
		} else if (attribute == ApplicationType.CREATETIME) {
			return (V) getCreatetime();
		} else if (attribute == ApplicationType.CHANGEUSRID) {
			return (V) getChangeusrid();
		} else if (attribute == ApplicationType.CHANGEAGREL) {
			return (V) getChangeagrel();
		} else if (attribute == ApplicationType.APPLICATION_DEFINITION_NAME) {
			return (V) getApplicationDefinitionName();
		} else if (attribute == ApplicationType.NAME) {
			return (V) getName();
		} else if (attribute == ApplicationType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		} else if (attribute == ApplicationType.MINOR_VERSION) {
			return (V) getMinorVersion();
		} else if (attribute == ApplicationType.MICRO_VERSION) {
			return (V) getMicroVersion();
		} else if (attribute == ApplicationType.PLATFORM_DEFINITION_NAME) {
			return (V) getPlatformDefinitionName();
		} else if (attribute == ApplicationType.APPLICATION_DIRECTORY) {
			return (V) getApplicationDirectory();
		} else if (attribute == ApplicationType.DESCRIPTION) {
			return (V) getDescription();
		} else if (attribute == ApplicationType.ENABLE_STATUS) {
			return (V) getEnableStatus();
		} else if (attribute == ApplicationType.BINDING_DIRECTORY) {
			return (V) getBindingDirectory();
		} else if (attribute == ApplicationType.AVAILABILITY) {
			return (V) getAvailability();
		} else {
			// Attributes outside the list are answered by the superclass, and its result, null
			// included, is returned unchanged.
			return super.getAttributeValue(attribute);
		}
	}

	public ApplicationType getObjectType() {
		return ApplicationType.getInstance();
	}

	public ApplicationReference getCICSObjectReference() {
		// Argument order matters: definition name, then major, minor and micro version, then
		// platform definition name.
		return new ApplicationReference(getCICSContainer(), getApplicationDefinitionName(), getMajorVersion(), getMinorVersion(), getMicroVersion(), getPlatformDefinitionName());
	}

	public IPlatformReference getPlatformReference() {
		// Passes this wrapper, not the delegate, to PLATFORM_REFERENCE.getTo.
		return ApplicationType.PLATFORM_REFERENCE.getTo(this);
	}

}
