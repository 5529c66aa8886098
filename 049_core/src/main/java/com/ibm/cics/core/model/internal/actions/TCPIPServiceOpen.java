package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TCPIPServiceOpenType;
import com.ibm.cics.model.actions.ITCPIPServiceOpen;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITCPIPServiceOpen
 */
public class TCPIPServiceOpen implements ITCPIPServiceOpen {

	/**
	 * Default constructor.
	 */
	public TCPIPServiceOpen() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TCPIPServiceOpenType getObjectType() {
		// Every call returns the shared instance from TCPIPServiceOpenType.getInstance(), so
		// callers can compare types by identity.
		return TCPIPServiceOpenType.getInstance();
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
