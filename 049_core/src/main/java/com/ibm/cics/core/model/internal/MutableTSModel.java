/*
 * Wraps a read-only TS model view in the same mutable-resource shape, with a pending record of
 * type TSMODEL. Every getter here reads straight from the wrapped object and there are no setters,
 * so the values returned always match the wrapped object. getRecord hands out a record built from
 * the pending one and carrying this resource's key. getAttributeValue maps each known attribute
 * constant to its getter and leaves the rest to the superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TSModelType;
import com.ibm.cics.model.ITSModel;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTSModel;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable TSModel: changed values are kept, in their external form, in a pending TSMODEL record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableTSModel extends MutableCICSResource implements IMutableTSModel {

	/**
	 * Source of every attribute value returned by this class; it is final, so it is fixed at
	 * construction.
	 */
	private final ITSModel delegate;

	/**
	 * Pending record read by isDirty and getRecord; it is created with the type name TSMODEL.
	 */
	private final MutableSMRecord record;

	public MutableTSModel(ICPSM cpsm, IContext context, ITSModel delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("TSMODEL");
	}

	/**
	 * Returns a new MutableSMRecord built from the pending one rather than the field itself, with
	 * setKeyValueFrom applied so that the result carries this resource's key.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True only when the pending record holds at least one entry.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	public ITSModel.ChangeAgentValue getChangeAgent() {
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

	public String getName() {
		return delegate.getName();
	}

	public String getTSQueuePrefix() {
		return delegate.getTSQueuePrefix();
	}

	public ITSModel.LocationValue getLocation() {
		return delegate.getLocation();
	}

	public ITSModel.RecovstatusValue getRecovstatus() {
		return delegate.getRecovstatus();
	}

	public ITSModel.SecurityStatusValue getSecurityStatus() {
		return delegate.getSecurityStatus();
	}

	public String getPoolname() {
		return delegate.getPoolname();
	}

	public String getRemotesystem() {
		return delegate.getRemotesystem();
	}

	public String getRemoteprefix() {
		return delegate.getRemoteprefix();
	}

	public Long getExpiryint() {
		return delegate.getExpiryint();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	/**
	 * Read from the wrapped object like every other value, with no conversion applied here.
	 */
	public Long getExpiryintmin() {
		return delegate.getExpiryintmin();
	}

	/**
	 * Type metadata comes from the shared TSModelType instance, not from the wrapped object.
	 */
	public TSModelType getObjectType() {
		return TSModelType.getInstance();
	}

	public ITSModelReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Attributes are matched by identity against TSModelType constants; an equal but distinct
	 * attribute object falls through to the superclass. The unchecked cast assumes each constant's
	 * value type equals its getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TSModelType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == TSModelType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == TSModelType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == TSModelType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == TSModelType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == TSModelType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == TSModelType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == TSModelType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == TSModelType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == TSModelType.NAME) {
			return (V) getName();
		}
		if (attribute == TSModelType.TS_QUEUE_PREFIX) {
			return (V) getTSQueuePrefix();
		}
		if (attribute == TSModelType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == TSModelType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == TSModelType.SECURITY_STATUS) {
			return (V) getSecurityStatus();
		}
		if (attribute == TSModelType.POOLNAME) {
			return (V) getPoolname();
		}
		if (attribute == TSModelType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == TSModelType.REMOTEPREFIX) {
			return (V) getRemoteprefix();
		}
		if (attribute == TSModelType.EXPIRYINT) {
			return (V) getExpiryint();
		}
		if (attribute == TSModelType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == TSModelType.EXPIRYINTMIN) {
			return (V) getExpiryintmin();
		}
		// Any attribute not listed above, including one from another resource type, is resolved by
		// the superclass.
		return super.getAttributeValue(attribute);
	}
}
