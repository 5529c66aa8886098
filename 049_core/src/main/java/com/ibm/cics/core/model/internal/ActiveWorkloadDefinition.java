/*
 * Builds a context-specific view of one active workload definition from a CPSM connection record.
 * The constructor reads nine raw string values by record key, converts each through the matching
 * ActiveWorkloadDefinitionType attribute and the record's normalizers, and stores the result. The
 * getters then return those stored fields unchanged. getAttributeValue maps attribute constants to
 * the getters and falls back to the CPSMManager superclass for anything else. The type instance
 * and a freshly built reference tie the object back to its metadata and container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ActiveWorkloadDefinitionReference;
import com.ibm.cics.core.model.ActiveWorkloadDefinitionType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class ActiveWorkloadDefinition extends CPSMManager implements IActiveWorkloadDefinition {

	/**
	 * Each field is named after its record key: NAME fills _name, AORSCOPE fills _aorscope
	 * (exposed as getTargetScope) and WRKLOWNER fills _wrklowner (exposed as getWorkloadOwner).
	 */
	private String _name;
	private String _workload;
	private String _trangrp;
	private String _luname;
	private String _userid;
	private String _aorscope;
	private String _desc;
	private String _wrklowner;
	private String _processtype;

	/**
	 * Construct a context-specific view of an active workload definition from
	 * the supplied record.
	 */
	public ActiveWorkloadDefinition(ICPSM cpsmManager, IContext context, SMConnectionRecord record) {
		super(cpsmManager, context, record);
		// Normalizers are fetched once and shared by all nine conversions below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String value = null;
		value = record.get("NAME");
		// The raw string is converted by the NAME attribute and then cast to String; the cast must
		// match the attribute's value type, or construction fails with ClassCastException.
		_name = (String) ((CICSAttribute) ActiveWorkloadDefinitionType.NAME).get(value, normalizers);
		value = record.get("WORKLOAD");
		_workload = (String) ((CICSAttribute) ActiveWorkloadDefinitionType.WORKLOAD).get(value, normalizers);
		value = record.get("TRANGRP");
		_trangrp = (String) ((CICSAttribute) ActiveWorkloadDefinitionType.TRANSACTION_GROUP).get(value, normalizers);
		value = record.get("LUNAME");
		_luname = (String) ((CICSAttribute) ActiveWorkloadDefinitionType.LU_NAME).get(value, normalizers);
		value = record.get("USERID");
		_userid = (String) ((CICSAttribute) ActiveWorkloadDefinitionType.USER_ID).get(value, normalizers);
		value = record.get("AORSCOPE");
		_aorscope = (String) ((CICSAttribute) ActiveWorkloadDefinitionType.TARGET_SCOPE).get(value, normalizers);
		value = record.get("DESC");
		_desc = (String) ((CICSAttribute) ActiveWorkloadDefinitionType.DESCRIPTION).get(value, normalizers);
		value = record.get("WRKLOWNER");
		_wrklowner = (String) ((CICSAttribute) ActiveWorkloadDefinitionType.WORKLOAD_OWNER).get(value, normalizers);
		value = record.get("PROCESSTYPE");
		_processtype = (String) ((CICSAttribute) ActiveWorkloadDefinitionType.PROCESS_TYPE).get(value, normalizers);
	}

	/**
	 * Returns the name
	 *
	 * @return String
	 */
	public String getName(){
		return _name;
	}
	
	/**
	 * Returns the workload
	 *
	 * @return String
	 */
	public String getWorkload(){
		return _workload;
	}
	
	/**
	 * Returns the transactionGroup
	 *
	 * @return String
	 */
	public String getTransactionGroup(){
		return _trangrp;
	}
	
	/**
	 * Returns the luName
	 *
	 * @return String
	 */
	public String getLuName(){
		return _luname;
	}
	
	/**
	 * Returns the userID
	 *
	 * @return String
	 */
	public String getUserID(){
		return _userid;
	}
	
	/**
	 * Returns the targetScope
	 *
	 * @return String
	 */
	public String getTargetScope(){
		return _aorscope;
	}
	
	/**
	 * Returns the description
	 *
	 * @return String
	 */
	public String getDescription(){
		return _desc;
	}
	
	/**
	 * Returns the workloadOwner
	 *
	 * @return String
	 */
	public String getWorkloadOwner(){
		return _wrklowner;
	}
	
	/**
	 * Returns the processType
	 *
	 * @return String
	 */
	public String getProcessType(){
		return _processtype;
	}
	

	/**
	 * Returns the Type
	 */
	public ActiveWorkloadDefinitionType getObjectType() {
		return ActiveWorkloadDefinitionType.getInstance();
	}

	/**
	 * Returns a reference to this object.
	 */
	public ActiveWorkloadDefinitionReference getCICSObjectReference() {
		// A new reference is built on every call from the container and this object, so callers
		// should not rely on reference identity between calls.
		return new ActiveWorkloadDefinitionReference(getCICSContainer(), this);
	}
	/**
	 * Returns the value for a given Attribute
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity (==), so only the exact ActiveWorkloadDefinitionType
		// constants are recognized; a recognized attribute returns its field even when that field
		// is null.
		if (attribute == ActiveWorkloadDefinitionType.NAME) return (V)getName();
		if (attribute == ActiveWorkloadDefinitionType.WORKLOAD) return (V)getWorkload();
		if (attribute == ActiveWorkloadDefinitionType.TRANSACTION_GROUP) return (V)getTransactionGroup();
		if (attribute == ActiveWorkloadDefinitionType.LU_NAME) return (V)getLuName();
		if (attribute == ActiveWorkloadDefinitionType.USER_ID) return (V)getUserID();
		if (attribute == ActiveWorkloadDefinitionType.TARGET_SCOPE) return (V)getTargetScope();
		if (attribute == ActiveWorkloadDefinitionType.DESCRIPTION) return (V)getDescription();
		if (attribute == ActiveWorkloadDefinitionType.WORKLOAD_OWNER) return (V)getWorkloadOwner();
		if (attribute == ActiveWorkloadDefinitionType.PROCESS_TYPE) return (V)getProcessType();
		// Any other attribute goes to the superclass; a non-null result is returned, while null
		// leads to an IllegalArgumentException naming the attribute and the type.
		V value = super.getAttributeValue(attribute);
		if (value != null) return value;
		throw new IllegalArgumentException("Supplied attribute \""+attribute+"\" was not a valid attribute for type "+ActiveWorkloadDefinitionType.getInstance());
	}

	
}
