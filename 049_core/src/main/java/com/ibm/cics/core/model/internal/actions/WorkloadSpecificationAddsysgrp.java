/*
 * Carries an inherit value and a group string for this action; each is set on its own through a
 * setter and read back either directly or through the generic attribute lookup, which maps each
 * type descriptor to its field.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WorkloadSpecificationAddsysgrpType;
import com.ibm.cics.model.actions.IWorkloadSpecificationAddsysgrp;
import com.ibm.cics.model.meta.IAttribute;

public class WorkloadSpecificationAddsysgrp implements
		IWorkloadSpecificationAddsysgrp {
	
	public WorkloadSpecificationAddsysgrp() {
		super();
	}
	
	public InheritValue _inherit;
	
	public InheritValue getInherit() {
		return _inherit;
	}

	public String _group;
	
	public String getGroup() {
		return _group;
	}
	
	public void setInherit(InheritValue inherit) {
		this._inherit = inherit;
	}
	
	public void setGroup(String group) {
		this._group = group;
	}

	
	public WorkloadSpecificationAddsysgrpType getObjectType() {
		return WorkloadSpecificationAddsysgrpType.getInstance();
	}

	
	/**
	 * Descriptors are compared by identity, INHERIT first and then GROUP; an unset field comes
	 * back null, and an unknown attribute throws IllegalArgumentException.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (WorkloadSpecificationAddsysgrpType.INHERIT == attribute) {
			return (T) _inherit;
		}
		if (WorkloadSpecificationAddsysgrpType.GROUP == attribute) {
			return (T) _group;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
