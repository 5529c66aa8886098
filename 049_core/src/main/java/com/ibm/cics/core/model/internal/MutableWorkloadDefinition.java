/*
 * Wraps a read-only IWorkloadDefinition so that six of its string attributes can be edited while
 * the name stays fixed. Each edit is validated, converted by its CICSAttribute with the record's
 * normalizers into external form, and stored in a MutableSMRecord under that attribute's field
 * key. Setting a value equal to the delegate's clears the key instead. Getters read the record
 * first and convert a stored value back, falling back to the delegate when the key holds nothing,
 * so reads reflect unsaved edits. Group memberships are looked up from a reference built from the
 * name.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadDefinitionReference;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IWorkloadDefinition;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableWorkloadDefinition extends MutableCPSMDefinition implements IMutableWorkloadDefinition  {
	/**
	 * Original values: getters fall back to it, and setters compare against it to decide whether
	 * an edit is a real change.
	 */
	private IWorkloadDefinition delegate;
	/**
	 * Pending edits keyed by record field name, such as DESC or TRANGRP, holding values already
	 * converted to external form.
	 */
	private MutableSMRecord record;
	
	
	public MutableWorkloadDefinition(ICPSM cpsm, IContext ctx, IWorkloadDefinition delegate) {
		super(cpsm,ctx,delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMDEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		MutableSMRecord ret = new MutableSMRecord(record);
		ret.setKeyValueFrom(this);
		return ret;
	}

	@Override
	public boolean isDirty() {
		// Becomes true once a setter has stored a value that differs from the delegate's.
		if (record.size()!=0) return true;
		return false;
	}

	@Override
	public String getName(){
		return delegate.getName();
	}

	@Override
	public String getTransactionGroup(){
		// A null here means no pending edit for this field, so the delegate's value is returned.
		// Otherwise the stored external value is turned back into the model value using the same
		// normalizers the setter used.
		String result = record.get("TRANGRP");
		if (result == null) return delegate.getTransactionGroup();
		return (String)((CICSAttribute<?>)WorkloadDefinitionType.TRANSACTION_GROUP).get(result, record.getNormalizers());
	}

	@Override
	public String getLuName(){
		String result = record.get("LUNAME");
		if (result == null) return delegate.getLuName();
		return (String)((CICSAttribute<?>)WorkloadDefinitionType.LU_NAME).get(result, record.getNormalizers());
	}

	@Override
	public String getUserId(){
		String result = record.get("USERID");
		if (result == null) return delegate.getUserId();
		return (String)((CICSAttribute<?>)WorkloadDefinitionType.USER_ID).get(result, record.getNormalizers());
	}

	@Override
	public String getTargetScope(){
		String result = record.get("AORSCOPE");
		if (result == null) return delegate.getTargetScope();
		return (String)((CICSAttribute<?>)WorkloadDefinitionType.TARGET_SCOPE).get(result, record.getNormalizers());
	}

	@Override
	public String getProcessType(){
		String result = record.get("PROCESSTYPE");
		if (result == null) return delegate.getProcessType();
		return (String)((CICSAttribute<?>)WorkloadDefinitionType.PROCESS_TYPE).get(result, record.getNormalizers());
	}

	@Override
	public String getDescription(){
		String result = record.get("DESC");
		if (result == null) return delegate.getDescription();
		return (String)((CICSAttribute<?>)WorkloadDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	@Override
	public void setTransactionGroup(String _transactionGroup) {
		// Calling equals on the argument means a null argument throws NullPointerException before
		// anything is stored. The comparison is with the delegate, not the pending value, so
		// setting A, then B, then the original value ends with the TRANGRP entry cleared rather
		// than holding the original value.
		if (_transactionGroup.equals(delegate.getTransactionGroup())) {
			/* reset to original value */
			record.set("TRANGRP", null);
		} else {
			/* change to new value */
			WorkloadDefinitionType.TRANSACTION_GROUP.validate(_transactionGroup);
			// Validation has already run at this point, so a rejected value throws before the
			// record is touched. The accepted value is then converted to its connection-specific
			// external form.
			@SuppressWarnings({ "rawtypes" })
			String connectionSpecificExternalValue = ((CICSAttribute)WorkloadDefinitionType.TRANSACTION_GROUP).set(_transactionGroup, record.getNormalizers());
			record.set("TRANGRP", connectionSpecificExternalValue);
		}
	}
	@Override
	public void setLuName(String _luName) {
		// Same pattern for the LUNAME field: a value equal to the delegate's clears it, and any
		// other value is validated, converted and stored.
		if (_luName.equals(delegate.getLuName())) {
			/* reset to original value */
			record.set("LUNAME", null);
		} else {
			/* change to new value */
			WorkloadDefinitionType.LU_NAME.validate(_luName);
			@SuppressWarnings({ "rawtypes" })
			String connectionSpecificExternalValue = ((CICSAttribute)WorkloadDefinitionType.LU_NAME).set(_luName, record.getNormalizers());
			record.set("LUNAME", connectionSpecificExternalValue);
		}
	}
	@Override
	public void setUserId(String _userId) {
		// A null argument throws here as well; a value matching the delegate clears USERID.
		if (_userId.equals(delegate.getUserId())) {
			/* reset to original value */
			record.set("USERID", null);
		} else {
			/* change to new value */
			WorkloadDefinitionType.USER_ID.validate(_userId);
			@SuppressWarnings({ "rawtypes" })
			String connectionSpecificExternalValue = ((CICSAttribute)WorkloadDefinitionType.USER_ID).set(_userId, record.getNormalizers());
			record.set("USERID", connectionSpecificExternalValue);
		}
	}
	@Override
	public void setTargetScope(String _targetScope) {
		// The TARGET_SCOPE attribute is stored under the AORSCOPE field key, which is also the key
		// getTargetScope reads.
		if (_targetScope.equals(delegate.getTargetScope())) {
			/* reset to original value */
			record.set("AORSCOPE", null);
		} else {
			/* change to new value */
			WorkloadDefinitionType.TARGET_SCOPE.validate(_targetScope);
			@SuppressWarnings({ "rawtypes" })
			String connectionSpecificExternalValue = ((CICSAttribute)WorkloadDefinitionType.TARGET_SCOPE).set(_targetScope, record.getNormalizers());
			record.set("AORSCOPE", connectionSpecificExternalValue);
		}
	}
	@Override
	public void setProcessType(String _processType) {
		if (_processType.equals(delegate.getProcessType())) {
			/* reset to original value */
			record.set("PROCESSTYPE", null);
		} else {
			/* change to new value */
			WorkloadDefinitionType.PROCESS_TYPE.validate(_processType);
			@SuppressWarnings({ "rawtypes" })
			String connectionSpecificExternalValue = ((CICSAttribute)WorkloadDefinitionType.PROCESS_TYPE).set(_processType, record.getNormalizers());
			record.set("PROCESSTYPE", connectionSpecificExternalValue);
		}
	}
	@Override
	public void setDescription(String _description) {
		// Passing the delegate's current description undoes a pending DESC edit.
		if (_description.equals(delegate.getDescription())) {
			/* reset to original value */
			record.set("DESC", null);
		} else {
			/* change to new value */
			WorkloadDefinitionType.DESCRIPTION.validate(_description);
			@SuppressWarnings({ "rawtypes" })
			String connectionSpecificExternalValue = ((CICSAttribute)WorkloadDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
			record.set("DESC", connectionSpecificExternalValue);
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity dispatch. The six editable attributes go through getters that check the record
		// first, so this method also reports unsaved values.
		if (attribute == WorkloadDefinitionType.NAME) return (V) getName();
		if (attribute == WorkloadDefinitionType.TRANSACTION_GROUP) return (V) getTransactionGroup();
		if (attribute == WorkloadDefinitionType.LU_NAME) return (V) getLuName();
		if (attribute == WorkloadDefinitionType.USER_ID) return (V) getUserId();
		if (attribute == WorkloadDefinitionType.TARGET_SCOPE) return (V) getTargetScope();
		if (attribute == WorkloadDefinitionType.PROCESS_TYPE) return (V) getProcessType();
		if (attribute == WorkloadDefinitionType.DESCRIPTION) return (V) getDescription();
		return super.getAttributeValue(attribute);
	}

	@Override
	public WorkloadDefinitionType getObjectType() {
		return WorkloadDefinitionType.getInstance();
	}

	@Override
	public WorkloadDefinitionReference getCICSObjectReference() {
		// Built from the container and the name alone, and the name has no setter here, so the
		// reference stays the same however the other fields are edited.
		return new WorkloadDefinitionReference(getCICSContainer(), getName());
	}

	@Override
	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getGroupMemberships() {
		// The lookup goes through the reference rather than through this object, so pending edits
		// in record play no part in it.
		return WorkloadDefinitionType.GROUP_MEMBERSHIPS.getFrom(this.getCICSObjectReference());
	}
}
