/*
 * Represents one workload as a CPSMManager subclass. The constructor converts twenty columns of a
 * single SMConnectionRecord through WorkloadType attributes with the record's normalizers and
 * stores them for the getters. Many record keys are short column names that differ from the
 * attribute constants, so the constructor lines are the only place linking each attribute to its
 * column. getAttributeValue answers the twenty constants by reference equality before asking
 * CPSMManager. It throws IllegalArgumentException when neither gives a value.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadReference;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * Workload read from one record; each field is converted through its attribute in WorkloadType.
 */
public class Workload extends CPSMManager implements IWorkload {

	private String _name;
	/**
	 * The enum fields here must match what each attribute's get returns, or the cast in the
	 * constructor throws ClassCastException.
	 */
	private DefaultAffinityTypeValue _defaultaffinitytype;
	private DefaultAffinityLifetimeValue _defaultaffinitylifetime;
	/**
	 * Region and the other count fields are boxed Long and can be null, so callers must check
	 * before unboxing.
	 */
	private Long _activeroutingregions;
	private Long _activetargetregions;
	private String _defaulttargetscope;
	private String _description;
	private WorkloadStatusValue _workloadstatus;
	private AlgorithmTypeValue _algorithmtype;
	private Long _abendcrit;
	private String _eventname;
	private Long _abendthresh;
	private String _owningsystemid;
	private AutomaticAffinityCreationValue _automaticaffinitycreation;
	private SharedValue _shared;
	private OptimizationStatusValue _optimizationstatus;
	private Long _wdefcnt;
	private Long _wtrncnt;
	private Long _wtgpcnt;
	private Long _waffcnt;

	public Workload(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Thirteen of the twenty keys differ from their constants' names. For example, NAME reads
		// WORKLOAD, ACTIVE_ROUTING_REGIONS reads TORCNT, DESCRIPTION reads DESC, OWNING_SYSTEM_ID
		// reads WRKLOWNER and OPTIMIZATION_STATUS reads OWSTATE. Renaming an attribute constant
		// therefore does not change which column is read.
		_name = (String) ((CICSAttribute) WorkloadType.NAME).get(record.get("WORKLOAD"), normalizers);
		_defaultaffinitytype = (DefaultAffinityTypeValue) ((CICSAttribute) WorkloadType.DEFAULT_AFFINITY_TYPE).get(record.get("AFFINITY"), normalizers);
		_defaultaffinitylifetime = (DefaultAffinityLifetimeValue) ((CICSAttribute) WorkloadType.DEFAULT_AFFINITY_LIFETIME).get(record.get("AFFLIFE"), normalizers);
		_activeroutingregions = (Long) ((CICSAttribute) WorkloadType.ACTIVE_ROUTING_REGIONS).get(record.get("TORCNT"), normalizers);
		_activetargetregions = (Long) ((CICSAttribute) WorkloadType.ACTIVE_TARGET_REGIONS).get(record.get("AORCNT"), normalizers);
		_defaulttargetscope = (String) ((CICSAttribute) WorkloadType.DEFAULT_TARGET_SCOPE).get(record.get("AORSCOPE"), normalizers);
		_description = (String) ((CICSAttribute) WorkloadType.DESCRIPTION).get(record.get("DESC"), normalizers);
		_workloadstatus = (WorkloadStatusValue) ((CICSAttribute) WorkloadType.WORKLOAD_STATUS).get(record.get("STATUS"), normalizers);
		_algorithmtype = (AlgorithmTypeValue) ((CICSAttribute) WorkloadType.ALGORITHM_TYPE).get(record.get("ALGTYPE"), normalizers);
		_abendcrit = (Long) ((CICSAttribute) WorkloadType.ABENDCRIT).get(record.get("ABENDCRIT"), normalizers);
		// EVENT_NAME reads EVENTNAME, differing from its key only by the underscore.
		_eventname = (String) ((CICSAttribute) WorkloadType.EVENT_NAME).get(record.get("EVENTNAME"), normalizers);
		_abendthresh = (Long) ((CICSAttribute) WorkloadType.ABENDTHRESH).get(record.get("ABENDTHRESH"), normalizers);
		_owningsystemid = (String) ((CICSAttribute) WorkloadType.OWNING_SYSTEM_ID).get(record.get("WRKLOWNER"), normalizers);
		_automaticaffinitycreation = (AutomaticAffinityCreationValue) ((CICSAttribute) WorkloadType.AUTOMATIC_AFFINITY_CREATION).get(record.get("AFFAUTO"), normalizers);
		_shared = (SharedValue) ((CICSAttribute) WorkloadType.SHARED).get(record.get("SHARED"), normalizers);
		_optimizationstatus = (OptimizationStatusValue) ((CICSAttribute) WorkloadType.OPTIMIZATION_STATUS).get(record.get("OWSTATE"), normalizers);
		// The last four counts read keys spelled exactly like their constants.
		_wdefcnt = (Long) ((CICSAttribute) WorkloadType.WDEFCNT).get(record.get("WDEFCNT"), normalizers);
		_wtrncnt = (Long) ((CICSAttribute) WorkloadType.WTRNCNT).get(record.get("WTRNCNT"), normalizers);
		_wtgpcnt = (Long) ((CICSAttribute) WorkloadType.WTGPCNT).get(record.get("WTGPCNT"), normalizers);
		_waffcnt = (Long) ((CICSAttribute) WorkloadType.WAFFCNT).get(record.get("WAFFCNT"), normalizers);
	}

