/*
 * Holds a snapshot of one target region's routing status, read from a record into thirty-six
 * fields. The constructor converts each raw record value through its WorkloadTargetStatusType
 * attribute with the record's shared normalizers. The results are five strings, ten status value
 * types and twenty-one boxed Long counts and settings. The getters return the stored values
 * unchanged, and getAttributeValue maps each attribute constant to its getter before falling back
 * to CPSMManager. getName reads the target region through that same dispatch. The class is
 * abstract, so only a subclass can be instantiated.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadTargetStatusReference;
import com.ibm.cics.core.model.WorkloadTargetStatusType;
import com.ibm.cics.model.IWorkloadTargetStatus;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WorkloadTargetStatusGen read from one WLMATARG record; each field is converted through its attribute in WorkloadTargetStatusType.
 */
public abstract class WorkloadTargetStatusGen extends CPSMManager implements IWorkloadTargetStatus {

	/**
	 * The target region is the field that identifies the object; getName reaches it through the
	 * attribute named AOR.
	 */
	private String _targetregion;
	/**
	 * Status, contact status and optimization status are value objects made by their attributes,
	 * so they compare as types, not as text.
	 */
	private StatusValue _status;
	private ContactStatusValue _contactstatus;
	private OptimizationStatusValue _optimizationstatus;
	/**
	 * From here most counts and settings are boxed Long values; a caller that unboxes one while it
	 * is null gets a NullPointerException.
	 */
	private Long _routingweight;
	private Long _workloadcount;
	private Long _events;
	private TaskLoadQueueModeValue _taskloadqueuemode;
	private Long _taskload;
	/**
	 * Seven route counters follow, one each for selections, errors, terminates, notifies, abends,
	 * initiates and completes, each read from its own RT key.
	 */
	private Long _routeselections;
	private Long _routeerrors;
	private Long _routeterminates;
	private Long _routenotifies;
	private Long _routeabends;
	private Long _routeinitiates;
	private Long _routecompletes;
	/**
	 * The four health indicators below each have their own value type, so one cannot be assigned
	 * to another by mistake.
	 */
	private HealthShortOnStorageValue _healthshortonstorage;
	private HealthStallValue _healthstall;
	private HealthDumpValue _healthdump;
	private HealthMaxtasksValue _healthmaxtasks;
	private Long _routingload;
	private Long _maxtasks;
	private Long _cfupdatecount;
	/**
	 * The pool id and owning CMAS are kept as plain strings straight from their attributes.
	 */
	private String _rspoolid;
	private String _owningcmas;
	private Long _taskcountincrement;
	private Long _rsserverreadinterval;
	private Long _rsserverupdatefreq;
	private Long _taskloadhealththreshold;
	private Long _rsservertoptier;
	private Long _rsserverbottomtier;
	/**
	 * Optimization enablement is a value type, separate from the optimization status above, and
	 * comes from its own record key.
	 */
	private OptimizationEnablementValue _optimizationenablement;
	private String _reportingcmas;
	/**
	 * The non-responsive health indicator, like the other health fields, is a value type of its
	 * own.
	 */
	private HealthMasNonresponsiveValue _healthmasnonresponsive;
	private String _cpsmver;
	private Long _cfreadct;

