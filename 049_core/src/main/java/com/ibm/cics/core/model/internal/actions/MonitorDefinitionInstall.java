package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorDefinitionInstallType;
import com.ibm.cics.model.actions.IMonitorDefinitionInstall;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Holds scope and period as unparsed strings, so their format is left to whoever consumes the
 * action. Both start as null.
 */
public class MonitorDefinitionInstall implements IMonitorDefinitionInstall {

	/**
	 * The scope value.
	 */
	public String _scope;
	
	/**
	 * The period value.
	 */
	public String _period;
	
	/**
	 * Retrieves the value of the <code>scope</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link String} object containing the attribute value
	 */
	public String getScope() {
		return _scope;
	}

	public void setScope(String scope) {
				this._scope = scope;
	}
	
	/**
	 * Retrieves the value of the <code>period</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link String} object containing the attribute value
	 */
	public String getPeriod() {
		return _period;
	}

	public void setPeriod(String period) {
				this._period = period;
	}


	/**
	 * {@inheritDoc}
	 */
	public MonitorDefinitionInstallType getObjectType() {
		return MonitorDefinitionInstallType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Attributes are matched by identity with this type's constants. Adding a field requires a
		// matching branch, or lookups of it throw.
		if (MonitorDefinitionInstallType.SCOPE == attribute) {
			return (T) _scope;
		} else if (MonitorDefinitionInstallType.PERIOD == attribute) {
			return (T) _period;
		} else {
			// A null attribute causes a NullPointerException here instead of the
			// IllegalArgumentException.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}

}
