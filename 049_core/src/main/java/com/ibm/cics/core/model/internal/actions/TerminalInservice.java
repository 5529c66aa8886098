package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TerminalInserviceType;
import com.ibm.cics.model.actions.ITerminalInservice;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITerminalInservice
 */
public class TerminalInservice implements ITerminalInservice {

	/**
	 * Default constructor.
	 */
	public TerminalInservice() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TerminalInserviceType getObjectType() {
		// Every call returns the shared instance from TerminalInserviceType.getInstance(), so
		// callers can compare types by identity.
		return TerminalInserviceType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// This action carries no attributes, so every attribute is rejected; a null attribute
		// raises NullPointerException here instead.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
