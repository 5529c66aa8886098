/*
 * Wraps a read-only remote transient data queue so it can stand where the mutable interface is
 * expected. Every value getter forwards to the wrapped object, and getAttributeValue maps each
 * RemoteTDQueueType constant onto those getters. A REMTDQ record sits alongside. isDirty reports
 * whether it has entries, and getRecord hands out a new record built from it with this object's
 * key values added. No method in this class stores into that record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RemoteTDQueueType;
import com.ibm.cics.model.IRemoteTDQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableRemoteTDQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable RemoteTDQueue: changed values are kept, in their external form, in a pending REMTDQ record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableRemoteTDQueue extends MutableCICSResource implements IMutableRemoteTDQueue {

	/**
	 * Source of every value getter below. It is fixed at construction.
	 */
	private final IRemoteTDQueue delegate;

	/**
	 * Pending record of type REMTDQ. It is private and no method here writes to it.
	 */
	private final MutableSMRecord record;

	/**
	 * The same delegate is passed to the superclass and kept here for the getters.
	 */
	public MutableRemoteTDQueue(ICPSM cpsm, IContext context, IRemoteTDQueue delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("REMTDQ");
	}

	/**
	 * Gives callers a new record built from the pending one, with the key values of this object
	 * added by setKeyValueFrom, instead of the field itself.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True when the pending record holds any entry.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	public String getRemoteName() {
		return delegate.getRemoteName();
	}

	public String getRemoteSystem() {
		return delegate.getRemoteSystem();
	}

	public Long getRequestCount() {
		return delegate.getRequestCount();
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

	/**
	 * Returns the shared RemoteTDQueueType instance; the delegate is not consulted for the type.
	 */
	public RemoteTDQueueType getObjectType() {
		return RemoteTDQueueType.getInstance();
	}

	public IRemoteTDQueueReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Each constant is matched by reference, and the first match in this chain wins. The unchecked
	 * cast assumes the type parameter of each constant matches the return type of its getter.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == RemoteTDQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == RemoteTDQueueType.REMOTE_NAME) {
			return (V) getRemoteName();
		}
		if (attribute == RemoteTDQueueType.REMOTE_SYSTEM) {
			return (V) getRemoteSystem();
		}
		if (attribute == RemoteTDQueueType.REQUEST_COUNT) {
			return (V) getRequestCount();
		}
		if (attribute == RemoteTDQueueType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == RemoteTDQueueType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == RemoteTDQueueType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == RemoteTDQueueType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == RemoteTDQueueType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == RemoteTDQueueType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == RemoteTDQueueType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == RemoteTDQueueType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == RemoteTDQueueType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == RemoteTDQueueType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Attributes not handled above go to the superclass lookup.
		return super.getAttributeValue(attribute);
	}
}