	/**
	 * The superclass takes the record first; then all thirty-six fields are converted. Each line
	 * reads one record key, passes the raw value with the shared normalizers to the matching
	 * attribute, and casts to the field's type. An attribute whose output does not match its field
	 * therefore fails with ClassCastException here, during construction, not later in a getter.
	 */
	public WorkloadTargetStatusGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// AOR is both the key for the target region and the CICS name getName uses to find the
		// name attribute.
		_targetregion = (String) ((CICSAttribute) WorkloadTargetStatusType.TARGET_REGION).get(record.get("AOR"), normalizers);
		_status = (StatusValue) ((CICSAttribute) WorkloadTargetStatusType.STATUS).get(record.get("STATUS"), normalizers);
		_contactstatus = (ContactStatusValue) ((CICSAttribute) WorkloadTargetStatusType.CONTACT_STATUS).get(record.get("CON_STATUS"), normalizers);
		_optimizationstatus = (OptimizationStatusValue) ((CICSAttribute) WorkloadTargetStatusType.OPTIMIZATION_STATUS).get(record.get("OWSTATE"), normalizers);
		// The routing weight comes from ROUTEWGHT; like every Long line, it relies on the
		// attribute producing a Long.
		_routingweight = (Long) ((CICSAttribute) WorkloadTargetStatusType.ROUTING_WEIGHT).get(record.get("ROUTEWGHT"), normalizers);
		_workloadcount = (Long) ((CICSAttribute) WorkloadTargetStatusType.WORKLOAD_COUNT).get(record.get("WRKLDCNT"), normalizers);
		_events = (Long) ((CICSAttribute) WorkloadTargetStatusType.EVENTS).get(record.get("EVENTS"), normalizers);
		// The queue mode is read from WLMQMODE and built into a value type, unlike the plain task
		// load count read just after it.
		_taskloadqueuemode = (TaskLoadQueueModeValue) ((CICSAttribute) WorkloadTargetStatusType.TASK_LOAD_QUEUE_MODE).get(record.get("WLMQMODE"), normalizers);
		_taskload = (Long) ((CICSAttribute) WorkloadTargetStatusType.TASK_LOAD).get(record.get("TASKLOAD"), normalizers);
		// The route counters map RT-prefixed record keys to fields one to one; each line is
		// independent, so their order does not matter.
		_routeselections = (Long) ((CICSAttribute) WorkloadTargetStatusType.ROUTE_SELECTIONS).get(record.get("RTSELECT"), normalizers);
		_routeerrors = (Long) ((CICSAttribute) WorkloadTargetStatusType.ROUTE_ERRORS).get(record.get("RTERROR"), normalizers);
		_routeterminates = (Long) ((CICSAttribute) WorkloadTargetStatusType.ROUTE_TERMINATES).get(record.get("RTTERMINATE"), normalizers);
		_routenotifies = (Long) ((CICSAttribute) WorkloadTargetStatusType.ROUTE_NOTIFIES).get(record.get("RTNOTIFY"), normalizers);
		_routeabends = (Long) ((CICSAttribute) WorkloadTargetStatusType.ROUTE_ABENDS).get(record.get("RTABEND"), normalizers);
		_routeinitiates = (Long) ((CICSAttribute) WorkloadTargetStatusType.ROUTE_INITIATES).get(record.get("RTINITIATE"), normalizers);
		_routecompletes = (Long) ((CICSAttribute) WorkloadTargetStatusType.ROUTE_COMPLETES).get(record.get("RTCOMPLETE"), normalizers);
		// The health values come from HLTH-prefixed keys and are each converted to their own value
		// type.
		_healthshortonstorage = (HealthShortOnStorageValue) ((CICSAttribute) WorkloadTargetStatusType.HEALTH_SHORT_ON_STORAGE).get(record.get("HLTHSOS"), normalizers);
		_healthstall = (HealthStallValue) ((CICSAttribute) WorkloadTargetStatusType.HEALTH_STALL).get(record.get("HLTHSTALL"), normalizers);
		_healthdump = (HealthDumpValue) ((CICSAttribute) WorkloadTargetStatusType.HEALTH_DUMP).get(record.get("HLTHDUMP"), normalizers);
		_healthmaxtasks = (HealthMaxtasksValue) ((CICSAttribute) WorkloadTargetStatusType.HEALTH_MAXTASKS).get(record.get("HLTHMAXT"), normalizers);
		_routingload = (Long) ((CICSAttribute) WorkloadTargetStatusType.ROUTING_LOAD).get(record.get("ROUTINGLOAD"), normalizers);
		_maxtasks = (Long) ((CICSAttribute) WorkloadTargetStatusType.MAXTASKS).get(record.get("MAXTASKS"), normalizers);
		_cfupdatecount = (Long) ((CICSAttribute) WorkloadTargetStatusType.CF_UPDATE_COUNT).get(record.get("CFUPDCNT"), normalizers);
		_rspoolid = (String) ((CICSAttribute) WorkloadTargetStatusType.RS_POOL_ID).get(record.get("RSPOOLID"), normalizers);
		_owningcmas = (String) ((CICSAttribute) WorkloadTargetStatusType.OWNING_CMAS).get(record.get("OWNINGCMAS"), normalizers);
		_taskcountincrement = (Long) ((CICSAttribute) WorkloadTargetStatusType.TASK_COUNT_INCREMENT).get(record.get("TASKINC"), normalizers);
		// The read interval and update frequency come from READRS and UPDATERS, and the two tiers
		// from TOPRSUPD and BOTRSUPD; these keys do not follow the field names.
		_rsserverreadinterval = (Long) ((CICSAttribute) WorkloadTargetStatusType.RS_SERVER_READ_INTERVAL).get(record.get("READRS"), normalizers);
		_rsserverupdatefreq = (Long) ((CICSAttribute) WorkloadTargetStatusType.RS_SERVER_UPDATE_FREQ).get(record.get("UPDATERS"), normalizers);
		// The health threshold is read from WLMTHRSH, and optimization enablement two lines below
		// from WLMOPTEN.
		_taskloadhealththreshold = (Long) ((CICSAttribute) WorkloadTargetStatusType.TASK_LOAD_HEALTH_THRESHOLD).get(record.get("WLMTHRSH"), normalizers);
		_rsservertoptier = (Long) ((CICSAttribute) WorkloadTargetStatusType.RS_SERVER_TOP_TIER).get(record.get("TOPRSUPD"), normalizers);
		_rsserverbottomtier = (Long) ((CICSAttribute) WorkloadTargetStatusType.RS_SERVER_BOTTOM_TIER).get(record.get("BOTRSUPD"), normalizers);
		_optimizationenablement = (OptimizationEnablementValue) ((CICSAttribute) WorkloadTargetStatusType.OPTIMIZATION_ENABLEMENT).get(record.get("WLMOPTEN"), normalizers);
		_reportingcmas = (String) ((CICSAttribute) WorkloadTargetStatusType.REPORTING_CMAS).get(record.get("RPTINGCMAS"), normalizers);
		_healthmasnonresponsive = (HealthMasNonresponsiveValue) ((CICSAttribute) WorkloadTargetStatusType.HEALTH_MAS_NONRESPONSIVE).get(record.get("HLTHNRM"), normalizers);
		// CPSMVER and CFREADCT use the same text as record key and attribute name.
		_cpsmver = (String) ((CICSAttribute) WorkloadTargetStatusType.CPSMVER).get(record.get("CPSMVER"), normalizers);
		_cfreadct = (Long) ((CICSAttribute) WorkloadTargetStatusType.CFREADCT).get(record.get("CFREADCT"), normalizers);
	}

	/**
	 * Each getter returns its stored value unchanged and never reads the record again, so repeated
	 * calls agree for the life of the object.
	 */
	public String getTargetRegion() {
		return _targetregion;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public ContactStatusValue getContactStatus() {
		return _contactstatus;
	}

	public OptimizationStatusValue getOptimizationStatus() {
		return _optimizationstatus;
	}

	/**
	 * The counter getters return the boxed value as stored; null is passed through, not replaced
	 * by zero.
	 */
	public Long getRoutingWeight() {
		return _routingweight;
	}

	public Long getWorkloadCount() {
		return _workloadcount;
	}

	public Long getEvents() {
		return _events;
	}

	public TaskLoadQueueModeValue getTaskLoadQueueMode() {
		return _taskloadqueuemode;
	}

	public Long getTaskLoad() {
		return _taskload;
	}

	public Long getRouteSelections() {
		return _routeselections;
	}

	public Long getRouteErrors() {
		return _routeerrors;
	}

	public Long getRouteTerminates() {
		return _routeterminates;
	}

	public Long getRouteNotifies() {
		return _routenotifies;
	}

	public Long getRouteAbends() {
		return _routeabends;
	}

	public Long getRouteInitiates() {
		return _routeinitiates;
	}

	public Long getRouteCompletes() {
		return _routecompletes;
	}

	/**
	 * The health getters return the value objects exactly as the constructor's attributes produced
	 * them.
	 */
	public HealthShortOnStorageValue getHealthShortOnStorage() {
		return _healthshortonstorage;
	}

	public HealthStallValue getHealthStall() {
		return _healthstall;
	}

	public HealthDumpValue getHealthDump() {
		return _healthdump;
	}

	public HealthMaxtasksValue getHealthMaxtasks() {
		return _healthmaxtasks;
	}

	public Long getRoutingLoad() {
		return _routingload;
	}

	public Long getMaxtasks() {
		return _maxtasks;
	}

	public Long getCfUpdateCount() {
		return _cfupdatecount;
	}

	/**
	 * The string getters return the text as converted; any trimming or padding is whatever the
	 * attribute and normalizers applied.
	 */
	public String getRsPoolID() {
		return _rspoolid;
	}

	public String getOwningCMAS() {
		return _owningcmas;
	}

	public Long getTaskCountIncrement() {
		return _taskcountincrement;
	}

	public Long getRsServerReadInterval() {
		return _rsserverreadinterval;
	}

	public Long getRsServerUpdateFreq() {
		return _rsserverupdatefreq;
	}

	public Long getTaskLoadHealthThreshold() {
		return _taskloadhealththreshold;
	}

	public Long getRsServerTopTier() {
		return _rsservertoptier;
	}

	public Long getRsServerBottomTier() {
		return _rsserverbottomtier;
	}

	public OptimizationEnablementValue getOptimizationEnablement() {
		return _optimizationenablement;
	}

	public String getReportingCMAS() {
		return _reportingcmas;
	}

	public HealthMasNonresponsiveValue getHealthMasNonresponsive() {
		return _healthmasnonresponsive;
	}

	public String getCpsmver() {
		return _cpsmver;
	}

	public Long getCfreadct() {
		return _cfreadct;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The attribute is found by its CICS name AOR and read through getAttributeValue.
		// String.valueOf gives the text null for a null value, so getName does not return null for
		// that case.
		return String.valueOf(getAttributeValue(WorkloadTargetStatusType.getInstance().findAttributeByCicsName("AOR")));
	}

	public WorkloadTargetStatusType getObjectType() {
		return WorkloadTargetStatusType.getInstance();
	}

	/**
	 * A new reference linking this status to its container is built on each call.
	 */
	public WorkloadTargetStatusReference getCICSObjectReference() {
		return new WorkloadTargetStatusReference(getCICSContainer(), this);
	}

	/**
	 * The thirty-six branches compare by identity against the WorkloadTargetStatusType constants,
	 * in field order. The first match returns its getter's value through an unchecked cast to V,
	 * so a caller whose V disagrees with the attribute's type fails only when it uses the result.
	 * An equal but different attribute instance does not match any branch.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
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
		if (attribute == WorkloadTargetStatusType.CFREADCT) {
			return (V) getCfreadct();
		}
		// Attributes not listed above are asked of CPSMManager. A null answer there is treated as
		// unknown and raises IllegalArgumentException naming the attribute and this type.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadTargetStatusType.getInstance());
	}
}
