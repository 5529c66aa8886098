package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.URIMapDisableType;
import com.ibm.cics.model.actions.IURIMapDisable;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of IURIMapDisable
 */
public class URIMapDisable implements IURIMapDisable {

	/**
	 * Default constructor.
	 */
	public URIMapDisable() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public URIMapDisableType getObjectType() {
		// Every call returns the shared instance from URIMapDisableType.getInstance(), so callers
		// can compare types by identity.
		return URIMapDisableType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// No attributes exist for this action, so all are rejected; a null attribute raises
		// NullPointerException instead.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
