/*
 * Holds one status snapshot for a routing region within a workload, built from a record into
 * thirteen fields. The constructor converts each raw record value through its
 * WorkloadRouterStatusType attribute with the record's normalizers. The results are nine strings,
 * one Long counter and three status value types. The getters return the stored values, and getName
 * reports the routing region. getAttributeValue lets generic code read each field by attribute
 * before falling back to CPSMManager.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadRouterStatusReference;
import com.ibm.cics.core.model.WorkloadRouterStatusType;
import com.ibm.cics.model.IWorkloadRouterStatus;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WorkloadRouterStatus read from one record; each field is converted through its attribute in WorkloadRouterStatusType.
 */
public class WorkloadRouterStatus extends CPSMManager implements IWorkloadRouterStatus {

	private String _workload;
	private String _routingregion;
	/**
	 * Contact, optimization and abend compensation status are value objects made by their
	 * attributes; the remaining fields besides the counter are plain strings.
	 */
	private ContactStatusValue _contactstatus;
	private String _workloadowner;
	private String _torowner;
	private OptimizationStatusValue _optimizationstatus;
	/**
	 * This is a boxed Long rather than long, so a caller that unboxes it while it is null gets a
	 * NullPointerException.
	 */
	private Long _uowcompletes;
	private String _mvssystemname;
	private String _fmidsequence;
	/**
	 * The start time is kept as the String its attribute returns, not as a Date; callers that need
	 * a time value must parse it themselves.
	 */
	private String _starttime;
	private String _release;
	private AbendCompensationStatusValue _abendcompensationstatus;
	private String _reportingcmas;

	/**
	 * The superclass takes the record first, then the normalizers are fetched once for all
	 * thirteen conversions. Each line reads its own key and writes its own field, so the order of
	 * these lines does not affect the result.
	 */
	public WorkloadRouterStatus(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_workload = (String) ((CICSAttribute) WorkloadRouterStatusType.WORKLOAD).get(record.get("WORKLOAD"), normalizers);
		// The routing region comes from the key TOR and the owner from TOROWNER; key names follow
		// the record, not the getters.
		_routingregion = (String) ((CICSAttribute) WorkloadRouterStatusType.ROUTING_REGION).get(record.get("TOR"), normalizers);
		_contactstatus = (ContactStatusValue) ((CICSAttribute) WorkloadRouterStatusType.CONTACT_STATUS).get(record.get("CON_STATUS"), normalizers);
		_workloadowner = (String) ((CICSAttribute) WorkloadRouterStatusType.WORKLOAD_OWNER).get(record.get("WRKLOWNER"), normalizers);
		_torowner = (String) ((CICSAttribute) WorkloadRouterStatusType.TOR_OWNER).get(record.get("TOROWNER"), normalizers);
		_optimizationstatus = (OptimizationStatusValue) ((CICSAttribute) WorkloadRouterStatusType.OPTIMIZATION_STATUS).get(record.get("OWSTATE"), normalizers);
		// The attribute must turn the RTUOWEND value into a Long; any other type fails this cast
		// while the object is being constructed.
		_uowcompletes = (Long) ((CICSAttribute) WorkloadRouterStatusType.UOW_COMPLETES).get(record.get("RTUOWEND"), normalizers);
		_mvssystemname = (String) ((CICSAttribute) WorkloadRouterStatusType.MVS_SYSTEM_NAME).get(record.get("MVSSYSNAME"), normalizers);
		_fmidsequence = (String) ((CICSAttribute) WorkloadRouterStatusType.FMID_SEQUENCE).get(record.get("FMIDSEQ"), normalizers);
		_starttime = (String) ((CICSAttribute) WorkloadRouterStatusType.START_TIME).get(record.get("STRTTIME"), normalizers);
		_release = (String) ((CICSAttribute) WorkloadRouterStatusType.RELEASE).get(record.get("RELEASE"), normalizers);
		// Abend compensation status, like contact and optimization status, arrives as a value type
		// built by its attribute from the ABDCMPSTATE value.
		_abendcompensationstatus = (AbendCompensationStatusValue) ((CICSAttribute) WorkloadRouterStatusType.ABEND_COMPENSATION_STATUS).get(record.get("ABDCMPSTATE"), normalizers);
		_reportingcmas = (String) ((CICSAttribute) WorkloadRouterStatusType.REPORTING_CMAS).get(record.get("RPTINGCMAS"), normalizers);
	}

