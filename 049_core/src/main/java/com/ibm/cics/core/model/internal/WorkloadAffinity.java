/*
 * Holds one workload affinity as a read-only snapshot of an SMConnectionRecord. The constructor
 * reads fifteen raw values by record field name and converts each through the matching
 * WorkloadAffinityType attribute, using the record's normalizers. The getters return those stored
 * values unchanged. getAttributeValue maps an attribute object back to its getter, so generic code
 * can read any field without knowing this class, and getName is built on that lookup. Attributes
 * this class does not match go to the inherited CPSMManager handling.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadAffinityReference;
import com.ibm.cics.core.model.WorkloadAffinityType;
import com.ibm.cics.model.IWorkloadAffinity;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WorkloadAffinity read from one WLMATAFF record; each field is converted through its attribute in WorkloadAffinityType.
 */
public class WorkloadAffinity extends CPSMManager implements IWorkloadAffinity {

	/**
	 * Each field is assigned once in the constructor and has no setter, so later changes on the
	 * system side are not seen until a new object is built from a new record.
	 */
	private String _transactiongroup;
	private String _workload;
	/**
	 * Affinity and lifetime hold typed value objects produced by their attributes, not text; an
	 * attribute that returned another type would fail the cast in the constructor.
	 */
	private AffinityValue _affinity;
	private LifetimeValue _lifetime;
	private String _userid;
	private String _luname;
	private String _routingregion;
	private String _terminalid;
	private String _cbtsactivityid;
	private String _targetregion;
	private String _workloadowner;
	private String _btsactivityid;
	private String _localuowid;
	private String _networkuowid;
	private String _affinitykey;

	/**
	 * The superclass takes the same record first. The normalizers are then fetched once and shared
	 * by every conversion below. Each line reads a raw value by record key, passes it with the
	 * normalizers to the attribute's get, and casts the result; the cast to raw CICSAttribute is
	 * what makes get callable on the type's constant.
	 */
	public WorkloadAffinity(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_transactiongroup = (String) ((CICSAttribute) WorkloadAffinityType.TRANSACTION_GROUP).get(record.get("TRANGRP"), normalizers);
		_workload = (String) ((CICSAttribute) WorkloadAffinityType.WORKLOAD).get(record.get("WORKLOAD"), normalizers);
		_affinity = (AffinityValue) ((CICSAttribute) WorkloadAffinityType.AFFINITY).get(record.get("AFFINITY"), normalizers);
		_lifetime = (LifetimeValue) ((CICSAttribute) WorkloadAffinityType.LIFETIME).get(record.get("LIFETIME"), normalizers);
		_userid = (String) ((CICSAttribute) WorkloadAffinityType.USER_ID).get(record.get("USERID"), normalizers);
		_luname = (String) ((CICSAttribute) WorkloadAffinityType.LU_NAME).get(record.get("LUNAME"), normalizers);
		// Record keys need not match field names: the routing region is read from TORNAME and the
		// target region from AOR, so check keys against the record, not against the getters.
		_routingregion = (String) ((CICSAttribute) WorkloadAffinityType.ROUTING_REGION).get(record.get("TORNAME"), normalizers);
		_terminalid = (String) ((CICSAttribute) WorkloadAffinityType.TERMINAL_ID).get(record.get("TERMID"), normalizers);
		_cbtsactivityid = (String) ((CICSAttribute) WorkloadAffinityType.CBTS_ACTIVITY_ID).get(record.get("RESERVD2"), normalizers);
		_targetregion = (String) ((CICSAttribute) WorkloadAffinityType.TARGET_REGION).get(record.get("AOR"), normalizers);
		_workloadowner = (String) ((CICSAttribute) WorkloadAffinityType.WORKLOAD_OWNER).get(record.get("WRKLOWNER"), normalizers);
		_btsactivityid = (String) ((CICSAttribute) WorkloadAffinityType.BTS_ACTIVITY_ID).get(record.get("CBTSKEY"), normalizers);
		_localuowid = (String) ((CICSAttribute) WorkloadAffinityType.LOCAL_UOWID).get(record.get("LOCUOWID"), normalizers);
		_networkuowid = (String) ((CICSAttribute) WorkloadAffinityType.NETWORK_UOWID).get(record.get("NETUOWID"), normalizers);
		_affinitykey = (String) ((CICSAttribute) WorkloadAffinityType.AFFINITY_KEY).get(record.get("AFFKEY"), normalizers);
	}

