/*
 * Wraps an indirect TD queue object as a mutable resource, but every attribute getter here only
 * forwards to the wrapped object. The constructor creates a pending-change record, and no method
 * in this class writes to it. isDirty and getRecord therefore reflect only what that record held
 * when it was built. getAttributeValue routes each attribute constant to the matching getter.
 * getCICSObjectReference builds a key from the container and the queue name.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IndirectTDQueueReference;
import com.ibm.cics.core.model.IndirectTDQueueType;
import com.ibm.cics.model.IIndirectTDQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableIndirectTDQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableIndirectTDQueue extends MutableCICSResource implements IMutableIndirectTDQueue {

	/**
	 * Source of every value this class reports; it is set once in the constructor and never
	 * replaced.
	 */
	private IIndirectTDQueue delegate;

	/**
	 * Pending-change record read by isDirty and getRecord; each instance builds its own, so two
	 * wrappers never share one.
	 */
	private MutableSMRecord record;

	public MutableIndirectTDQueue(ICPSM cpsm, IContext context, IIndirectTDQueue cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("INDTDQ");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SMConnectionRecord getRecord() {
		// Builds a new record from the pending changes and sets the key values on that new record,
		// not on the held one, so the result names this queue.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Dirty means the record holds at least one entry; with no entries there is nothing to
		// send.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return delegate.getName();
	}

	public String getIndirectName() {
		return delegate.getIndirectName();
	}

	public IIndirectTDQueue.IndirectTypeValue getIndirectType() {
		return delegate.getIndirectType();
	}

	public Long getRequestCount() {
		return delegate.getRequestCount();
	}

	public IIndirectTDQueue.ChangeAgentValue getChangeAgent() {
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

	public IIndirectTDQueue.InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Constants are compared by identity, so an equal but distinct attribute object would not
		// match any branch here.
		if (attribute == IndirectTDQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == IndirectTDQueueType.INDIRECT_NAME) {
			return (V) getIndirectName();
		}
		if (attribute == IndirectTDQueueType.INDIRECT_TYPE) {
			return (V) getIndirectType();
		}
		if (attribute == IndirectTDQueueType.REQUEST_COUNT) {
			return (V) getRequestCount();
		}
		if (attribute == IndirectTDQueueType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == IndirectTDQueueType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == IndirectTDQueueType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == IndirectTDQueueType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == IndirectTDQueueType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == IndirectTDQueueType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == IndirectTDQueueType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == IndirectTDQueueType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == IndirectTDQueueType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == IndirectTDQueueType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Attributes not matched above are resolved by the superclass.
		return super.getAttributeValue(attribute);

	}

	@Override
	public IndirectTDQueueType getObjectType() {
		return IndirectTDQueueType.getInstance();
	}

	@Override
	public IndirectTDQueueReference getCICSObjectReference() {
		// Only the container and the queue name are needed to rebuild a reference to this queue.
		return new IndirectTDQueueReference(getCICSContainer(), getName());
	}

}
