/*
 * Wraps a read-only workload target in an editable object that carries a pending WLMAWAOR record.
 * This class declares no setters, and every attribute getter reads straight from the wrapped
 * object. As a result, the values reported by the getters and by getAttributeValue are always the
 * delegate's. getRecord and isDirty follow the same pattern as the other mutable wrappers: the
 * pending record is copied, key values are added to the copy, and dirtiness means the pending
 * record is non-empty.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadTargetType;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadTarget;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable WorkloadTarget: changed values are kept, in their external form, in a pending WLMAWAOR record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableWorkloadTarget extends MutableCPSMManager implements IMutableWorkloadTarget {

	/**
	 * Source for every attribute value returned by this class and for its object reference.
	 */
	private final IWorkloadTarget delegate;

	/**
	 * Pending change record under the WLMAWAOR name; the getters in this class never consult it.
	 */
	private final MutableSMRecord record;

	/**
	 * The pending record starts empty, so isDirty is false for a new instance.
	 */
	public MutableWorkloadTarget(ICPSM cpsm, IContext context, IWorkloadTarget delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMAWAOR");
	}

	/**
	 * Key values are added to a new record built from the pending one, leaving the pending record
	 * itself unchanged, so calling this does not affect isDirty.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Dirty only when the pending record holds at least one entry.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * The getters from here down delegate directly without consulting the record, so they reflect
	 * the wrapped object even if the record holds entries.
	 */
	public String getWorkload() {
		return delegate.getWorkload();
	}

	public String getTargetRegion() {
		return delegate.getTargetRegion();
	}

	public StatusValue getStatus() {
		return delegate.getStatus();
	}

	public ContactStatusValue getContactStatus() {
		return delegate.getContactStatus();
	}

	public String getWorkloadOwner() {
		return delegate.getWorkloadOwner();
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

	public TaskLoadQueueModeValue getTaskLoadQueueMode() {
		return delegate.getTaskLoadQueueMode();
	}

	public Long getTaskCountIncrement() {
		return delegate.getTaskCountIncrement();
	}

	public Long getTaskLoad() {
		return delegate.getTaskLoad();
	}

	public OptimizationStatusValue getOptimizationStatus() {
		return delegate.getOptimizationStatus();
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

	public Long getRoutingWeight() {
		return delegate.getRoutingWeight();
	}

	public Long getCfUpdateCount() {
		return delegate.getCfUpdateCount();
	}

	public EventsValue getEvents() {
		return delegate.getEvents();
	}

	public String getRsServerPoolId() {
		return delegate.getRsServerPoolId();
	}

	public HealthMasNonresponsiveValue getHealthMasNonresponsive() {
		return delegate.getHealthMasNonresponsive();
	}

	public String getCpsmver() {
		return delegate.getCpsmver();
	}

	/**
	 * getName is not in the dispatch table below, so an attribute lookup for the name is answered
	 * by the superclass.
	 */
	public String getName() {
		return delegate.getName();
	}

	public WorkloadTargetType getObjectType() {
		return WorkloadTargetType.getInstance();
	}

	/**
	 * The reference is the delegate's, so it identifies the original object rather than this
	 * editable wrapper.
	 */
	public IWorkloadTargetReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Each WorkloadTargetType constant is matched by identity and routed to the getter of the same
	 * name, which means every value here comes from the delegate.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadTargetType.WORKLOAD) {
			return (V) getWorkload();
		}
		if (attribute == WorkloadTargetType.TARGET_REGION) {
			return (V) getTargetRegion();
		}
		if (attribute == WorkloadTargetType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == WorkloadTargetType.CONTACT_STATUS) {
			return (V) getContactStatus();
		}
		if (attribute == WorkloadTargetType.WORKLOAD_OWNER) {
			return (V) getWorkloadOwner();
		}
		if (attribute == WorkloadTargetType.RS_SERVER_READ_INTERVAL) {
			return (V) getRsServerReadInterval();
		}
		if (attribute == WorkloadTargetType.RS_SERVER_UPDATE_FREQ) {
			return (V) getRsServerUpdateFreq();
		}
		if (attribute == WorkloadTargetType.TASK_LOAD_HEALTH_THRESHOLD) {
			return (V) getTaskLoadHealthThreshold();
		}
		if (attribute == WorkloadTargetType.TASK_LOAD_QUEUE_MODE) {
			return (V) getTaskLoadQueueMode();
		}
		if (attribute == WorkloadTargetType.TASK_COUNT_INCREMENT) {
			return (V) getTaskCountIncrement();
		}
		if (attribute == WorkloadTargetType.TASK_LOAD) {
			return (V) getTaskLoad();
		}
		if (attribute == WorkloadTargetType.OPTIMIZATION_STATUS) {
			return (V) getOptimizationStatus();
		}
		if (attribute == WorkloadTargetType.HEALTH_SHORT_ON_STORAGE) {
			return (V) getHealthShortOnStorage();
		}
		if (attribute == WorkloadTargetType.HEALTH_STALL) {
			return (V) getHealthStall();
		}
		if (attribute == WorkloadTargetType.HEALTH_DUMP) {
			return (V) getHealthDump();
		}
		if (attribute == WorkloadTargetType.HEALTH_MAXTASKS) {
			return (V) getHealthMaxtasks();
		}
		if (attribute == WorkloadTargetType.ROUTING_LOAD) {
			return (V) getRoutingLoad();
		}
		if (attribute == WorkloadTargetType.MAXTASKS) {
			return (V) getMaxtasks();
		}
		if (attribute == WorkloadTargetType.ROUTING_WEIGHT) {
			return (V) getRoutingWeight();
		}
		if (attribute == WorkloadTargetType.CF_UPDATE_COUNT) {
			return (V) getCfUpdateCount();
		}
		if (attribute == WorkloadTargetType.EVENTS) {
			return (V) getEvents();
		}
		if (attribute == WorkloadTargetType.RS_SERVER_POOL_ID) {
			return (V) getRsServerPoolId();
		}
		if (attribute == WorkloadTargetType.HEALTH_MAS_NONRESPONSIVE) {
			return (V) getHealthMasNonresponsive();
		}
		if (attribute == WorkloadTargetType.CPSMVER) {
			return (V) getCpsmver();
		}
		// Attributes not matched above fall through to MutableCPSMManager.
		return super.getAttributeValue(attribute);
	}
}
