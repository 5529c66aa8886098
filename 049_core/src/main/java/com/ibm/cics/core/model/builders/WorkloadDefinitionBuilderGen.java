/*
 * Builds an in-memory workload definition as text fields in one MutableSMRecord of type "WLMDEF"
 * that getRecord exposes. Typed setters validate a value against its WorkloadDefinitionType
 * attribute, convert it with the record's normalizers and store it under a record key; typed
 * getters convert it back. getAttributeValue and setAttributeValue dispatch to those typed methods
 * by attribute identity. The class is abstract and package-private, so instances come from
 * subclasses, which must call one of the two protected constructors; both set the name first.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWorkloadDefinition;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

abstract class WorkloadDefinitionBuilderGen extends DefinitionBuilder implements IMutableWorkloadDefinition {
	
	/**
	 * The single store for every field. Several keys differ from the attribute names: TARGET_SCOPE
	 * lives under "AORSCOPE", TRANSACTION_GROUP under "TRANGRP" and DESCRIPTION under "DESC".
	 */
	private MutableSMRecord record = new MutableSMRecord("WLMDEF");
	
	/**
	 * Every subclass instance starts with its name set through setName, so an invalid name fails
	 * construction and a null name leaves NAME null.
	 */
	protected WorkloadDefinitionBuilderGen(String _name) {
		setName(_name);
	}

	/**
	 * Sets the name before copying, so copyAttributes works on a builder that already has its
	 * name; exceptions from the copy propagate.
	 */
	protected WorkloadDefinitionBuilderGen(String _name, IWorkloadDefinition anotherDef) throws Exception {
		this(_name);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * Always throws UnsupportedOperationException, so callers must not ask a builder for its
	 * container.
	 */
	public ICPSMDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	public SMConnectionRecord getRecord() {
		return record;
	}
	
	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]";
	}
	
	/**
	 * Pattern for every setter here: a null stores null and skips validation. Otherwise validate
	 * may throw before anything is written, and set produces the external text that goes into the
	 * record.
	 */
	public void setName(final String _name) {
		final String externalValue;
		if (_name == null) {
			externalValue = null;
		} else {
			WorkloadDefinitionType.NAME.validate(_name);
			externalValue = ((CICSAttribute) WorkloadDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		
		record.set("NAME",externalValue);
	}
	
	public void setTransactionGroup(final String _transactionGroup) {
		final String externalValue;
		if (_transactionGroup == null) {
			externalValue = null;
		} else {
			WorkloadDefinitionType.TRANSACTION_GROUP.validate(_transactionGroup);
			externalValue = ((CICSAttribute) WorkloadDefinitionType.TRANSACTION_GROUP).set(_transactionGroup, record.getNormalizers());
		}
		
		record.set("TRANGRP",externalValue);
	}
	
	public void setLuName(final String _luName) {
		final String externalValue;
		if (_luName == null) {
			externalValue = null;
		} else {
			WorkloadDefinitionType.LU_NAME.validate(_luName);
			externalValue = ((CICSAttribute) WorkloadDefinitionType.LU_NAME).set(_luName, record.getNormalizers());
		}
		
		record.set("LUNAME",externalValue);
	}
	
	public void setUserId(final String _userId) {
		final String externalValue;
		if (_userId == null) {
			externalValue = null;
		} else {
			WorkloadDefinitionType.USER_ID.validate(_userId);
			externalValue = ((CICSAttribute) WorkloadDefinitionType.USER_ID).set(_userId, record.getNormalizers());
		}
		
		record.set("USERID",externalValue);
	}
	
	/**
	 * The target scope is stored under "AORSCOPE", so code reading the raw record must use that
	 * key rather than the attribute name.
	 */
	public void setTargetScope(final String _targetScope) {
		final String externalValue;
		if (_targetScope == null) {
			externalValue = null;
		} else {
			WorkloadDefinitionType.TARGET_SCOPE.validate(_targetScope);
			externalValue = ((CICSAttribute) WorkloadDefinitionType.TARGET_SCOPE).set(_targetScope, record.getNormalizers());
		}
		
		record.set("AORSCOPE",externalValue);
	}
	
	public void setProcessType(final String _processType) {
		final String externalValue;
		if (_processType == null) {
			externalValue = null;
		} else {
			WorkloadDefinitionType.PROCESS_TYPE.validate(_processType);
			externalValue = ((CICSAttribute) WorkloadDefinitionType.PROCESS_TYPE).set(_processType, record.getNormalizers());
		}
		
		record.set("PROCESSTYPE",externalValue);
	}
	
	/**
	 * Stored under "DESC"; getDescription reads the same key, so both must change together.
	 */
	public void setDescription(final String _description) {
		final String externalValue;
		if (_description == null) {
			externalValue = null;
		} else {
			WorkloadDefinitionType.DESCRIPTION.validate(_description);
			externalValue = ((CICSAttribute) WorkloadDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		
		record.set("DESC",externalValue);
	}
	
	/**
	 * Pattern for every getter here: a null stored value returns null directly. Otherwise get
	 * parses the text with the same normalizers used on the way in, giving back the typed value.
	 */
	public String getName() {
		final String result = record.get("NAME");
		return result == null ? null : (String) ((CICSAttribute) WorkloadDefinitionType.NAME).get(result, record.getNormalizers());
	}
	
	public String getTransactionGroup() {
		final String result = record.get("TRANGRP");
		return result == null ? null : (String) ((CICSAttribute) WorkloadDefinitionType.TRANSACTION_GROUP).get(result, record.getNormalizers());
	}
	
	public String getLuName() {
		final String result = record.get("LUNAME");
		return result == null ? null : (String) ((CICSAttribute) WorkloadDefinitionType.LU_NAME).get(result, record.getNormalizers());
	}
	
	public String getUserId() {
		final String result = record.get("USERID");
		return result == null ? null : (String) ((CICSAttribute) WorkloadDefinitionType.USER_ID).get(result, record.getNormalizers());
	}
	
	public String getTargetScope() {
		final String result = record.get("AORSCOPE");
		return result == null ? null : (String) ((CICSAttribute) WorkloadDefinitionType.TARGET_SCOPE).get(result, record.getNormalizers());
	}
	
	public String getProcessType() {
		final String result = record.get("PROCESSTYPE");
		return result == null ? null : (String) ((CICSAttribute) WorkloadDefinitionType.PROCESS_TYPE).get(result, record.getNormalizers());
	}
	
	public String getDescription() {
		final String result = record.get("DESC");
		return result == null ? null : (String) ((CICSAttribute) WorkloadDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}
	
	/**
	 * Compares with ==, so only the WorkloadDefinitionType constants match. Every other attribute
	 * throws IllegalArgumentException naming the type instance.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadDefinitionType.NAME) {
			return (V) getName();
		} else if (attribute == WorkloadDefinitionType.TRANSACTION_GROUP) {
			return (V) getTransactionGroup();
		} else if (attribute == WorkloadDefinitionType.LU_NAME) {
			return (V) getLuName();
		} else if (attribute == WorkloadDefinitionType.USER_ID) {
			return (V) getUserId();
		} else if (attribute == WorkloadDefinitionType.TARGET_SCOPE) {
			return (V) getTargetScope();
		} else if (attribute == WorkloadDefinitionType.PROCESS_TYPE) {
			return (V) getProcessType();
		} else if (attribute == WorkloadDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadDefinitionType.getInstance());
		}
	}
	
	/**
	 * Each branch casts with getType().cast, which throws ClassCastException on a value of the
	 * wrong type and lets null through. So setAttributeValue(LU_NAME, null) clears the LUNAME key,
	 * and an unknown attribute throws IllegalArgumentException.
	 */
	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == WorkloadDefinitionType.NAME) {
			setName(WorkloadDefinitionType.NAME.getType().cast(value));
		} else if (attribute == WorkloadDefinitionType.TRANSACTION_GROUP) {
			setTransactionGroup(WorkloadDefinitionType.TRANSACTION_GROUP.getType().cast(value));
		} else if (attribute == WorkloadDefinitionType.LU_NAME) {
			setLuName(WorkloadDefinitionType.LU_NAME.getType().cast(value));
		} else if (attribute == WorkloadDefinitionType.USER_ID) {
			setUserId(WorkloadDefinitionType.USER_ID.getType().cast(value));
		} else if (attribute == WorkloadDefinitionType.TARGET_SCOPE) {
			setTargetScope(WorkloadDefinitionType.TARGET_SCOPE.getType().cast(value));
		} else if (attribute == WorkloadDefinitionType.PROCESS_TYPE) {
			setProcessType(WorkloadDefinitionType.PROCESS_TYPE.getType().cast(value));
		} else if (attribute == WorkloadDefinitionType.DESCRIPTION) {
			setDescription(WorkloadDefinitionType.DESCRIPTION.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + WorkloadDefinitionType.getInstance());
		}
	}

	public WorkloadDefinitionType getObjectType() {
		return WorkloadDefinitionType.getInstance();
	}

	/**
	 * Always returns null for a builder, so callers must handle a null reference.
	 */
	public IWorkloadDefinitionReference getCICSObjectReference() {
		return null;
	}

	/**
	 * Always throws UnsupportedOperationException, so group memberships cannot be read from a
	 * builder.
	 */
	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getGroupMemberships() {
		throw new UnsupportedOperationException();
	}
	

}
