/*
 * Holds one workload transaction group as read from a single connection record. The constructor
 * converts thirteen raw record values, each fetched by its CICS name, through the matching
 * attributes of WorkloadTransactionGroupType using the record's normalizers. The results are
 * stored once and returned unchanged by the getters. getAttributeValue connects the type's
 * attribute constants to those getters and falls back to the superclass for anything else. getName
 * reads the TRANGRP attribute through that same lookup.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadTransactionGroupReference;
import com.ibm.cics.core.model.WorkloadTransactionGroupType;
import com.ibm.cics.model.IWorkloadTransactionGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WorkloadTransactionGroup read from one WLMATGRP record; each field is converted through its attribute in WorkloadTransactionGroupType.
 */
public class WorkloadTransactionGroup extends CPSMManager implements IWorkloadTransactionGroup {

	/**
	 * All thirteen fields are assigned only in the constructor. Adding an attribute needs a field,
	 * a conversion line there, a getter and a branch in getAttributeValue; leaving out the branch
	 * makes the new attribute go to the superclass instead.
	 */
	private String _transactiongroup;
	private String _workload;
	private StatusValue _status;
	private FilterValue _filter;
	private AffinityValue _affinity;
	private AffinityLifetimeValue _affinitylifetime;
	/**
	 * The numeric fields are boxed Long, so the converted value must be a Long object for its cast
	 * to succeed. A null from conversion is kept as null.
	 */
	private Long _abendcrit;
	private Long _abendthreshold;
	private String _eventname;
	private String _workloadowner;
	private AutomaticAffinityCreationValue _automaticaffinitycreation;
	private AlgorithmTypeValue _algorithmtype;
	private Long _transactioncount;

	public WorkloadTransactionGroup(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map, taken from the record, is shared by every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The record keys do not always spell the field names, for example ABENDTHRESH feeds
		// ABEND_THRESHOLD and AFFLIFE feeds AFFINITY_LIFETIME. The key and the attribute on each
		// line must therefore be kept paired by hand.
		_transactiongroup = (String) ((CICSAttribute) WorkloadTransactionGroupType.TRANSACTION_GROUP).get(record.get("TRANGRP"), normalizers);
		_workload = (String) ((CICSAttribute) WorkloadTransactionGroupType.WORKLOAD).get(record.get("WORKLOAD"), normalizers);
		// Enumerated values such as status, filter and affinity arrive already as their value
		// classes from the attribute's conversion. Here they are only cast, not parsed.
		_status = (StatusValue) ((CICSAttribute) WorkloadTransactionGroupType.STATUS).get(record.get("STATUS"), normalizers);
		_filter = (FilterValue) ((CICSAttribute) WorkloadTransactionGroupType.FILTER).get(record.get("FILTER"), normalizers);
		_affinity = (AffinityValue) ((CICSAttribute) WorkloadTransactionGroupType.AFFINITY).get(record.get("AFFINITY"), normalizers);
		_affinitylifetime = (AffinityLifetimeValue) ((CICSAttribute) WorkloadTransactionGroupType.AFFINITY_LIFETIME).get(record.get("AFFLIFE"), normalizers);
		_abendcrit = (Long) ((CICSAttribute) WorkloadTransactionGroupType.ABEND_CRIT).get(record.get("ABENDCRIT"), normalizers);
		_abendthreshold = (Long) ((CICSAttribute) WorkloadTransactionGroupType.ABEND_THRESHOLD).get(record.get("ABENDTHRESH"), normalizers);
		_eventname = (String) ((CICSAttribute) WorkloadTransactionGroupType.EVENT_NAME).get(record.get("EVENTNAME"), normalizers);
		_workloadowner = (String) ((CICSAttribute) WorkloadTransactionGroupType.WORKLOAD_OWNER).get(record.get("WRKLOWNER"), normalizers);
		_automaticaffinitycreation = (AutomaticAffinityCreationValue) ((CICSAttribute) WorkloadTransactionGroupType.AUTOMATIC_AFFINITY_CREATION).get(record.get("AFFAUTO"), normalizers);
		_algorithmtype = (AlgorithmTypeValue) ((CICSAttribute) WorkloadTransactionGroupType.ALGORITHM_TYPE).get(record.get("ALGTYPE"), normalizers);
		_transactioncount = (Long) ((CICSAttribute) WorkloadTransactionGroupType.TRANSACTION_COUNT).get(record.get("TRANCNT"), normalizers);
	}

