/*
 * Carries no values of its own. getObjectType hands back the TCPIPServiceDeregisterType instance,
 * and getAttributeValue rejects every attribute, so the object only identifies which action type
 * is meant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TCPIPServiceDeregisterType;
import com.ibm.cics.model.actions.ITCPIPServiceDeregister;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITCPIPServiceDeregister
 */
public class TCPIPServiceDeregister implements ITCPIPServiceDeregister {

	/**
	 * Default constructor.
	 */
	public TCPIPServiceDeregister() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TCPIPServiceDeregisterType getObjectType() {
		// Returns whatever getInstance supplies; no state of this object is read.
		return TCPIPServiceDeregisterType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// No attribute is held, so every call throws. A null attribute raises NullPointerException
		// at getPropertyId instead.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
