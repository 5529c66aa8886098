/*
 * Abstract base that turns one connection record describing a workload target into typed attribute
 * values. The constructor first runs the CPSMManager constructor. It then reads each record key,
 * converts it through the matching WorkloadTargetType attribute with the record's normalizers, and
 * stores it in a field. The getters return those fields unchanged. getAttributeValue dispatches an
 * attribute constant to the matching getter and defers to the superclass for the rest. It throws
 * when neither side yields a value.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadTargetReference;
import com.ibm.cics.core.model.WorkloadTargetType;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Being abstract, this class is only created through subclasses; WorkloadTarget extends it and
 * passes its constructor arguments straight through.
 */
public  abstract  class WorkloadTargetGen extends CPSMManager implements IWorkloadTarget {

	/**
	 * Each of the 24 fields mirrors one record key and is assigned exactly once, in the
	 * constructor; no method in this class changes them afterwards.
	 */
	private String _workload;
	private String _aor;
	private StatusValue _status;
	private ContactStatusValue _con_status;
	private String _wrklowner;
	private Long _readrs;
	private Long _updaters;
	private Long _wlmthrsh;
	private TaskLoadQueueModeValue _wlmqmode;
	private Long _taskinc;
	private Long _taskload;
	private OptimizationStatusValue _owstate;
	private HealthShortOnStorageValue _hlthsos;
	private HealthStallValue _hlthstall;
	private HealthDumpValue _hlthdump;
	private HealthMaxtasksValue _hlthmaxt;
	private Long _routingload;
	private Long _maxtasks;
	private Long _routewght;
	private Long _cfupdcnt;
	private EventsValue _events;
	private String _rspoolid;
	private HealthMasNonresponsiveValue _hlthnrm;
	private String _cpsmver;


