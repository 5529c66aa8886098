/*
 * Wraps a read-only workload target status in an editable object carrying a pending WLMATARG
 * record. This class has no setters, and every attribute getter, including name and object
 * reference, simply forwards to the wrapped object. getAttributeValue maps each
 * WorkloadTargetStatusType constant to its getter by identity and passes anything else to
 * MutableCPSMManager. getRecord returns the pending values plus this object's keys, and isDirty
 * reports whether the pending record is non-empty.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadTargetStatusType;
import com.ibm.cics.model.IWorkloadTargetStatus;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadTargetStatus;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable WorkloadTargetStatus: changed values are kept, in their external form, in a pending WLMATARG record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableWorkloadTargetStatus extends MutableCPSMManager implements IMutableWorkloadTargetStatus {

	/**
	 * Supplies every attribute value and the object reference.
	 */
	private final IWorkloadTargetStatus delegate;

	/**
	 * Pending change record named WLMATARG; none of the getters here read from it.
	 */
	private final MutableSMRecord record;

	/**
	 * Starts with an empty record, so a new wrapper reports isDirty as false.
	 */
	public MutableWorkloadTargetStatus(ICPSM cpsm, IContext context, IWorkloadTargetStatus delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMATARG");
	}

	/**
	 * The key values from this object go into a new record built from the pending one, not into
	 * the pending record, so repeated calls do not make this object dirty.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Compares the pending record's entry count with zero.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * All getters from here on return the delegate's current value unchanged.
	 */
	public String getTargetRegion() {
		return delegate.getTargetRegion();
	}

	public StatusValue getStatus() {
		return delegate.getStatus();
	}

	public ContactStatusValue getContactStatus() {
		return delegate.getContactStatus();
	}

	public OptimizationStatusValue getOptimizationStatus() {
		return delegate.getOptimizationStatus();
	}

	public Long getRoutingWeight() {
		return delegate.getRoutingWeight();
	}

	public Long getWorkloadCount() {
		return delegate.getWorkloadCount();
	}

	/**
	 * Events is typed as a Long count here, unlike the enum value used by the workload target
	 * wrapper, so callers reading EVENTS through getAttributeValue receive a Long.
	 */
	public Long getEvents() {
		return delegate.getEvents();
	}

	public TaskLoadQueueModeValue getTaskLoadQueueMode() {
		return delegate.getTaskLoadQueueMode();
	}

	public Long getTaskLoad() {
		return delegate.getTaskLoad();
	}

	public Long getRouteSelections() {
		return delegate.getRouteSelections();
	}

	public Long getRouteErrors() {
		return delegate.getRouteErrors();
	}

	public Long getRouteTerminates() {
		return delegate.getRouteTerminates();
	}

	public Long getRouteNotifies() {
		return delegate.getRouteNotifies();
	}

	public Long getRouteAbends() {
		return delegate.getRouteAbends();
	}

	public Long getRouteInitiates() {
		return delegate.getRouteInitiates();
	}

	public Long getRouteCompletes() {
		return delegate.getRouteCompletes();
	}

	public HealthShortOnStorageValue getHealthShortOnStorage() {
		return delegate.getHealthShortOnStorage();
	}

	public HealthStallValue getHealthStall() {
		return delegate.getHealthStall();
	}

	public HealthDumpValue getHealthDump() {
		return delegate.getHealthDump();
	}

	public HealthMaxtasksValue getHealthMaxtasks() {
		return delegate.getHealthMaxtasks();
	}

	public Long getRoutingLoad() {
		return delegate.getRoutingLoad();
	}

	public Long getMaxtasks() {
		return delegate.getMaxtasks();
	}

	public Long getCfUpdateCount() {
		return delegate.getCfUpdateCount();
	}

	/**
	 * The ID spelling of this getter matches the RS_POOL_ID constant it is dispatched from below.
	 */
	public String getRsPoolID() {
		return delegate.getRsPoolID();
	}

	public String getOwningCMAS() {
		return delegate.getOwningCMAS();
	}

	public Long getTaskCountIncrement() {
		return delegate.getTaskCountIncrement();
	}

	public Long getRsServerReadInterval() {
		return delegate.getRsServerReadInterval();
	}

	public Long getRsServerUpdateFreq() {
		return delegate.getRsServerUpdateFreq();
	}

	public Long getTaskLoadHealthThreshold() {
		return delegate.getTaskLoadHealthThreshold();
	}

	public Long getRsServerTopTier() {
		return delegate.getRsServerTopTier();
	}

	public Long getRsServerBottomTier() {
		return delegate.getRsServerBottomTier();
	}

	public OptimizationEnablementValue getOptimizationEnablement() {
		return delegate.getOptimizationEnablement();
	}

	public String getReportingCMAS() {
		return delegate.getReportingCMAS();
	}

	public HealthMasNonresponsiveValue getHealthMasNonresponsive() {
		return delegate.getHealthMasNonresponsive();
	}

	public String getCpsmver() {
		return delegate.getCpsmver();
	}

	public Long getCfreadct() {
		return delegate.getCfreadct();
	}

	/**
	 * Not listed in the dispatch below, so a name lookup by attribute goes to the superclass.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * Returns the shared type instance, which is also the owner of the constants matched in
	 * getAttributeValue.
	 */
	public WorkloadTargetStatusType getObjectType() {
		return WorkloadTargetStatusType.getInstance();
	}

	/**
	 * Reuses the delegate's reference, so it points at the wrapped object.
	 */
	public IWorkloadTargetStatusReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * A chain of identity checks, one per attribute constant; the order does not matter because
	 * each constant matches at most one branch.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadTargetStatusType.TARGET_REGION) {
			return (V) getTargetRegion();
		}
		if (attribute == WorkloadTargetStatusType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == WorkloadTargetStatusType.CONTACT_STATUS) {
			return (V) getContactStatus();
		}
		if (attribute == WorkloadTargetStatusType.OPTIMIZATION_STATUS) {
			return (V) getOptimizationStatus();
		}
		if (attribute == WorkloadTargetStatusType.ROUTING_WEIGHT) {
			return (V) getRoutingWeight();
		}
		if (attribute == WorkloadTargetStatusType.WORKLOAD_COUNT) {
			return (V) getWorkloadCount();
		}
		if (attribute == WorkloadTargetStatusType.EVENTS) {
			return (V) getEvents();
		}
		if (attribute == WorkloadTargetStatusType.TASK_LOAD_QUEUE_MODE) {
			return (V) getTaskLoadQueueMode();
		}
		if (attribute == WorkloadTargetStatusType.TASK_LOAD) {
			return (V) getTaskLoad();
		}
		if (attribute == WorkloadTargetStatusType.ROUTE_SELECTIONS) {
			return (V) getRouteSelections();
		}
		if (attribute == WorkloadTargetStatusType.ROUTE_ERRORS) {
			return (V) getRouteErrors();
		}
		if (attribute == WorkloadTargetStatusType.ROUTE_TERMINATES) {
			return (V) getRouteTerminates();
		}
		if (attribute == WorkloadTargetStatusType.ROUTE_NOTIFIES) {
			return (V) getRouteNotifies();
		}
		if (attribute == WorkloadTargetStatusType.ROUTE_ABENDS) {
			return (V) getRouteAbends();
		}
		if (attribute == WorkloadTargetStatusType.ROUTE_INITIATES) {
			return (V) getRouteInitiates();
		}
		if (attribute == WorkloadTargetStatusType.ROUTE_COMPLETES) {
			return (V) getRouteCompletes();
		}
		if (attribute == WorkloadTargetStatusType.HEALTH_SHORT_ON_STORAGE) {
			return (V) getHealthShortOnStorage();
		}
		if (attribute == WorkloadTargetStatusType.HEALTH_STALL) {
			return (V) getHealthStall();
		}
		if (attribute == WorkloadTargetStatusType.HEALTH_DUMP) {
			return (V) getHealthDump();
		}
		if (attribute == WorkloadTargetStatusType.HEALTH_MAXTASKS) {
			return (V) getHealthMaxtasks();
		}
		if (attribute == WorkloadTargetStatusType.ROUTING_LOAD) {
			return (V) getRoutingLoad();
		}
		if (attribute == WorkloadTargetStatusType.MAXTASKS) {
			return (V) getMaxtasks();
		}
		if (attribute == WorkloadTargetStatusType.CF_UPDATE_COUNT) {
			return (V) getCfUpdateCount();
		}
		if (attribute == WorkloadTargetStatusType.RS_POOL_ID) {
			return (V) getRsPoolID();
		}
		if (attribute == WorkloadTargetStatusType.OWNING_CMAS) {
			return (V) getOwningCMAS();
		}
		if (attribute == WorkloadTargetStatusType.TASK_COUNT_INCREMENT) {
			return (V) getTaskCountIncrement();
		}
		if (attribute == WorkloadTargetStatusType.RS_SERVER_READ_INTERVAL) {
			return (V) getRsServerReadInterval();
		}
		if (attribute == WorkloadTargetStatusType.RS_SERVER_UPDATE_FREQ) {
			return (V) getRsServerUpdateFreq();
		}
		if (attribute == WorkloadTargetStatusType.TASK_LOAD_HEALTH_THRESHOLD) {
			return (V) getTaskLoadHealthThreshold();
		}
		if (attribute == WorkloadTargetStatusType.RS_SERVER_TOP_TIER) {
			return (V) getRsServerTopTier();
		}
		if (attribute == WorkloadTargetStatusType.RS_SERVER_BOTTOM_TIER) {
			return (V) getRsServerBottomTier();
		}
		if (attribute == WorkloadTargetStatusType.OPTIMIZATION_ENABLEMENT) {
			return (V) getOptimizationEnablement();
		}
		if (attribute == WorkloadTargetStatusType.REPORTING_CMAS) {
			return (V) getReportingCMAS();
		}
		if (attribute == WorkloadTargetStatusType.HEALTH_MAS_NONRESPONSIVE) {
			return (V) getHealthMasNonresponsive();
		}
		if (attribute == WorkloadTargetStatusType.CPSMVER) {
			return (V) getCpsmver();
		}
		// CFREADCT is the last attribute checked before falling back to the superclass.
		if (attribute == WorkloadTargetStatusType.CFREADCT) {
			return (V) getCfreadct();
		}
		// Unmatched attributes go to MutableCPSMManager.
		return super.getAttributeValue(attribute);
	}
}
