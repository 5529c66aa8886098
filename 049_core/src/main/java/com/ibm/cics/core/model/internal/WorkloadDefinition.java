/*
 * Holds one workload definition read from an SMConnectionRecord. The constructor converts seven
 * named record fields through WorkloadDefinitionType attributes, and the getters return the stored
 * strings. getAttributeValue maps each of those attributes back to its getter before deferring to
 * CPSMDefinition. getGroupMemberships reaches beyond the record, asking the type's
 * GROUP_MEMBERSHIPS relationship for linked group entries through a reference to this object.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadDefinitionReference;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.model.IWorkloadDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WorkloadDefinition read from one record; each field is converted through its attribute in WorkloadDefinitionType.
 */
public class WorkloadDefinition extends CPSMDefinition implements IWorkloadDefinition {

	private String _name;
	private String _transactiongroup;
	private String _luname;
	private String _userid;
	private String _targetscope;
	private String _processtype;
	private String _description;

	/**
	 * All seven values are strings, so each result is cast to String; the normalizers are fetched
	 * once and reused for every conversion after the superclass has taken the record.
	 */
	public WorkloadDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_name = (String) ((CICSAttribute) WorkloadDefinitionType.NAME).get(record.get("NAME"), normalizers);
		_transactiongroup = (String) ((CICSAttribute) WorkloadDefinitionType.TRANSACTION_GROUP).get(record.get("TRANGRP"), normalizers);
		_luname = (String) ((CICSAttribute) WorkloadDefinitionType.LU_NAME).get(record.get("LUNAME"), normalizers);
		_userid = (String) ((CICSAttribute) WorkloadDefinitionType.USER_ID).get(record.get("USERID"), normalizers);
		// TARGET_SCOPE is filled from the record key AORSCOPE, and DESCRIPTION below from DESC, so
		// key and attribute names differ here.
		_targetscope = (String) ((CICSAttribute) WorkloadDefinitionType.TARGET_SCOPE).get(record.get("AORSCOPE"), normalizers);
		_processtype = (String) ((CICSAttribute) WorkloadDefinitionType.PROCESS_TYPE).get(record.get("PROCESSTYPE"), normalizers);
		_description = (String) ((CICSAttribute) WorkloadDefinitionType.DESCRIPTION).get(record.get("DESC"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getTransactionGroup() {
		return _transactiongroup;
	}

	public String getLuName() {
		return _luname;
	}

	public String getUserId() {
		return _userid;
	}

	public String getTargetScope() {
		return _targetscope;
	}

	public String getProcessType() {
		return _processtype;
	}

	public String getDescription() {
		return _description;
	}

	/**
	 * A fresh reference to this definition is built on each call and handed to the relationship,
	 * which returns the set of WorkloadDefinitionInWorkloadGroup links; nothing is cached in this
	 * object.
	 */
	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getGroupMemberships() {
		return WorkloadDefinitionType.GROUP_MEMBERSHIPS.getFrom(this.getCICSObjectReference());
	}

	public WorkloadDefinitionType getObjectType() {
		return WorkloadDefinitionType.getInstance();
	}

	public WorkloadDefinitionReference getCICSObjectReference() {
		return new WorkloadDefinitionReference(getCICSContainer(), this);
	}

	/**
	 * Matching is by identity against the type's constants, and the cast to V is unchecked.
	 * Attributes outside these seven go to the superclass, and a null answer from it ends in
	 * IllegalArgumentException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadDefinitionType.NAME) {
			return (V) getName();
		}
		if (attribute == WorkloadDefinitionType.TRANSACTION_GROUP) {
			return (V) getTransactionGroup();
		}
		if (attribute == WorkloadDefinitionType.LU_NAME) {
			return (V) getLuName();
		}
		if (attribute == WorkloadDefinitionType.USER_ID) {
			return (V) getUserId();
		}
		if (attribute == WorkloadDefinitionType.TARGET_SCOPE) {
			return (V) getTargetScope();
		}
		if (attribute == WorkloadDefinitionType.PROCESS_TYPE) {
			return (V) getProcessType();
		}
		if (attribute == WorkloadDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadDefinitionType.getInstance());
	}
}