	public WorkloadTargetGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass constructor runs before any field here is filled, so these getters return
		// null until this constructor has finished.
		super(cpsm, context, record);
		// One normalizer map, taken from the record, is shared by every conversion that follows.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String s;
		s = record.get("WORKLOAD");
		this._workload = ((String)((CICSAttribute) WorkloadTargetType.WORKLOAD).get(s, normalizers));
		s = record.get("AOR");
		// Key "AOR" feeds TARGET_REGION. WorkloadTarget returns this value from getName, so
		// changing this mapping changes the object's name.
		this._aor = ((String)((CICSAttribute) WorkloadTargetType.TARGET_REGION).get(s, normalizers));
		s = record.get("STATUS");
		this._status = ((StatusValue)((CICSAttribute) WorkloadTargetType.STATUS).get(s, normalizers));
		s = record.get("CON_STATUS");
		this._con_status = ((ContactStatusValue)((CICSAttribute) WorkloadTargetType.CONTACT_STATUS).get(s, normalizers));
		s = record.get("WRKLOWNER");
		this._wrklowner = ((String)((CICSAttribute) WorkloadTargetType.WORKLOAD_OWNER).get(s, normalizers));
		s = record.get("READRS");
		// Several record keys differ from their attribute names, such as READRS for
		// RS_SERVER_READ_INTERVAL. Each key string must stay paired with its constant, and each
		// outer cast must match that attribute's value type.
		this._readrs = ((Long)((CICSAttribute) WorkloadTargetType.RS_SERVER_READ_INTERVAL).get(s, normalizers));
		s = record.get("UPDATERS");
		this._updaters = ((Long)((CICSAttribute) WorkloadTargetType.RS_SERVER_UPDATE_FREQ).get(s, normalizers));
		s = record.get("WLMTHRSH");
		// Numeric settings such as WLMTHRSH, TASKINC and TASKLOAD are converted to Long by their
		// attribute rather than kept as strings.
		this._wlmthrsh = ((Long)((CICSAttribute) WorkloadTargetType.TASK_LOAD_HEALTH_THRESHOLD).get(s, normalizers));
		s = record.get("WLMQMODE");
		this._wlmqmode = ((TaskLoadQueueModeValue)((CICSAttribute) WorkloadTargetType.TASK_LOAD_QUEUE_MODE).get(s, normalizers));
		s = record.get("TASKINC");
		this._taskinc = ((Long)((CICSAttribute) WorkloadTargetType.TASK_COUNT_INCREMENT).get(s, normalizers));
		s = record.get("TASKLOAD");
		this._taskload = ((Long)((CICSAttribute) WorkloadTargetType.TASK_LOAD).get(s, normalizers));
		s = record.get("OWSTATE");
		this._owstate = ((OptimizationStatusValue)((CICSAttribute) WorkloadTargetType.OPTIMIZATION_STATUS).get(s, normalizers));
		s = record.get("HLTHSOS");
		this._hlthsos = ((HealthShortOnStorageValue)((CICSAttribute) WorkloadTargetType.HEALTH_SHORT_ON_STORAGE).get(s, normalizers));
		s = record.get("HLTHSTALL");
		this._hlthstall = ((HealthStallValue)((CICSAttribute) WorkloadTargetType.HEALTH_STALL).get(s, normalizers));
		s = record.get("HLTHDUMP");
		this._hlthdump = ((HealthDumpValue)((CICSAttribute) WorkloadTargetType.HEALTH_DUMP).get(s, normalizers));
		s = record.get("HLTHMAXT");
		this._hlthmaxt = ((HealthMaxtasksValue)((CICSAttribute) WorkloadTargetType.HEALTH_MAXTASKS).get(s, normalizers));
		s = record.get("ROUTINGLOAD");
		this._routingload = ((Long)((CICSAttribute) WorkloadTargetType.ROUTING_LOAD).get(s, normalizers));
		s = record.get("MAXTASKS");
		this._maxtasks = ((Long)((CICSAttribute) WorkloadTargetType.MAXTASKS).get(s, normalizers));
		s = record.get("ROUTEWGHT");
		this._routewght = ((Long)((CICSAttribute) WorkloadTargetType.ROUTING_WEIGHT).get(s, normalizers));
		s = record.get("CFUPDCNT");
		this._cfupdcnt = ((Long)((CICSAttribute) WorkloadTargetType.CF_UPDATE_COUNT).get(s, normalizers));
		s = record.get("EVENTS");
		this._events = ((EventsValue)((CICSAttribute) WorkloadTargetType.EVENTS).get(s, normalizers));
		s = record.get("RSPOOLID");
		this._rspoolid = ((String)((CICSAttribute) WorkloadTargetType.RS_SERVER_POOL_ID).get(s, normalizers));
		s = record.get("HLTHNRM");
		this._hlthnrm = ((HealthMasNonresponsiveValue)((CICSAttribute) WorkloadTargetType.HEALTH_MAS_NONRESPONSIVE).get(s, normalizers));
		s = record.get("CPSMVER");
		// CPSMVER is stored as a String, so callers get the text as converted by its attribute and
		// not a number.
		this._cpsmver = ((String)((CICSAttribute) WorkloadTargetType.CPSMVER).get(s, normalizers));
	}

	@Override
	public String getWorkload() {
		return this._workload;
	}

	@Override
	public String getTargetRegion() {
		// The same field backs TARGET_REGION in getAttributeValue and the name in WorkloadTarget,
		// so both always agree.
		return this._aor;
	}

	@Override
	public StatusValue getStatus() {
		return this._status;
	}

	@Override
	public ContactStatusValue getContactStatus() {
		return this._con_status;
	}

	@Override
	public String getWorkloadOwner() {
		return this._wrklowner;
	}

	@Override
	public Long getRsServerReadInterval() {
		return this._readrs;
	}

	@Override
	public Long getRsServerUpdateFreq() {
		return this._updaters;
	}

	@Override
	public Long getTaskLoadHealthThreshold() {
		return this._wlmthrsh;
	}

	@Override
	public TaskLoadQueueModeValue getTaskLoadQueueMode() {
		return this._wlmqmode;
	}

	@Override
	public Long getTaskCountIncrement() {
		return this._taskinc;
	}

	@Override
	public Long getTaskLoad() {
		return this._taskload;
	}

	@Override
	public OptimizationStatusValue getOptimizationStatus() {
		return this._owstate;
	}

	@Override
	public HealthShortOnStorageValue getHealthShortOnStorage() {
		return this._hlthsos;
	}

	@Override
	public HealthStallValue getHealthStall() {
		return this._hlthstall;
	}

	@Override
	public HealthDumpValue getHealthDump() {
		return this._hlthdump;
	}

	@Override
	public HealthMaxtasksValue getHealthMaxtasks() {
		return this._hlthmaxt;
	}

	@Override
	public Long getRoutingLoad() {
		return this._routingload;
	}

	@Override
	public Long getMaxtasks() {
		return this._maxtasks;
	}

	@Override
	public Long getRoutingWeight() {
		return this._routewght;
	}

	@Override
	public Long getCfUpdateCount() {
		return this._cfupdcnt;
	}

	@Override
	public EventsValue getEvents() {
		return this._events;
	}

	@Override
	public String getRsServerPoolId() {
		return this._rspoolid;
	}

	@Override
	public HealthMasNonresponsiveValue getHealthMasNonresponsive() {
		return this._hlthnrm;
	}

	@Override
	public String getCpsmver() {
		return this._cpsmver;
	}

	@Override
	public WorkloadTargetType getObjectType() {
		// Returns the single shared type instance, so every object of this class reports the same
		// type object.
		return WorkloadTargetType.getInstance();
	}
	
	@Override
	public WorkloadTargetReference getCICSObjectReference() {
		// A new reference pairing the container with this object is created on every call; callers
		// should not expect the same instance twice.
		return new WorkloadTargetReference(getCICSContainer(), this);
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Checks use == identity against the WorkloadTargetType constants. Each match returns its
		// field directly, including a null field, without consulting the superclass.
		if (attribute == WorkloadTargetType.WORKLOAD)
			return (V) getWorkload();
		if (attribute == WorkloadTargetType.TARGET_REGION)
			return (V) getTargetRegion();
		if (attribute == WorkloadTargetType.STATUS)
			return (V) getStatus();
		if (attribute == WorkloadTargetType.CONTACT_STATUS)
			return (V) getContactStatus();
		if (attribute == WorkloadTargetType.WORKLOAD_OWNER)
			return (V) getWorkloadOwner();
		if (attribute == WorkloadTargetType.RS_SERVER_READ_INTERVAL)
			return (V) getRsServerReadInterval();
		if (attribute == WorkloadTargetType.RS_SERVER_UPDATE_FREQ)
			return (V) getRsServerUpdateFreq();
		if (attribute == WorkloadTargetType.TASK_LOAD_HEALTH_THRESHOLD)
			return (V) getTaskLoadHealthThreshold();
		if (attribute == WorkloadTargetType.TASK_LOAD_QUEUE_MODE)
			return (V) getTaskLoadQueueMode();
		if (attribute == WorkloadTargetType.TASK_COUNT_INCREMENT)
			return (V) getTaskCountIncrement();
		if (attribute == WorkloadTargetType.TASK_LOAD)
			return (V) getTaskLoad();
		if (attribute == WorkloadTargetType.OPTIMIZATION_STATUS)
			return (V) getOptimizationStatus();
		if (attribute == WorkloadTargetType.HEALTH_SHORT_ON_STORAGE)
			return (V) getHealthShortOnStorage();
		if (attribute == WorkloadTargetType.HEALTH_STALL)
			return (V) getHealthStall();
		if (attribute == WorkloadTargetType.HEALTH_DUMP)
			return (V) getHealthDump();
		if (attribute == WorkloadTargetType.HEALTH_MAXTASKS)
			return (V) getHealthMaxtasks();
		if (attribute == WorkloadTargetType.ROUTING_LOAD)
			return (V) getRoutingLoad();
		if (attribute == WorkloadTargetType.MAXTASKS)
			return (V) getMaxtasks();
		if (attribute == WorkloadTargetType.ROUTING_WEIGHT)
			return (V) getRoutingWeight();
		if (attribute == WorkloadTargetType.CF_UPDATE_COUNT)
			return (V) getCfUpdateCount();
		if (attribute == WorkloadTargetType.EVENTS)
			return (V) getEvents();
		if (attribute == WorkloadTargetType.RS_SERVER_POOL_ID)
			return (V) getRsServerPoolId();
		if (attribute == WorkloadTargetType.HEALTH_MAS_NONRESPONSIVE)
			return (V) getHealthMasNonresponsive();
		if (attribute == WorkloadTargetType.CPSMVER)
			return (V) getCpsmver();
		// Only attributes not owned by this type reach the superclass lookup.
		V ret = super.getAttributeValue(attribute);
		// A null here means the attribute is treated as foreign to this type. That includes a
		// superclass attribute whose stored value happens to be null, which also leads to the
		// IllegalArgumentException below.
		if (ret != null)
			return ret;
		else
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadTargetType.getInstance());
	}

}
