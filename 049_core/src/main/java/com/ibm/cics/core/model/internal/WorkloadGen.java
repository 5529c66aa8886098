/*
 * Base for workload objects built from one CPSM connection record. The constructor reads each
 * field by its record key, converts the text through the matching WorkloadType attribute using the
 * record's normalizers, and stores the typed result. Every getter then returns its stored value
 * without any further lookup, so the object is a fixed snapshot of the record at construction.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public abstract class WorkloadGen extends CPSMManager implements IWorkload {

	private String _workload;

	private IWorkload.DefaultAffinityTypeValue _affinity;

	private IWorkload.DefaultAffinityLifetimeValue _afflife;

	private Long _torcnt;

	private Long _aorcnt;

	private String _aorscope;

	private String _desc;

	private IWorkload.WorkloadStatusValue _status;

	private IWorkload.AlgorithmTypeValue _algtype;

	private Long _abendcrit;

	private Long _abendthresh;

	private String _eventname;

	private String _wrklowner;

	private IWorkload.AutomaticAffinityCreationValue _affauto;

	private IWorkload.SharedValue _shared;

	private IWorkload.OptimizationStatusValue _owstate;

	private Long _wdefcnt;

	private Long _wtrncnt;

	private Long _wtgpcnt;

	private Long _waffcnt;

	public WorkloadGen(ICPSM cpsm, IContext context,
			SMConnectionRecord record) {
		// The CPSM and context go to the manager base before any record field is read.
		super(cpsm, context);

		// The normalizer map is fetched once and shared by every attribute conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// One local holds each raw field in turn, between the record lookup and the conversion.
		String string;
		
		string = record.get("WORKLOAD");
		// Each cast must match the type its attribute produces; a mismatch throws
		// ClassCastException and aborts construction.
		_workload = (String) ((CICSAttribute) WorkloadType.NAME).get(string,
				normalizers);

		string = record.get("AFFINITY");
		_affinity = (IWorkload.DefaultAffinityTypeValue) ((CICSAttribute) WorkloadType.DEFAULT_AFFINITY_TYPE)
				.get(string, normalizers);

		string = record.get("AFFLIFE");
		_afflife = (IWorkload.DefaultAffinityLifetimeValue) ((CICSAttribute) WorkloadType.DEFAULT_AFFINITY_LIFETIME)
				.get(string, normalizers);

		// For several fields the record key and the attribute name differ: TORCNT feeds active
		// routing regions, and AORCNT feeds active target regions.
		string = record.get("TORCNT");
		_torcnt = (Long) ((CICSAttribute) WorkloadType.ACTIVE_ROUTING_REGIONS)
				.get(string, normalizers);

		string = record.get("AORCNT");
		_aorcnt = (Long) ((CICSAttribute) WorkloadType.ACTIVE_TARGET_REGIONS)
				.get(string, normalizers);

		// AORSCOPE becomes the default target scope.
		string = record.get("AORSCOPE");
		_aorscope = (String) ((CICSAttribute) WorkloadType.DEFAULT_TARGET_SCOPE).get(
				string, normalizers);

		string = record.get("DESC");
		_desc = (String) ((CICSAttribute) WorkloadType.DESCRIPTION).get(string,
				normalizers);

		string = record.get("STATUS");
		_status = (IWorkload.WorkloadStatusValue) ((CICSAttribute) WorkloadType.WORKLOAD_STATUS)
				.get(string, normalizers);

		string = record.get("ALGTYPE");
		_algtype = (IWorkload.AlgorithmTypeValue) ((CICSAttribute) WorkloadType.ALGORITHM_TYPE)
				.get(string, normalizers);

		string = record.get("ABENDCRIT");
		_abendcrit = (Long) ((CICSAttribute) WorkloadType.ABENDCRIT).get(
				string, normalizers);

		string = record.get("ABENDTHRESH");
		_abendthresh = (Long) ((CICSAttribute) WorkloadType.ABENDTHRESH)
				.get(string, normalizers);

		string = record.get("EVENTNAME");
		_eventname = (String) ((CICSAttribute) WorkloadType.EVENT_NAME).get(
				string, normalizers);

		// WRKLOWNER becomes the owning system ID.
		string = record.get("WRKLOWNER");
		_wrklowner = (String) ((CICSAttribute) WorkloadType.OWNING_SYSTEM_ID)
				.get(string, normalizers);

		string = record.get("AFFAUTO");
		_affauto = (IWorkload.AutomaticAffinityCreationValue) ((CICSAttribute) WorkloadType.AUTOMATIC_AFFINITY_CREATION)
				.get(string, normalizers);

		string = record.get("SHARED");
		_shared = (IWorkload.SharedValue) ((CICSAttribute) WorkloadType.SHARED)
				.get(string, normalizers);

		// OWSTATE is read as the optimization status.
		string = record.get("OWSTATE");
		_owstate = (IWorkload.OptimizationStatusValue) ((CICSAttribute) WorkloadType.OPTIMIZATION_STATUS)
				.get(string, normalizers);

		// The four count fields keep their record key names in the attribute constants and are
		// each read as a Long.
		string = record.get("WDEFCNT");
		_wdefcnt = (Long) ((CICSAttribute) WorkloadType.WDEFCNT).get(string,
				normalizers);

		string = record.get("WTRNCNT");
		_wtrncnt = (Long) ((CICSAttribute) WorkloadType.WTRNCNT).get(string,
				normalizers);

		string = record.get("WTGPCNT");
		_wtgpcnt = (Long) ((CICSAttribute) WorkloadType.WTGPCNT).get(string,
				normalizers);

		string = record.get("WAFFCNT");
		_waffcnt = (Long) ((CICSAttribute) WorkloadType.WAFFCNT).get(string,
				normalizers);

	}

	/**
	 * The name comes from the converted WORKLOAD field.
	 */
	public String getName() {
		return this._workload;
	}

	public DefaultAffinityTypeValue getDefaultAffinityType() {
		return this._affinity;
	}

	public DefaultAffinityLifetimeValue getDefaultAffinityLifetime() {
		return this._afflife;
	}

	public Long getActiveRoutingRegions() {
		return this._torcnt;
	}

	public Long getActiveTargetRegions() {
		return this._aorcnt;
	}

	public String getDefaultTargetScope() {
		return this._aorscope;
	}

	/**
	 * Returns the DESC field as converted by the DESCRIPTION attribute.
	 */
	public String getDescription() {
		return this._desc;
	}

	public WorkloadStatusValue getWorkloadStatus() {
		return this._status;
	}

	public AlgorithmTypeValue getAlgorithmType() {
		return this._algtype;
	}

	public Long getAbendcrit() {
		return this._abendcrit;
	}

	public Long getAbendthresh() {
		return this._abendthresh;
	}

	public String getEventName() {
		return this._eventname;
	}

	public String getOwningSystemID() {
		return this._wrklowner;
	}

	public AutomaticAffinityCreationValue getAutomaticAffinityCreation() {
		return this._affauto;
	}

	public SharedValue getShared() {
		return this._shared;
	}

	public OptimizationStatusValue getOptimizationStatus() {
		return this._owstate;
	}

	public Long getWdefcnt() {
		return this._wdefcnt;
	}

	public Long getWtrncnt() {
		return this._wtrncnt;
	}

	public Long getWtgpcnt() {
		return this._wtgpcnt;
	}

	public Long getWaffcnt() {
		return this._waffcnt;
	}

}