	/**
	 * The getters return the converted value stored at construction; none reads the record again.
	 */
	public String getTransactionGroup() {
		return _transactiongroup;
	}

	public String getWorkload() {
		return _workload;
	}

	public AffinityValue getAffinity() {
		return _affinity;
	}

	public LifetimeValue getLifetime() {
		return _lifetime;
	}

	public String getUserId() {
		return _userid;
	}

	public String getLuName() {
		return _luname;
	}

	public String getRoutingRegion() {
		return _routingregion;
	}

	public String getTerminalId() {
		return _terminalid;
	}

	public String getCbtsActivityID() {
		return _cbtsactivityid;
	}

	public String getTargetRegion() {
		return _targetregion;
	}

	public String getWorkloadOwner() {
		return _workloadowner;
	}

	public String getBtsActivityID() {
		return _btsactivityid;
	}

	public String getLocalUOWID() {
		return _localuowid;
	}

	public String getNetworkUOWID() {
		return _networkuowid;
	}

	public String getAffinityKey() {
		return _affinitykey;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The attribute is looked up by its CICS name WORKLOAD and read through getAttributeValue,
		// so it goes through the same dispatch as any other attribute; String.valueOf turns a null
		// value into the text null instead of returning null.
		return String.valueOf(getAttributeValue(WorkloadAffinityType.getInstance().findAttributeByCicsName("WORKLOAD")));
	}

	public WorkloadAffinityType getObjectType() {
		return WorkloadAffinityType.getInstance();
	}

	/**
	 * A new reference is built from the container and this object on every call, so two calls give
	 * distinct objects.
	 */
	public WorkloadAffinityReference getCICSObjectReference() {
		return new WorkloadAffinityReference(getCICSContainer(), this);
	}

	/**
	 * Matching uses == against the WorkloadAffinityType constants, so only those exact instances
	 * match. The cast to V is unchecked, so a caller whose V disagrees with the stored value's
	 * type fails only when it uses the result.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadAffinityType.TRANSACTION_GROUP) {
			return (V) getTransactionGroup();
		}
		if (attribute == WorkloadAffinityType.WORKLOAD) {
			return (V) getWorkload();
		}
		if (attribute == WorkloadAffinityType.AFFINITY) {
			return (V) getAffinity();
		}
		if (attribute == WorkloadAffinityType.LIFETIME) {
			return (V) getLifetime();
		}
		if (attribute == WorkloadAffinityType.USER_ID) {
			return (V) getUserId();
		}
		if (attribute == WorkloadAffinityType.LU_NAME) {
			return (V) getLuName();
		}
		if (attribute == WorkloadAffinityType.ROUTING_REGION) {
			return (V) getRoutingRegion();
		}
		if (attribute == WorkloadAffinityType.TERMINAL_ID) {
			return (V) getTerminalId();
		}
		if (attribute == WorkloadAffinityType.CBTS_ACTIVITY_ID) {
			return (V) getCbtsActivityID();
		}
		if (attribute == WorkloadAffinityType.TARGET_REGION) {
			return (V) getTargetRegion();
		}
		if (attribute == WorkloadAffinityType.WORKLOAD_OWNER) {
			return (V) getWorkloadOwner();
		}
		if (attribute == WorkloadAffinityType.BTS_ACTIVITY_ID) {
			return (V) getBtsActivityID();
		}
		if (attribute == WorkloadAffinityType.LOCAL_UOWID) {
			return (V) getLocalUOWID();
		}
		if (attribute == WorkloadAffinityType.NETWORK_UOWID) {
			return (V) getNetworkUOWID();
		}
		if (attribute == WorkloadAffinityType.AFFINITY_KEY) {
			return (V) getAffinityKey();
		}
		// A null answer from the superclass is treated as an unknown attribute and becomes
		// IllegalArgumentException, so null is returned only for one of the fifteen attributes
		// above whose stored value is null.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadAffinityType.getInstance());
	}
}
