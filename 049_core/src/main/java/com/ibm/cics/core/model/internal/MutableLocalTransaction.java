/*
 * Stages edits to one local transaction on top of a read-only ILocalTransaction. A setter keeps a
 * value only when it differs from the delegate's. It validates the value, turns it into an
 * external string with the record's normalizers, and stores it in a MutableSMRecord under an
 * attribute key; a value equal to the delegate's is stored as null. Getters of editable attributes
 * check that record before the delegate and convert a stored string back through the same
 * LocalTransactionType attribute, while every other getter reads only the delegate. getRecord,
 * isDirty and getAttributeValue all work from this one staging record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LocalTransactionType;
import com.ibm.cics.model.ILocalTransaction;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableLocalTransaction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable LocalTransaction: changed values are kept, in their external form, in a pending LOCTRAN record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableLocalTransaction extends MutableCICSResource implements IMutableLocalTransaction {

	/**
	 * Read-only source of current values. The setters compare against it, never against earlier
	 * staged edits.
	 */
	private final ILocalTransaction delegate;

	/**
	 * Holds staged edits by key string, for example "RUNAWAY" or "TRANCLASS". Each editable getter
	 * and its setter must name the same key.
	 */
	private final MutableSMRecord record;

	/**
	 * Each wrapper has its own LOCTRAN staging record, so staged edits are not shared between
	 * instances wrapping the same delegate.
	 */
	public MutableLocalTransaction(ICPSM cpsm, IContext context, ILocalTransaction delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("LOCTRAN");
	}

	/**
	 * Returns a new MutableSMRecord made from the staged record, keyed by setKeyValueFrom(this).
	 * The keying is done on the new record only, and each call produces another one.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True once the staging record holds any entry; only the setters of this class write entries.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	/**
	 * No setter exists for this attribute here, so it always comes straight from the delegate.
	 */
	public CommandSecurityValue getCommandSecurity() {
		return delegate.getCommandSecurity();
	}

	public Long getDeadlockTimeout() {
		return delegate.getDeadlockTimeout();
	}

	public DumpingValue getDumping() {
		// A null from the record means DUMPING is not staged, and the delegate answers. Otherwise
		// LocalTransactionType.DUMPING rebuilds the value from the stored string with the record's
		// normalizers, matching what setDumping produced.
		String result = record.get("DUMPING");
		if (result == null) {
			return delegate.getDumping();
		}
		return ((CICSAttribute<DumpingValue>) LocalTransactionType.DUMPING).get(result, record.getNormalizers());
	}

	public Long getPriority() {
		// Example: with setPriority(20L) staged, this converts the stored string back to the Long
		// 20; with nothing staged it returns the delegate's priority.
		String result = record.get("PRIORITY");
		if (result == null) {
			return delegate.getPriority();
		}
		return ((CICSAttribute<Long>) LocalTransactionType.PRIORITY).get(result, record.getNormalizers());
	}

	public String getProgram() {
		return delegate.getProgram();
	}

	public PurgeabilityValue getPurgeability() {
		String result = record.get("PURGEABILITY");
		if (result == null) {
			return delegate.getPurgeability();
		}
		return ((CICSAttribute<PurgeabilityValue>) LocalTransactionType.PURGEABILITY).get(result, record.getNormalizers());
	}

	public Long getReadTimeout() {
		return delegate.getReadTimeout();
	}

	public ScreenSizeValue getScreenSize() {
		return delegate.getScreenSize();
	}

	public ICICSEnums.EnablementValue getStatus() {
		// Staged under plain "STATUS", with the shared ICICSEnums.EnablementValue type that
		// setStatus also takes.
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<ICICSEnums.EnablementValue>) LocalTransactionType.STATUS).get(result, record.getNormalizers());
	}

	public TracingValue getTracing() {
		String result = record.get("TRACING");
		if (result == null) {
			return delegate.getTracing();
		}
		return ((CICSAttribute<TracingValue>) LocalTransactionType.TRACING).get(result, record.getNormalizers());
	}

	public Long getTWASize() {
		return delegate.getTWASize();
	}

	public Long getUseCount() {
		return delegate.getUseCount();
	}

	public Long getLocalUseCount() {
		return delegate.getLocalUseCount();
	}

	public Long getStorageViolationCount() {
		return delegate.getStorageViolationCount();
	}

	public String getProfile() {
		return delegate.getProfile();
	}

	public ResourceSecurityValue getResourceSecurity() {
		return delegate.getResourceSecurity();
	}

	public TaskDataLocationValue getTaskDataLocation() {
		return delegate.getTaskDataLocation();
	}

	public TaskDataKeyValue getTaskDataKey() {
		return delegate.getTaskDataKey();
	}

	public RoutingValue getRouting() {
		return delegate.getRouting();
	}

	public Long getRestartCount() {
		return delegate.getRestartCount();
	}

	public Long getRemoteCount() {
		return delegate.getRemoteCount();
	}

	public Long getRemoteStartCount() {
		return delegate.getRemoteStartCount();
	}

	public DataIsolationValue getDataIsolation() {
		return delegate.getDataIsolation();
	}

	public Long getRunawayTime() {
		// The key is "RUNAWAY", not the getter's name; setRunawayTime writes the same key.
		String result = record.get("RUNAWAY");
		if (result == null) {
			return delegate.getRunawayTime();
		}
		return ((CICSAttribute<Long>) LocalTransactionType.RUNAWAY_TIME).get(result, record.getNormalizers());
	}

	public RunawayTypeValue getRunawayType() {
		// Keyed "RUNAWAYTYPE", written by setRunawayType.
		String result = record.get("RUNAWAYTYPE");
		if (result == null) {
			return delegate.getRunawayType();
		}
		return ((CICSAttribute<RunawayTypeValue>) LocalTransactionType.RUNAWAY_TYPE).get(result, record.getNormalizers());
	}

	public ShutdownValue getShutdown() {
		String result = record.get("SHUTDOWN");
		if (result == null) {
			return delegate.getShutdown();
		}
		return ((CICSAttribute<ShutdownValue>) LocalTransactionType.SHUTDOWN).get(result, record.getNormalizers());
	}

	public StorageClearanceValue getStorageClearance() {
		return delegate.getStorageClearance();
	}

	public String getTransactionClass() {
		// Keyed "TRANCLASS". Even this String goes through the attribute's conversion rather than
		// being returned as stored.
		String result = record.get("TRANCLASS");
		if (result == null) {
			return delegate.getTransactionClass();
		}
		return ((CICSAttribute<String>) LocalTransactionType.TRANSACTION_CLASS).get(result, record.getNormalizers());
	}

	public String getRemoteName() {
		return delegate.getRemoteName();
	}

	public String getRemoteSystem() {
		return delegate.getRemoteSystem();
	}

	public String getTransactionRoutingProfile() {
		return delegate.getTransactionRoutingProfile();
	}

	public IndoubtWaitValue getIndoubtWait() {
		return delegate.getIndoubtWait();
	}

	public IndoubtValue getIndoubt() {
		return delegate.getIndoubt();
	}

	public Long getIndoubtWaitTime() {
		return delegate.getIndoubtWaitTime();
	}

	public Long getIndoubtWaitCount() {
		return delegate.getIndoubtWaitCount();
	}

	public Long getTransactionForcedActionCount() {
		return delegate.getTransactionForcedActionCount();
	}

	public Long getTimeoutForcedActionCount() {
		return delegate.getTimeoutForcedActionCount();
	}

	public Long getWaitForcedActionCount() {
		return delegate.getWaitForcedActionCount();
	}

	public Long getOperatorForcedActionCount() {
		return delegate.getOperatorForcedActionCount();
	}

	public Long getOtherForcedActionCount() {
		return delegate.getOtherForcedActionCount();
	}

	public Long getIndoubtActionMismatchCount() {
		return delegate.getIndoubtActionMismatchCount();
	}

	public String getFacilityLike() {
		return delegate.getFacilityLike();
	}

	public String getBridgeExitProgram() {
		return delegate.getBridgeExitProgram();
	}

	public RoutingStatusValue getRoutingStatus() {
		return delegate.getRoutingStatus();
	}

	public Long getOTSTimeout() {
		return delegate.getOTSTimeout();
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

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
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

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	public String getApplicationName() {
		return delegate.getApplicationName();
	}

	public String getPlatformName() {
		return delegate.getPlatformName();
	}

	public String getOperationName() {
		return delegate.getOperationName();
	}

	public Long getMajorVersion() {
		return delegate.getMajorVersion();
	}

	public Long getMinorVersion() {
		return delegate.getMinorVersion();
	}

	public Long getMicroVersion() {
		return delegate.getMicroVersion();
	}

	public AvailabilityValue getAvailability() {
		return delegate.getAvailability();
	}

	/**
	 * Setting the delegate's current value stores null under "DUMPING", so getDumping reads the
	 * delegate again. Example: the delegate holds D1. setDumping(D2) stages D2's string and
	 * getDumping returns D2; setDumping(D1) then puts null there and getDumping returns D1. A null
	 * value with a null delegate value also stages nothing.
	 */
	public void setDumping(ILocalTransaction.DumpingValue value) {
		if (Objects.equals(value, delegate.getDumping())) {
			record.set("DUMPING", null);
		} else {
			// Validation comes before the write, so if it throws, any earlier staged DUMPING entry
			// is kept.
			LocalTransactionType.DUMPING.validate(value);
			record.set("DUMPING", ((CICSAttribute<ILocalTransaction.DumpingValue>) LocalTransactionType.DUMPING).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Objects.equals compares the Long values. With a delegate priority of 10, setPriority(10L)
	 * stages nothing while setPriority(20L) stores 20's external string.
	 */
	public void setPriority(Long value) {
		if (Objects.equals(value, delegate.getPriority())) {
			record.set("PRIORITY", null);
		} else {
			LocalTransactionType.PRIORITY.validate(value);
			record.set("PRIORITY", ((CICSAttribute<Long>) LocalTransactionType.PRIORITY).set(value, record.getNormalizers()));
		}
	}

	public void setPurgeability(ILocalTransaction.PurgeabilityValue value) {
		if (Objects.equals(value, delegate.getPurgeability())) {
			record.set("PURGEABILITY", null);
		} else {
			LocalTransactionType.PURGEABILITY.validate(value);
			record.set("PURGEABILITY", ((CICSAttribute<ILocalTransaction.PurgeabilityValue>) LocalTransactionType.PURGEABILITY).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Uses the "STATUS" key that getStatus reads; the comparison is against the delegate's
	 * EnablementValue.
	 */
	public void setStatus(ICICSEnums.EnablementValue value) {
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("STATUS", null);
		} else {
			LocalTransactionType.STATUS.validate(value);
			record.set("STATUS", ((CICSAttribute<ICICSEnums.EnablementValue>) LocalTransactionType.STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setTracing(ILocalTransaction.TracingValue value) {
		if (Objects.equals(value, delegate.getTracing())) {
			record.set("TRACING", null);
		} else {
			LocalTransactionType.TRACING.validate(value);
			record.set("TRACING", ((CICSAttribute<ILocalTransaction.TracingValue>) LocalTransactionType.TRACING).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Staged under "RUNAWAY", the key getRunawayTime reads.
	 */
	public void setRunawayTime(Long value) {
		if (Objects.equals(value, delegate.getRunawayTime())) {
			record.set("RUNAWAY", null);
		} else {
			LocalTransactionType.RUNAWAY_TIME.validate(value);
			record.set("RUNAWAY", ((CICSAttribute<Long>) LocalTransactionType.RUNAWAY_TIME).set(value, record.getNormalizers()));
		}
	}

	public void setRunawayType(ILocalTransaction.RunawayTypeValue value) {
		if (Objects.equals(value, delegate.getRunawayType())) {
			record.set("RUNAWAYTYPE", null);
		} else {
			LocalTransactionType.RUNAWAY_TYPE.validate(value);
			record.set("RUNAWAYTYPE", ((CICSAttribute<ILocalTransaction.RunawayTypeValue>) LocalTransactionType.RUNAWAY_TYPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same compare, validate, store sequence, under "SHUTDOWN".
	 */
	public void setShutdown(ILocalTransaction.ShutdownValue value) {
		if (Objects.equals(value, delegate.getShutdown())) {
			record.set("SHUTDOWN", null);
		} else {
			LocalTransactionType.SHUTDOWN.validate(value);
			record.set("SHUTDOWN", ((CICSAttribute<ILocalTransaction.ShutdownValue>) LocalTransactionType.SHUTDOWN).set(value, record.getNormalizers()));
		}
	}

	/**
	 * The comparison is exact String equality, so a class name that differs from the delegate's
	 * only in case counts as a change and is staged.
	 */
	public void setTransactionClass(String value) {
		if (Objects.equals(value, delegate.getTransactionClass())) {
			record.set("TRANCLASS", null);
		} else {
			LocalTransactionType.TRANSACTION_CLASS.validate(value);
			record.set("TRANCLASS", ((CICSAttribute<String>) LocalTransactionType.TRANSACTION_CLASS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Type metadata comes from LocalTransactionType.getInstance(), not from the delegate.
	 */
	public LocalTransactionType getObjectType() {
		return LocalTransactionType.getInstance();
	}

	/**
	 * Passed through from the delegate; staged edits do not change the reference.
	 */
	public ILocalTransactionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Resolves an attribute constant to its getter by reference equality. Editable attributes
	 * therefore show staged values here, just as their getters do. Each cast to V assumes the
	 * constant's value type matches the getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == LocalTransactionType.NAME) {
			return (V) getName();
		}
		if (attribute == LocalTransactionType.COMMAND_SECURITY) {
			return (V) getCommandSecurity();
		}
		if (attribute == LocalTransactionType.DEADLOCK_TIMEOUT) {
			return (V) getDeadlockTimeout();
		}
		if (attribute == LocalTransactionType.DUMPING) {
			return (V) getDumping();
		}
		if (attribute == LocalTransactionType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == LocalTransactionType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == LocalTransactionType.PURGEABILITY) {
			return (V) getPurgeability();
		}
		if (attribute == LocalTransactionType.READ_TIMEOUT) {
			return (V) getReadTimeout();
		}
		if (attribute == LocalTransactionType.SCREEN_SIZE) {
			return (V) getScreenSize();
		}
		if (attribute == LocalTransactionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == LocalTransactionType.TRACING) {
			return (V) getTracing();
		}
		if (attribute == LocalTransactionType.TWA_SIZE) {
			return (V) getTWASize();
		}
		if (attribute == LocalTransactionType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == LocalTransactionType.LOCAL_USE_COUNT) {
			return (V) getLocalUseCount();
		}
		if (attribute == LocalTransactionType.STORAGE_VIOLATION_COUNT) {
			return (V) getStorageViolationCount();
		}
		if (attribute == LocalTransactionType.PROFILE) {
			return (V) getProfile();
		}
		if (attribute == LocalTransactionType.RESOURCE_SECURITY) {
			return (V) getResourceSecurity();
		}
		if (attribute == LocalTransactionType.TASK_DATA_LOCATION) {
			return (V) getTaskDataLocation();
		}
		if (attribute == LocalTransactionType.TASK_DATA_KEY) {
			return (V) getTaskDataKey();
		}
		if (attribute == LocalTransactionType.ROUTING) {
			return (V) getRouting();
		}
		if (attribute == LocalTransactionType.RESTART_COUNT) {
			return (V) getRestartCount();
		}
		if (attribute == LocalTransactionType.REMOTE_COUNT) {
			return (V) getRemoteCount();
		}
		if (attribute == LocalTransactionType.REMOTE_START_COUNT) {
			return (V) getRemoteStartCount();
		}
		if (attribute == LocalTransactionType.DATA_ISOLATION) {
			return (V) getDataIsolation();
		}
		if (attribute == LocalTransactionType.RUNAWAY_TIME) {
			return (V) getRunawayTime();
		}
		if (attribute == LocalTransactionType.RUNAWAY_TYPE) {
			return (V) getRunawayType();
		}
		if (attribute == LocalTransactionType.SHUTDOWN) {
			return (V) getShutdown();
		}
		if (attribute == LocalTransactionType.STORAGE_CLEARANCE) {
			return (V) getStorageClearance();
		}
		if (attribute == LocalTransactionType.TRANSACTION_CLASS) {
			return (V) getTransactionClass();
		}
		if (attribute == LocalTransactionType.REMOTE_NAME) {
			return (V) getRemoteName();
		}
		if (attribute == LocalTransactionType.REMOTE_SYSTEM) {
			return (V) getRemoteSystem();
		}
		if (attribute == LocalTransactionType.TRANSACTION_ROUTING_PROFILE) {
			return (V) getTransactionRoutingProfile();
		}
		if (attribute == LocalTransactionType.INDOUBT_WAIT) {
			return (V) getIndoubtWait();
		}
		if (attribute == LocalTransactionType.INDOUBT) {
			return (V) getIndoubt();
		}
		if (attribute == LocalTransactionType.INDOUBT_WAIT_TIME) {
			return (V) getIndoubtWaitTime();
		}
		if (attribute == LocalTransactionType.INDOUBT_WAIT_COUNT) {
			return (V) getIndoubtWaitCount();
		}
		if (attribute == LocalTransactionType.TRANSACTION_FORCED_ACTION_COUNT) {
			return (V) getTransactionForcedActionCount();
		}
		if (attribute == LocalTransactionType.TIMEOUT_FORCED_ACTION_COUNT) {
			return (V) getTimeoutForcedActionCount();
		}
		if (attribute == LocalTransactionType.WAIT_FORCED_ACTION_COUNT) {
			return (V) getWaitForcedActionCount();
		}
		if (attribute == LocalTransactionType.OPERATOR_FORCED_ACTION_COUNT) {
			return (V) getOperatorForcedActionCount();
		}
		if (attribute == LocalTransactionType.OTHER_FORCED_ACTION_COUNT) {
			return (V) getOtherForcedActionCount();
		}
		if (attribute == LocalTransactionType.INDOUBT_ACTION_MISMATCH_COUNT) {
			return (V) getIndoubtActionMismatchCount();
		}
		if (attribute == LocalTransactionType.FACILITY_LIKE) {
			return (V) getFacilityLike();
		}
		if (attribute == LocalTransactionType.BRIDGE_EXIT_PROGRAM) {
			return (V) getBridgeExitProgram();
		}
		if (attribute == LocalTransactionType.ROUTING_STATUS) {
			return (V) getRoutingStatus();
		}
		if (attribute == LocalTransactionType.OTS_TIMEOUT) {
			return (V) getOTSTimeout();
		}
		if (attribute == LocalTransactionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == LocalTransactionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == LocalTransactionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == LocalTransactionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == LocalTransactionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == LocalTransactionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == LocalTransactionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == LocalTransactionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == LocalTransactionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == LocalTransactionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == LocalTransactionType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == LocalTransactionType.PLATFORM_NAME) {
			return (V) getPlatformName();
		}
		if (attribute == LocalTransactionType.OPERATION_NAME) {
			return (V) getOperationName();
		}
		if (attribute == LocalTransactionType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		}
		if (attribute == LocalTransactionType.MINOR_VERSION) {
			return (V) getMinorVersion();
		}
		if (attribute == LocalTransactionType.MICRO_VERSION) {
			return (V) getMicroVersion();
		}
		if (attribute == LocalTransactionType.AVAILABILITY) {
			return (V) getAvailability();
		}
		// Attributes not listed above are handed to MutableCICSResource.
		return super.getAttributeValue(attribute);
	}
}
