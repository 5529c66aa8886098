package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TCPIPServiceCloseType;
import com.ibm.cics.model.actions.ITCPIPServiceClose;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITCPIPServiceClose
 */
public class TCPIPServiceClose implements ITCPIPServiceClose {

	/**
	 * Default constructor.
	 */
	public TCPIPServiceClose() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TCPIPServiceCloseType getObjectType() {
		// Every call returns the shared instance from TCPIPServiceCloseType.getInstance(), so
		// callers can compare types by identity.
		return TCPIPServiceCloseType.getInstance();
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
