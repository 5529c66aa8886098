/*
 * Exposes an OSGi service to the editing API by forwarding every getter to the read-only delegate;
 * there are no setters. getAttributeValue maps OSGiServiceType constants to those getters and
 * hands anything else to MutableCICSResource. The private record is read only by isDirty and
 * getRecord, and getCICSObjectReference identifies the service by service ID and JVM server.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.OSGiServiceReference;
import com.ibm.cics.core.model.OSGiServiceType;
import com.ibm.cics.model.IOSGiService;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableOSGiService;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Mutable implementation of IOSGiService.
 */
public class MutableOSGiService extends MutableCICSResource implements IMutableOSGiService {
	
	private IOSGiService delegate;

	private MutableSMRecord record;

	public MutableOSGiService(ICPSM cpsm, IContext context, IOSGiService cicsObject) {
		super(cpsm, context, cicsObject);
		
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("OSGISERV");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Combines a new record built from the pending one with the key values that
		// setKeyValueFrom takes from this object.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// True once the pending record has any entry, whatever its content.
		if (record.size() != 0) { return true; }
		return false;
	}

	public Long getServiceId() {
		return delegate.getServiceId();
	}

	public ServiceStatusValue getServiceStatus() {
		return delegate.getServiceStatus();
	}

	public String getJvmServer() {
		return delegate.getJvmServer();
	}

	public String getBundle() {
		return delegate.getBundle();
	}

	public String getBundlePart() {
		return delegate.getBundlePart();
	}

	public String getOsgiVersion() {
		return delegate.getOsgiVersion();
	}

	public String getOsgiBundle() {
		return delegate.getOsgiBundle();
	}

	public String getServiceName() {
		return delegate.getServiceName();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Reference comparison against the constants means only those exact instances reach the
		// delegate-backed getters.
		if (attribute == OSGiServiceType.SERVICE_ID) {
			return (V)getServiceId();
		}
		if (attribute == OSGiServiceType.SERVICE_STATUS) {
			return (V)getServiceStatus();
		}
		if (attribute == OSGiServiceType.JVM_SERVER) {
			return (V)getJvmServer();
		}
		if (attribute == OSGiServiceType.BUNDLE) {
			return (V)getBundle();
		}
		if (attribute == OSGiServiceType.BUNDLE_PART) {
			return (V)getBundlePart();
		}
		if (attribute == OSGiServiceType.OSGI_VERSION) {
			return (V)getOsgiVersion();
		}
		if (attribute == OSGiServiceType.OSGI_BUNDLE) {
			return (V)getOsgiBundle();
		}
		if (attribute == OSGiServiceType.SERVICE_NAME) {
			return (V)getServiceName();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public OSGiServiceType getObjectType() {
		return OSGiServiceType.getInstance();
	}

	@Override
	public OSGiServiceReference getCICSObjectReference() {
		// Only the service ID and JVM server identify the service here; the bundle, version and
		// name fields are not part of the reference.
		return new OSGiServiceReference(getCICSContainer(), getServiceId(), getJvmServer());
	}
}