	public String getTransactionGroup() {
		return _transactiongroup;
	}

	public String getWorkload() {
		return _workload;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public FilterValue getFilter() {
		return _filter;
	}

	public AffinityValue getAffinity() {
		return _affinity;
	}

	public AffinityLifetimeValue getAffinityLifetime() {
		return _affinitylifetime;
	}

	public Long getAbendCrit() {
		return _abendcrit;
	}

	public Long getAbendThreshold() {
		return _abendthreshold;
	}

	public String getEventName() {
		return _eventname;
	}

	public String getWorkloadOwner() {
		return _workloadowner;
	}

	public AutomaticAffinityCreationValue getAutomaticAffinityCreation() {
		return _automaticaffinitycreation;
	}

	public AlgorithmTypeValue getAlgorithmType() {
		return _algorithmtype;
	}

	public Long getTransactionCount() {
		return _transactioncount;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The name is the group's TRANGRP value turned into text; a null value becomes the text
		// "null".
		return String.valueOf(getAttributeValue(WorkloadTransactionGroupType.getInstance().findAttributeByCicsName("TRANGRP")));
	}

	public WorkloadTransactionGroupType getObjectType() {
		return WorkloadTransactionGroupType.getInstance();
	}

	public WorkloadTransactionGroupReference getCICSObjectReference() {
		return new WorkloadTransactionGroupReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity in a fixed order. For example, TRANSACTION_COUNT is
		// reached only after twelve failed comparisons and returns the stored count.
		if (attribute == WorkloadTransactionGroupType.TRANSACTION_GROUP) {
			return (V) getTransactionGroup();
		}
		if (attribute == WorkloadTransactionGroupType.WORKLOAD) {
			return (V) getWorkload();
		}
		if (attribute == WorkloadTransactionGroupType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == WorkloadTransactionGroupType.FILTER) {
			return (V) getFilter();
		}
		if (attribute == WorkloadTransactionGroupType.AFFINITY) {
			return (V) getAffinity();
		}
		if (attribute == WorkloadTransactionGroupType.AFFINITY_LIFETIME) {
			return (V) getAffinityLifetime();
		}
		if (attribute == WorkloadTransactionGroupType.ABEND_CRIT) {
			return (V) getAbendCrit();
		}
		if (attribute == WorkloadTransactionGroupType.ABEND_THRESHOLD) {
			return (V) getAbendThreshold();
		}
		if (attribute == WorkloadTransactionGroupType.EVENT_NAME) {
			return (V) getEventName();
		}
		if (attribute == WorkloadTransactionGroupType.WORKLOAD_OWNER) {
			return (V) getWorkloadOwner();
		}
		if (attribute == WorkloadTransactionGroupType.AUTOMATIC_AFFINITY_CREATION) {
			return (V) getAutomaticAffinityCreation();
		}
		if (attribute == WorkloadTransactionGroupType.ALGORITHM_TYPE) {
			return (V) getAlgorithmType();
		}
		if (attribute == WorkloadTransactionGroupType.TRANSACTION_COUNT) {
			return (V) getTransactionCount();
		}
		// An attribute that is not one of the thirteen goes to the superclass. Only a non-null
		// result is returned; a null result raises IllegalArgumentException naming the attribute
		// and this type.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadTransactionGroupType.getInstance());
	}
}
