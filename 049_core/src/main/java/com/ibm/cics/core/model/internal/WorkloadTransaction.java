/*
 * Holds one workload transaction as read from a single connection record. The constructor takes
 * five raw values from the record by their CICS names, converts each through the matching
 * attribute of WorkloadTransactionType with the record's normalizers, and keeps the results. The
 * getters return those stored values. getAttributeValue maps each of the type's five attribute
 * constants onto its getter and hands any other attribute to the superclass; getName reads TRANID
 * through that lookup.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadTransactionReference;
import com.ibm.cics.core.model.WorkloadTransactionType;
import com.ibm.cics.model.IWorkloadTransaction;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WorkloadTransaction read from one WLMATRAN record; each field is converted through its attribute in WorkloadTransactionType.
 */
public class WorkloadTransaction extends CPSMManager implements IWorkloadTransaction {

	/**
	 * Set only in the constructor, so each getter returns what the record held when this object
	 * was built.
	 */
	private String _transactionid;
	private PseudoModeValue _pseudomode;
	private String _transactiongroup;
	private String _workload;
	private String _workloadowner;

	public WorkloadTransaction(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The raw value is fetched by its CICS name and converted by the attribute with the shared
		// normalizers. The cast must match the attribute's value type, or construction fails with
		// a ClassCastException.
		_transactionid = (String) ((CICSAttribute) WorkloadTransactionType.TRANSACTION_ID).get(record.get("TRANID"), normalizers);
		_pseudomode = (PseudoModeValue) ((CICSAttribute) WorkloadTransactionType.PSEUDO_MODE).get(record.get("PSEUDOMODE"), normalizers);
		_transactiongroup = (String) ((CICSAttribute) WorkloadTransactionType.TRANSACTION_GROUP).get(record.get("TRANGRP"), normalizers);
		_workload = (String) ((CICSAttribute) WorkloadTransactionType.WORKLOAD).get(record.get("WORKLOAD"), normalizers);
		_workloadowner = (String) ((CICSAttribute) WorkloadTransactionType.WORKLOAD_OWNER).get(record.get("WRKLOWNER"), normalizers);
	}

	public String getTransactionID() {
		return _transactionid;
	}

	public PseudoModeValue getPseudoMode() {
		return _pseudomode;
	}

	public String getTransactionGroup() {
		return _transactiongroup;
	}

	public String getWorkload() {
		return _workload;
	}

	public String getWorkloadOwner() {
		return _workloadowner;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// String.valueOf gives the text "null" when the value is null.
		return String.valueOf(getAttributeValue(WorkloadTransactionType.getInstance().findAttributeByCicsName("TRANID")));
	}

	public WorkloadTransactionType getObjectType() {
		return WorkloadTransactionType.getInstance();
	}

	public WorkloadTransactionReference getCICSObjectReference() {
		return new WorkloadTransactionReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are compared by identity, so only these exact constant instances reach the
		// fields.
		if (attribute == WorkloadTransactionType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		if (attribute == WorkloadTransactionType.PSEUDO_MODE) {
			return (V) getPseudoMode();
		}
		if (attribute == WorkloadTransactionType.TRANSACTION_GROUP) {
			return (V) getTransactionGroup();
		}
		if (attribute == WorkloadTransactionType.WORKLOAD) {
			return (V) getWorkload();
		}
		if (attribute == WorkloadTransactionType.WORKLOAD_OWNER) {
			return (V) getWorkloadOwner();
		}
		// Only a non-null superclass value is returned; a null from the superclass ends in
		// IllegalArgumentException, while a null field above is returned as it is.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadTransactionType.getInstance());
	}
}
