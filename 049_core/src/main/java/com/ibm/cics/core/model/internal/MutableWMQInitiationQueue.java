/*
 * Lets a read-only WMQ initiation queue object be handled as a mutable CICS resource, with every
 * attribute read from the wrapped delegate. getAttributeValue turns a generic attribute request
 * into the matching typed getter, and getRecord and isDirty expose a private pending-change record
 * that no method in this class writes to.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WMQInitiationQueueReference;
import com.ibm.cics.core.model.WMQInitiationQueueType;
import com.ibm.cics.model.IWMQInitiationQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWMQInitiationQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableWMQInitiationQueue extends MutableCICSResource implements IMutableWMQInitiationQueue {

	/**
	 * The wrapped object; it is the only source of attribute values here.
	 */
	private IWMQInitiationQueue	delegate;
	/**
	 * Private pending-change record, read only by getRecord and isDirty.
	 */
	private MutableSMRecord		record;

	public MutableWMQInitiationQueue(ICPSM cpsm, IContext context, IWMQInitiationQueue cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("MQINI");
	}

	/**
	 * Builds a new MutableSMRecord from the field on each call and runs setKeyValueFrom(this) on
	 * that new object, not on the field.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True exactly when the pending record's size is not zero.
	 */
	public boolean isDirty() {
		if (record.size() != 0) {
			return true;
		}
		
		return false;
	}

	public String getName() {
		return delegate.getName();
	}


	public String getInitqname() {
		return delegate.getInitqname();
	}


	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}


	public IWMQInitiationQueue.ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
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


	public IWMQInitiationQueue.InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}


	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}


	/**
	 * Checks the attribute by reference against each WMQInitiationQueueType constant and casts the
	 * matching getter's value unchecked to V. Each new attribute needs both a getter and a branch
	 * here.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WMQInitiationQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == WMQInitiationQueueType.INITQNAME) {
			return (V) getInitqname();
		}
		if (attribute == WMQInitiationQueueType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == WMQInitiationQueueType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == WMQInitiationQueueType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == WMQInitiationQueueType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == WMQInitiationQueueType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == WMQInitiationQueueType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == WMQInitiationQueueType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == WMQInitiationQueueType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == WMQInitiationQueueType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == WMQInitiationQueueType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Attributes not matched above go to MutableCICSResource.
		return super.getAttributeValue(attribute);
	}

	public WMQInitiationQueueType getObjectType() {
		return WMQInitiationQueueType.getInstance();
	}

	/**
	 * A new reference is built on every call from the container and the name.
	 */
	public WMQInitiationQueueReference getCICSObjectReference() {
		return new WMQInitiationQueueReference(getCICSContainer(), getName());
	}

}