	/**
	 * Returns the value converted from the WORKLOAD column at construction.
	 */
	public String getName() {
		return _name;
	}

	public DefaultAffinityTypeValue getDefaultAffinityType() {
		return _defaultaffinitytype;
	}

	public DefaultAffinityLifetimeValue getDefaultAffinityLifetime() {
		return _defaultaffinitylifetime;
	}

	public Long getActiveRoutingRegions() {
		return _activeroutingregions;
	}

	public Long getActiveTargetRegions() {
		return _activetargetregions;
	}

	public String getDefaultTargetScope() {
		return _defaulttargetscope;
	}

	public String getDescription() {
		return _description;
	}

	public WorkloadStatusValue getWorkloadStatus() {
		return _workloadstatus;
	}

	public AlgorithmTypeValue getAlgorithmType() {
		return _algorithmtype;
	}

	public Long getAbendcrit() {
		return _abendcrit;
	}

	public String getEventName() {
		return _eventname;
	}

	public Long getAbendthresh() {
		return _abendthresh;
	}

	public String getOwningSystemID() {
		return _owningsystemid;
	}

	public AutomaticAffinityCreationValue getAutomaticAffinityCreation() {
		return _automaticaffinitycreation;
	}

	public SharedValue getShared() {
		return _shared;
	}

	public OptimizationStatusValue getOptimizationStatus() {
		return _optimizationstatus;
	}

	public Long getWdefcnt() {
		return _wdefcnt;
	}

	public Long getWtrncnt() {
		return _wtrncnt;
	}

	public Long getWtgpcnt() {
		return _wtgpcnt;
	}

	public Long getWaffcnt() {
		return _waffcnt;
	}

	public WorkloadType getObjectType() {
		return WorkloadType.getInstance();
	}

	/**
	 * Creates a new WorkloadReference from getCICSContainer() and this object on every call.
	 */
	public WorkloadReference getCICSObjectReference() {
		return new WorkloadReference(getCICSContainer(), this);
	}

	/**
	 * Only the exact WorkloadType constants match, by reference equality. A matched attribute
	 * returns its field even when that field is null, so null here does not mean the attribute is
	 * unknown.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadType.NAME) {
			return (V) getName();
		}
		if (attribute == WorkloadType.DEFAULT_AFFINITY_TYPE) {
			return (V) getDefaultAffinityType();
		}
		if (attribute == WorkloadType.DEFAULT_AFFINITY_LIFETIME) {
			return (V) getDefaultAffinityLifetime();
		}
		if (attribute == WorkloadType.ACTIVE_ROUTING_REGIONS) {
			return (V) getActiveRoutingRegions();
		}
		if (attribute == WorkloadType.ACTIVE_TARGET_REGIONS) {
			return (V) getActiveTargetRegions();
		}
		if (attribute == WorkloadType.DEFAULT_TARGET_SCOPE) {
			return (V) getDefaultTargetScope();
		}
		if (attribute == WorkloadType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == WorkloadType.WORKLOAD_STATUS) {
			return (V) getWorkloadStatus();
		}
		if (attribute == WorkloadType.ALGORITHM_TYPE) {
			return (V) getAlgorithmType();
		}
		if (attribute == WorkloadType.ABENDCRIT) {
			return (V) getAbendcrit();
		}
		if (attribute == WorkloadType.EVENT_NAME) {
			return (V) getEventName();
		}
		if (attribute == WorkloadType.ABENDTHRESH) {
			return (V) getAbendthresh();
		}
		if (attribute == WorkloadType.OWNING_SYSTEM_ID) {
			return (V) getOwningSystemID();
		}
		if (attribute == WorkloadType.AUTOMATIC_AFFINITY_CREATION) {
			return (V) getAutomaticAffinityCreation();
		}
		if (attribute == WorkloadType.SHARED) {
			return (V) getShared();
		}
		if (attribute == WorkloadType.OPTIMIZATION_STATUS) {
			return (V) getOptimizationStatus();
		}
		if (attribute == WorkloadType.WDEFCNT) {
			return (V) getWdefcnt();
		}
		if (attribute == WorkloadType.WTRNCNT) {
			return (V) getWtrncnt();
		}
		if (attribute == WorkloadType.WTGPCNT) {
			return (V) getWtgpcnt();
		}
		if (attribute == WorkloadType.WAFFCNT) {
			return (V) getWaffcnt();
		}
		// Attributes not listed above are passed to CPSMManager, and its non-null result is
		// returned unchanged.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Thrown when CPSMManager also returns null, with the attribute and the WorkloadType
		// instance in the message.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadType.getInstance());
	}
}
