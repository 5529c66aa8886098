package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorDefinitionAddtogrpType;
import com.ibm.cics.model.actions.IMonitorDefinitionAddtogrp;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Holds the active time and resource group, both kept as plain strings. No format or range is
 * checked here, and either may be null.
 */
public class MonitorDefinitionAddtogrp implements IMonitorDefinitionAddtogrp {

	/**
	 * The activetime value.
	 */
	public String _activetime;
	
	/**
	 * The resgroup value.
	 */
	public String _resgroup;
	
	/**
	 * Retrieves the value of the <code>activetime</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link String} object containing the attribute value
	 */
	public String getActivetime() {
		return _activetime;
	}

	public void setActivetime(String activetime) {
				this._activetime = activetime;
	}
	
	/**
	 * Retrieves the value of the <code>resgroup</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link String} object containing the attribute value
	 */
	public String getResgroup() {
		return _resgroup;
	}

	public void setResgroup(String resgroup) {
				this._resgroup = resgroup;
	}


	/**
	 * {@inheritDoc}
	 */
	public MonitorDefinitionAddtogrpType getObjectType() {
		return MonitorDefinitionAddtogrpType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Attributes are matched by reference identity against this type's two constants. Anything
		// else, including a look-alike from another type, throws.
		if (MonitorDefinitionAddtogrpType.ACTIVETIME == attribute) {
			return (T) _activetime;
		} else if (MonitorDefinitionAddtogrpType.RESGROUP == attribute) {
			return (T) _resgroup;
		} else {
			// A null attribute causes a NullPointerException here instead of the
			// IllegalArgumentException.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}

}