	public String getWorkload() {
		return _workload;
	}

	public String getRoutingRegion() {
		return _routingregion;
	}

	public ContactStatusValue getContactStatus() {
		return _contactstatus;
	}

	public String getWorkloadOwner() {
		return _workloadowner;
	}

	public String getTorOwner() {
		return _torowner;
	}

	public OptimizationStatusValue getOptimizationStatus() {
		return _optimizationstatus;
	}

	/**
	 * Returns the boxed count as stored; no default replaces null.
	 */
	public Long getUowCompletes() {
		return _uowcompletes;
	}

	public String getMvsSystemName() {
		return _mvssystemname;
	}

	public String getFmidSequence() {
		return _fmidsequence;
	}

	public String getStartTime() {
		return _starttime;
	}

	public String getRelease() {
		return _release;
	}

	public AbendCompensationStatusValue getAbendCompensationStatus() {
		return _abendcompensationstatus;
	}

	public String getReportingCMAS() {
		return _reportingcmas;
	}

	/** Named by its routing region, the name attribute of the type. */
	public String getName() {
		// Two statuses for the same routing region therefore report the same name even when their
		// workloads differ.
		return getRoutingRegion();
	}

	public WorkloadRouterStatusType getObjectType() {
		return WorkloadRouterStatusType.getInstance();
	}

	/**
	 * A new reference linking this status to its container is built on each call.
	 */
	public WorkloadRouterStatusReference getCICSObjectReference() {
		return new WorkloadRouterStatusReference(getCICSContainer(), this);
	}

	/**
	 * Identity comparison picks the first matching WorkloadRouterStatusType constant and returns
	 * its getter's value through an unchecked cast to V, so a wrong V shows up only where the
	 * caller uses the result.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadRouterStatusType.WORKLOAD) {
			return (V) getWorkload();
		}
		if (attribute == WorkloadRouterStatusType.ROUTING_REGION) {
			return (V) getRoutingRegion();
		}
		if (attribute == WorkloadRouterStatusType.CONTACT_STATUS) {
			return (V) getContactStatus();
		}
		if (attribute == WorkloadRouterStatusType.WORKLOAD_OWNER) {
			return (V) getWorkloadOwner();
		}
		if (attribute == WorkloadRouterStatusType.TOR_OWNER) {
			return (V) getTorOwner();
		}
		if (attribute == WorkloadRouterStatusType.OPTIMIZATION_STATUS) {
			return (V) getOptimizationStatus();
		}
		if (attribute == WorkloadRouterStatusType.UOW_COMPLETES) {
			return (V) getUowCompletes();
		}
		if (attribute == WorkloadRouterStatusType.MVS_SYSTEM_NAME) {
			return (V) getMvsSystemName();
		}
		if (attribute == WorkloadRouterStatusType.FMID_SEQUENCE) {
			return (V) getFmidSequence();
		}
		if (attribute == WorkloadRouterStatusType.START_TIME) {
			return (V) getStartTime();
		}
		if (attribute == WorkloadRouterStatusType.RELEASE) {
			return (V) getRelease();
		}
		if (attribute == WorkloadRouterStatusType.ABEND_COMPENSATION_STATUS) {
			return (V) getAbendCompensationStatus();
		}
		if (attribute == WorkloadRouterStatusType.REPORTING_CMAS) {
			return (V) getReportingCMAS();
		}
		// A null answer from the superclass is treated as an unknown attribute and raises
		// IllegalArgumentException, so null comes back only from one of the thirteen branches
		// above.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadRouterStatusType.getInstance());
	}
}
