package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.LocalFileDisableType;
import com.ibm.cics.model.actions.ILocalFileDisable;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Holds the single busy parameter for a local file disable action; the field is public, so it can
 * be set directly as well as through setBusy.
 */
public class LocalFileDisable implements ILocalFileDisable {

	/**
	 * The busy value.
	 */
	public BusyValue _busy;
	
	/**
	 * Retrieves the value of the <code>busy</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link BusyValue} object containing the attribute value
	 */
	public BusyValue getBusy() {
		return _busy;
	}

	public void setBusy(BusyValue busy) {
			this._busy = busy;
	}


	/**
	 * {@inheritDoc}
	 */
	public LocalFileDisableType getObjectType() {
		return LocalFileDisableType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Attributes are matched by reference identity against the type's constants, so an equal
		// but distinct attribute instance is rejected.
		if (LocalFileDisableType.BUSY == attribute) {
			return (T) _busy;
		} else {
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}

}
