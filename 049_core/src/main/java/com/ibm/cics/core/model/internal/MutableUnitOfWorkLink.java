/*
 * Wraps a read-only unit-of-work link so it can be handled through the mutable-resource interface.
 * Every attribute getter passes straight to the wrapped object, and the class defines no setters.
 * No method here writes to the change record, so it carries no edits made through this class.
 * getAttributeValue maps each link attribute constant to its getter and leaves the rest to the
 * superclass, and the object reference is keyed by the link token.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.UnitOfWorkLinkReference;
import com.ibm.cics.core.model.UnitOfWorkLinkType;
import com.ibm.cics.model.IUnitOfWorkLink;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableUnitOfWorkLink;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableUnitOfWorkLink extends MutableCICSResource implements IMutableUnitOfWorkLink {
	
	/**
	 * Source of every attribute value; the shown code assigns it only in the constructor.
	 */
	private IUnitOfWorkLink delegate;
	/**
	 * Private and never written by this class, so isDirty and getRecord report only what the
	 * record holds from construction.
	 */
	private MutableSMRecord record;

	public MutableUnitOfWorkLink(ICPSM cpsm, IContext context, IUnitOfWorkLink cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("UOWLINK");
	}

	/**
	 * Still builds a new record and adds this link's key values to it, so a caller gets a keyed
	 * record even when there are no edits.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	/**
	 * With no setters writing to the record, this result depends only on the record's initial
	 * contents.
	 */
	public boolean isDirty() {
		if (record.size() != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public String getLinkToken() {
		return delegate.getLinkToken();
	}
	
	public String getUnitOfWorkID() {
		return delegate.getUnitOfWorkID();
	}
	
	public String getLinkName() {
		return delegate.getLinkName();
	}
	
	public TypeValue getType() {
		return delegate.getType();
	}
	
	public String getRemoteSystemName() {
		return delegate.getRemoteSystemName();
	}
	
	public String getTaskRelatedUserExitQualifier() {
		return delegate.getTaskRelatedUserExitQualifier();
	}
	
	public RoleValue getRole() {
		return delegate.getRole();
	}
	
	public ResynchronizationStatusValue getResynchronizationStatus() {
		return delegate.getResynchronizationStatus();
	}
	
	public ProtocolValue getProtocol() {
		return delegate.getProtocol();
	}
	
	public String getNetworkWideUnitOfWorkName() {
		return delegate.getNetworkWideUnitOfWorkName();
	}
	
	public String getRrmsUnitOfRecoverableWorkID() {
		return delegate.getRrmsUnitOfRecoverableWorkID();
	}
	
	public String getHostAddress() {
		return delegate.getHostAddress();
	}
	
	public String getXIDGlobalTransactionIdentifier() {
		return delegate.getXIDGlobalTransactionIdentifier();
	}
	
	public Long getPort() {
		return delegate.getPort();
	}
	
	public String getXIDBranchQualifier() {
		return delegate.getXIDBranchQualifier();
	}
	
	/**
	 * Attributes are matched by identity against the UnitOfWorkLinkType constants. Every getter
	 * reads the delegate, so each listed attribute returns its original value, and unlisted
	 * attributes go to the superclass.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V extends Object> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == UnitOfWorkLinkType.LINK_TOKEN) {
			return (V) getLinkToken();
		} else if (attribute == UnitOfWorkLinkType.UNIT_OF_WORK_ID) {
			return (V) getUnitOfWorkID();
		} else if (attribute == UnitOfWorkLinkType.LINK_NAME) {
			return (V) getLinkName();
		} else if (attribute == UnitOfWorkLinkType.TYPE) {
			return (V) getType();
		} else if (attribute == UnitOfWorkLinkType.REMOTE_SYSTEM_NAME) {
			return (V) getRemoteSystemName();
		} else if (attribute == UnitOfWorkLinkType.TASK_RELATED_USER_EXIT_QUALIFIER) {
			return (V) getTaskRelatedUserExitQualifier();
		} else if (attribute == UnitOfWorkLinkType.ROLE) {
			return (V) getRole();
		} else if (attribute == UnitOfWorkLinkType.RESYNCHRONIZATION_STATUS) {
			return (V) getResynchronizationStatus();
		} else if (attribute == UnitOfWorkLinkType.PROTOCOL) {
			return (V) getProtocol();
		} else if (attribute == UnitOfWorkLinkType.NETWORK_WIDE_UNIT_OF_WORK_NAME) {
			return (V) getNetworkWideUnitOfWorkName();
		} else if (attribute == UnitOfWorkLinkType.RRMS_UNIT_OF_RECOVERABLE_WORK_ID) {
			return (V) getRrmsUnitOfRecoverableWorkID();
		} else if (attribute == UnitOfWorkLinkType.HOST_ADDRESS) {
			return (V) getHostAddress();
		} else if (attribute == UnitOfWorkLinkType.XID_GLOBAL_TRANSACTION_IDENTIFIER) {
			return (V) getXIDGlobalTransactionIdentifier();
		} else if (attribute == UnitOfWorkLinkType.PORT) {
			return (V) getPort();
		} else if (attribute == UnitOfWorkLinkType.XID_BRANCH_QUALIFIER) {
			return (V) getXIDBranchQualifier();
		} else {
			return super.getAttributeValue(attribute);
		}
	}
	
	public UnitOfWorkLinkType getObjectType() {
		return UnitOfWorkLinkType.getInstance();
	}
	
	/**
	 * The link token alone, together with the container, identifies the link. It is read from the
	 * delegate, so it matches the wrapped object.
	 */
	@Override
	public UnitOfWorkLinkReference getCICSObjectReference() {
		return new UnitOfWorkLinkReference(getCICSContainer(), getLinkToken());
	}
}
