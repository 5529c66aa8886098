/*
 * Holds no settings. getObjectType returns the TerminalForcepurgeType instance, and
 * getAttributeValue refuses every attribute, so the object only identifies its action type.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TerminalForcepurgeType;
import com.ibm.cics.model.actions.ITerminalForcepurge;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITerminalForcepurge
 */
public class TerminalForcepurge implements ITerminalForcepurge {

	/**
	 * Default constructor.
	 */
	public TerminalForcepurge() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TerminalForcepurgeType getObjectType() {
		// Returns the getInstance result; nothing on this object is read.
		return TerminalForcepurgeType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Always throws, since no attribute is stored. A null attribute triggers
		// NullPointerException at getPropertyId first.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
