/*
 * Describes one routing region's part in a workload, read from a record into six fields. Four of
 * the fields are strings; contact status and optimization status are turned into their value types
 * by their attributes. The getters return the stored values, and getName reports the routing
 * region. getAttributeValue maps the type's six attributes to those getters before deferring to
 * CPSMManager.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadRouterReference;
import com.ibm.cics.core.model.WorkloadRouterType;
import com.ibm.cics.model.IWorkloadRouter;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WorkloadRouter read from one record; each field is converted through its attribute in WorkloadRouterType.
 */
public class WorkloadRouter extends CPSMManager implements IWorkloadRouter {

	private String _workload;
	private String _routingregion;
	/**
	 * Both status fields hold value objects rather than text, so the constructor's casts require
	 * the attributes to produce exactly these types.
	 */
	private ContactStatusValue _contactstatus;
	private String _workloadowner;
	private String _cmasowner;
	private OptimizationStatusValue _optimizationstatus;

	/**
	 * The normalizers come from the record once and are shared by all six conversions. Keys such
	 * as TOR, CON_STATUS and OWSTATE differ from the field names, so match them against the
	 * record, not against the getters.
	 */
	public WorkloadRouter(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_workload = (String) ((CICSAttribute) WorkloadRouterType.WORKLOAD).get(record.get("WORKLOAD"), normalizers);
		_routingregion = (String) ((CICSAttribute) WorkloadRouterType.ROUTING_REGION).get(record.get("TOR"), normalizers);
		_contactstatus = (ContactStatusValue) ((CICSAttribute) WorkloadRouterType.CONTACT_STATUS).get(record.get("CON_STATUS"), normalizers);
		_workloadowner = (String) ((CICSAttribute) WorkloadRouterType.WORKLOAD_OWNER).get(record.get("WRKLOWNER"), normalizers);
		_cmasowner = (String) ((CICSAttribute) WorkloadRouterType.CMAS_OWNER).get(record.get("TOROWNER"), normalizers);
		_optimizationstatus = (OptimizationStatusValue) ((CICSAttribute) WorkloadRouterType.OPTIMIZATION_STATUS).get(record.get("OWSTATE"), normalizers);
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

	public String getCmasOwner() {
		return _cmasowner;
	}

	public OptimizationStatusValue getOptimizationStatus() {
		return _optimizationstatus;
	}

	/** Named by its routing region, the name attribute of the type. */
	public String getName() {
		return getRoutingRegion();
	}

	public WorkloadRouterType getObjectType() {
		return WorkloadRouterType.getInstance();
	}

	/**
	 * A new reference linking this router to its container is built on each call.
	 */
	public WorkloadRouterReference getCICSObjectReference() {
		return new WorkloadRouterReference(getCICSContainer(), this);
	}

	/**
	 * Compares by identity against the WorkloadRouterType constants. The unchecked cast to V
	 * relies on the caller pairing each attribute with its declared type. Unmatched attributes go
	 * to the superclass, whose null answer leads to IllegalArgumentException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadRouterType.WORKLOAD) {
			return (V) getWorkload();
		}
		if (attribute == WorkloadRouterType.ROUTING_REGION) {
			return (V) getRoutingRegion();
		}
		if (attribute == WorkloadRouterType.CONTACT_STATUS) {
			return (V) getContactStatus();
		}
		if (attribute == WorkloadRouterType.WORKLOAD_OWNER) {
			return (V) getWorkloadOwner();
		}
		if (attribute == WorkloadRouterType.CMAS_OWNER) {
			return (V) getCmasOwner();
		}
		if (attribute == WorkloadRouterType.OPTIMIZATION_STATUS) {
			return (V) getOptimizationStatus();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadRouterType.getInstance());
	}
}
