package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorDefinitionRemoveType;
import com.ibm.cics.model.actions.IMonitorDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Holds a single definition name for the remove action; it is public, unchecked, and null until
 * set.
 */
public class MonitorDefinitionRemove implements IMonitorDefinitionRemove {

	/**
	 * The def_name value.
	 */
	public String _def_name;
	
	/**
	 * Retrieves the value of the <code>def_name</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link String} object containing the attribute value
	 */
	public String getDef_name() {
		return _def_name;
	}

	public void setDef_name(String def_name) {
				this._def_name = def_name;
	}


	/**
	 * {@inheritDoc}
	 */
	public MonitorDefinitionRemoveType getObjectType() {
		return MonitorDefinitionRemoveType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Only the identical DEF_NAME constant matches; any other attribute throws, and a null one
		// causes a NullPointerException.
		if (MonitorDefinitionRemoveType.DEF_NAME == attribute) {
			return (T) _def_name;
		} else {
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}

}
