/*
 * Presents an installed OSGi bundle to the editing API while taking every value from the read-only
 * delegate: each getter forwards directly and no setters exist. getAttributeValue maps the
 * OSGiBundleType constants onto those getters, and getCICSObjectReference identifies the bundle by
 * symbolic name, JVM server and OSGi version. The private record is what isDirty counts and what
 * getRecord builds its result from; no method in this class writes to it.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.OSGiBundleReference;
import com.ibm.cics.core.model.OSGiBundleType;
import com.ibm.cics.model.IOSGiBundle;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableOSGiBundle;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

/**
 * Mutable implementation of IOSGiBundle.
 */
public class MutableOSGiBundle extends MutableCICSResource implements IMutableOSGiBundle {
	
	private IOSGiBundle delegate;

	/**
	 * Pending-change record created with a fixed record name; its entry count alone decides
	 * isDirty.
	 */
	private MutableSMRecord record;

	public MutableOSGiBundle(ICPSM cpsm, IContext context, IOSGiBundle cicsObject) {
		super(cpsm, context, cicsObject);
		
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("OSGIBUND");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Starts from the pending record and passes this object to setKeyValueFrom, so the
		// returned record also carries the identifying key values.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Dirty only when the record holds entries; the delegate's values play no part in the
		// check.
		if (record.size() != 0) { return true; }
		return false;
	}

	public String getSymbolicName() {
		return delegate.getSymbolicName();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	public OsgiStateValue getOsgiState() {
		return delegate.getOsgiState();
	}

	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	public Long getBundleId() {
		return delegate.getBundleId();
	}

	public String getBundlePart() {
		return delegate.getBundlePart();
	}

	public String getJvmServer() {
		return delegate.getJvmServer();
	}

	public String getBundle() {
		return delegate.getBundle();
	}

	public String getOsgiVersion() {
		return delegate.getOsgiVersion();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each constant is matched by reference, in the order listed, and answered from the
		// delegate through the matching getter; anything else falls through to
		// MutableCICSResource.
		if (attribute == OSGiBundleType.SYMBOLIC_NAME) {
			return (V)getSymbolicName();
		}
		if (attribute == OSGiBundleType.CHANGE_AGENT) {
			return (V)getChangeAgent();
		}
		if (attribute == OSGiBundleType.CHANGE_AGENT_RELEASE) {
			return (V)getChangeAgentRelease();
		}
		if (attribute == OSGiBundleType.CHANGE_USER_ID) {
			return (V)getChangeUserID();
		}
		if (attribute == OSGiBundleType.DEFINE_SOURCE) {
			return (V)getDefineSource();
		}
		if (attribute == OSGiBundleType.INSTALL_AGENT) {
			return (V)getInstallAgent();
		}
		if (attribute == OSGiBundleType.INSTALL_USER_ID) {
			return (V)getInstallUserID();
		}
		if (attribute == OSGiBundleType.OSGI_STATE) {
			return (V)getOsgiState();
		}
		if (attribute == OSGiBundleType.DEFINE_TIME) {
			return (V)getDefineTime();
		}
		if (attribute == OSGiBundleType.CHANGE_TIME) {
			return (V)getChangeTime();
		}
		if (attribute == OSGiBundleType.INSTALL_TIME) {
			return (V)getInstallTime();
		}
		if (attribute == OSGiBundleType.BUNDLE_ID) {
			return (V)getBundleId();
		}
		if (attribute == OSGiBundleType.BUNDLE_PART) {
			return (V)getBundlePart();
		}
		if (attribute == OSGiBundleType.JVM_SERVER) {
			return (V)getJvmServer();
		}
		if (attribute == OSGiBundleType.BUNDLE) {
			return (V)getBundle();
		}
		if (attribute == OSGiBundleType.OSGI_VERSION) {
			return (V)getOsgiVersion();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public OSGiBundleType getObjectType() {
		return OSGiBundleType.getInstance();
	}

	@Override
	public OSGiBundleReference getCICSObjectReference() {
		// Created anew on each call, with all three identifying parts taken from the delegate, so
		// it does not depend on the pending record.
		return new OSGiBundleReference(getCICSContainer(), getSymbolicName(), getJvmServer(), getOsgiVersion());
	}
}
