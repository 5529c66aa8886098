/*
 * Wraps a read-only remote transaction as an editable copy that keeps its edits apart from the
 * original values. Edits to priority, purgeability, status and transaction class are validated,
 * turned into external strings by their attribute objects and held in a private MutableSMRecord.
 * Getters for those four attributes read the record first and fall back to the delegate. All other
 * getters read only the delegate. A setter given the original value removes its entry, so isDirty
 * reports whether a real change is pending, and getRecord hands out a copy of the pending strings.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RemoteTransactionReference;
import com.ibm.cics.core.model.RemoteTransactionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IRemoteTransaction;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableRemoteTransaction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableRemoteTransaction extends MutableCICSResource implements IMutableRemoteTransaction {

	/**
	 * Source of every original value; it is assigned only in the constructor, and the setters
	 * compare against it rather than against earlier edits.
	 */
	private IRemoteTransaction delegate;
	/**
	 * Holds only the pending edits. The key text, such as "PRIORITY", must be the same in a getter
	 * and its setter, or the getter will not see the edit.
	 */
	private MutableSMRecord record;

	public MutableRemoteTransaction(ICPSM cpsm, IContext context, IRemoteTransaction cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// Each instance starts with its own empty record, so a new wrapper is never dirty.
		record = new MutableSMRecord("REMTRAN");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// The copy owns a separate field map, so later setter calls do not alter a record already
		// handed out, and changes to the returned record do not reach this wrapper.
		MutableSMRecord result = new MutableSMRecord(record);
		// Called on the copy, not on the live record, so whatever it adds stays out of isDirty's
		// count.
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// True when at least one key is pending. Example: setPriority(5) on an original of 10
		// makes this true, and a later setPriority(10) removes the key and makes it false again.
		if (record.size() != 0) return true;
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getName()
	 */
	@Override
	public String getName() {
		// The name is never taken from the record, so it cannot be edited here, and
		// getCICSObjectReference builds its reference from it.
		return delegate.getName(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getRemoteName()
	 */
	public String getRemoteName() {
		// This getter, and every other getter without a matching setter, forwards straight to the
		// delegate and ignores the record.
		return delegate.getRemoteName(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getRemoteSystem()
	 */
	public String getRemoteSystem() {
		return delegate.getRemoteSystem(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getProfile()
	 */
	public String getProfile() {
		return delegate.getProfile(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getTransactionRoutingProfile()
	 */
	public String getTransactionRoutingProfile() {
		return delegate.getTransactionRoutingProfile(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getRouting()
	 */
	public IRemoteTransaction.RoutingValue getRouting() {
		return delegate.getRouting(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getRemoteUseCount()
	 */
	public Long getRemoteUseCount() {
		return delegate.getRemoteUseCount(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getUseCount()
	 */
	public Long getUseCount() {
		return delegate.getUseCount(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getPriority()
	 */
	public Long getPriority() {
		// A null result means no pending edit. Otherwise the stored external string is converted
		// back to a Long, using the same normalizers that setPriority used to produce it.
		String result = record.get("PRIORITY");
		if (result == null) return delegate.getPriority();
		// The cast relies on the PRIORITY attribute producing a Long. A different type would throw
		// ClassCastException here.
		return (Long) ((CICSAttribute) RemoteTransactionType.PRIORITY).get(result, record.getNormalizers());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getPurgeability()
	 */
	public IRemoteTransaction.PurgeabilityValue getPurgeability() {
		// Same pending-or-original lookup as getPriority, with the string converted back to a
		// PurgeabilityValue.
		String result = record.get("PURGEABILITY");
		if (result == null) return delegate.getPurgeability();
		return (IRemoteTransaction.PurgeabilityValue) ((CICSAttribute) RemoteTransactionType.PURGEABILITY).get(result, record.getNormalizers());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getReadTimeout()
	 */
	public Long getReadTimeout() {
		return delegate.getReadTimeout(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getScreenSize()
	 */
	public IRemoteTransaction.ScreenSizeValue getScreenSize() {
		return delegate.getScreenSize(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getStatus()
	 */
	public ICICSEnums.EnablementValue getStatus() {
		// Same pending-or-original lookup, with the string converted back to an EnablementValue.
		String result = record.get("STATUS");
		if (result == null) return delegate.getStatus();
		return (ICICSEnums.EnablementValue) ((CICSAttribute) RemoteTransactionType.STATUS).get(result, record.getNormalizers());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getTransactionClass()
	 */
	public String getTransactionClass() {
		// Same pending-or-original lookup, with the string converted back to a String through the
		// attribute, so normalizers still apply.
		String result = record.get("TRANCLASS");
		if (result == null) return delegate.getTransactionClass();
		return (String) ((CICSAttribute) RemoteTransactionType.TRANSACTION_CLASS).get(result, record.getNormalizers());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getRemoteStartCount()
	 */
	public Long getRemoteStartCount() {
		return delegate.getRemoteStartCount(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getChangeAgent()
	 */
	public IRemoteTransaction.ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getChangeUserID()
	 */
	public String getChangeUserID() {
		return delegate.getChangeUserID(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getChangeAgentRelease()
	 */
	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getInstallAgent()
	 */
	public IRemoteTransaction.InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getChangeTime()
	 */
	public Date getChangeTime() {
		return delegate.getChangeTime(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getDefineSource()
	 */
	public String getDefineSource() {
		return delegate.getDefineSource(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getDefineTime()
	 */
	public Date getDefineTime() {
		return delegate.getDefineTime(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getInstallUserID()
	 */
	public String getInstallUserID() {
		return delegate.getInstallUserID(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getInstallTime()
	 */
	public Date getInstallTime() {
		return delegate.getInstallTime(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getBasdefinever()
	 */
	public Long getBasdefinever() {
		return delegate.getBasdefinever(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getApplicationName()
	 */
	public String getApplicationName() {
		return delegate.getApplicationName(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getPlatformName()
	 */
	public String getPlatformName() {
		return delegate.getPlatformName(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getOperationName()
	 */
	public String getOperationName() {
		return delegate.getOperationName(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getMajorVersion()
	 */
	public Long getMajorVersion() {
		return delegate.getMajorVersion(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getMinorVersion()
	 */
	public Long getMinorVersion() {
		return delegate.getMinorVersion(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getMicroVersion()
	 */
	public Long getMicroVersion() {
		return delegate.getMicroVersion(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.IRemoteTransaction#getAvailability()
	 */
	public IRemoteTransaction.AvailabilityValue getAvailability() {
		return delegate.getAvailability(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableRemoteTransaction#setPriority(java.lang.Long)
	 */
	public void setPriority(Long _priority ) {
		// The argument must be non-null, because equals is called on it. Long.equals compares
		// values, so passing 10 when the original is 10 takes this branch even if the objects
		// differ. If the delegate returns null, any non-null argument counts as a change.
		if (_priority.equals(delegate.getPriority())) {
			// Passing null makes the record remove the key rather than store anything, which
			// cancels any earlier edit and keeps isDirty accurate.
			record.set("PRIORITY", null);
		} else {
			// Validation runs only for a value that differs from the original, and it runs before
			// the record is touched. If it throws, the earlier pending value stays as it was.
			RemoteTransactionType.PRIORITY.validate(_priority);
			// Converts the value to the external string form stored in the record. getPriority
			// reverses this with the same normalizers.
			String connectionSpecificExternalValue = ((CICSAttribute) RemoteTransactionType.PRIORITY).set(_priority, record.getNormalizers());
	 	 	// Replaces any earlier pending priority, since the record holds one string per key.
	 	 	record.set("PRIORITY", connectionSpecificExternalValue);
		}	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableRemoteTransaction#setPurgeability(com.ibm.cics.model.IRemoteTransaction.PurgeabilityValue)
	 */
	public void setPurgeability(IRemoteTransaction.PurgeabilityValue _purgeability ) {
		// Same rule as setPriority: an argument equal to the original clears the pending edit, and
		// a null argument throws before the record changes.
		if (_purgeability.equals(delegate.getPurgeability())) {
			record.set("PURGEABILITY", null);
		} else {
			RemoteTransactionType.PURGEABILITY.validate(_purgeability);
			String connectionSpecificExternalValue = ((CICSAttribute) RemoteTransactionType.PURGEABILITY).set(_purgeability, record.getNormalizers());
	 	 	record.set("PURGEABILITY", connectionSpecificExternalValue);
		}	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableRemoteTransaction#setStatus(com.ibm.cics.model.ICICSEnums.EnablementValue)
	 */
	public void setStatus(ICICSEnums.EnablementValue _status ) {
		// Compares enum values against the delegate's status. Matching values clear the pending
		// "STATUS" entry.
		if (_status.equals(delegate.getStatus())) {
			record.set("STATUS", null);
		} else {
			RemoteTransactionType.STATUS.validate(_status);
			String connectionSpecificExternalValue = ((CICSAttribute) RemoteTransactionType.STATUS).set(_status, record.getNormalizers());
	 	 	record.set("STATUS", connectionSpecificExternalValue);
		}	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableRemoteTransaction#setTransactionClass(java.lang.String)
	 */
	public void setTransactionClass(String _transactionClass) {
		// An empty string is compared like any other value. It is stored only if it differs from
		// the original and passes validation.
		if (_transactionClass.equals(delegate.getTransactionClass())) {
			record.set("TRANCLASS", null);
		} else {
			RemoteTransactionType.TRANSACTION_CLASS.validate(_transactionClass);
			String connectionSpecificExternalValue = ((CICSAttribute) RemoteTransactionType.TRANSACTION_CLASS).set(_transactionClass, record.getNormalizers());
	 	 	record.set("TRANCLASS", connectionSpecificExternalValue);
		}	
	}
	
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {

		// Matches by identity against the RemoteTransactionType constants, so only those exact
		// objects are found. The four editable attributes return pending values through their
		// getters, and the cast to V is unchecked.
		if (attribute == RemoteTransactionType.NAME) {
			return (V) getName();
		}
		if (attribute == RemoteTransactionType.REMOTE_NAME) {
			return (V) getRemoteName();
		}
		if (attribute == RemoteTransactionType.REMOTE_SYSTEM) {
			return (V) getRemoteSystem();
		}
		if (attribute == RemoteTransactionType.PROFILE) {
			return (V) getProfile();
		}
		if (attribute == RemoteTransactionType.TRANSACTION_ROUTING_PROFILE) {
			return (V) getTransactionRoutingProfile();
		}
		if (attribute == RemoteTransactionType.ROUTING) {
			return (V) getRouting();
		}
		if (attribute == RemoteTransactionType.REMOTE_USE_COUNT) {
			return (V) getRemoteUseCount();
		}
		if (attribute == RemoteTransactionType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == RemoteTransactionType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == RemoteTransactionType.PURGEABILITY) {
			return (V) getPurgeability();
		}
		if (attribute == RemoteTransactionType.READ_TIMEOUT) {
			return (V) getReadTimeout();
		}
		if (attribute == RemoteTransactionType.SCREEN_SIZE) {
			return (V) getScreenSize();
		}
		if (attribute == RemoteTransactionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == RemoteTransactionType.TRANSACTION_CLASS) {
			return (V) getTransactionClass();
		}
		if (attribute == RemoteTransactionType.REMOTE_START_COUNT) {
			return (V) getRemoteStartCount();
		}
		if (attribute == RemoteTransactionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == RemoteTransactionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == RemoteTransactionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == RemoteTransactionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == RemoteTransactionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == RemoteTransactionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == RemoteTransactionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == RemoteTransactionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == RemoteTransactionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == RemoteTransactionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == RemoteTransactionType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == RemoteTransactionType.PLATFORM_NAME) {
			return (V) getPlatformName();
		}
		if (attribute == RemoteTransactionType.OPERATION_NAME) {
			return (V) getOperationName();
		}
		if (attribute == RemoteTransactionType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		}
		if (attribute == RemoteTransactionType.MINOR_VERSION) {
			return (V) getMinorVersion();
		}
		if (attribute == RemoteTransactionType.MICRO_VERSION) {
			return (V) getMicroVersion();
		}
		if (attribute == RemoteTransactionType.AVAILABILITY) {
			return (V) getAvailability();
		}
		// Attributes not listed above are answered by the superclass.
		return super.getAttributeValue(attribute);
	}

	@Override
	public RemoteTransactionType getObjectType() {
		// Returns the shared type instance, not a new object per call.
		return RemoteTransactionType.getInstance();
	}
	
	@Override
	public RemoteTransactionReference getCICSObjectReference() {
		// The reference is keyed by the container and the delegate's name, so it is unaffected by
		// any pending edits.
		return new RemoteTransactionReference(getCICSContainer(), getName());
	}
	


}
