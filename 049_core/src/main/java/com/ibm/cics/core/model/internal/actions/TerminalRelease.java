package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TerminalReleaseType;
import com.ibm.cics.model.actions.ITerminalRelease;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITerminalRelease
 */
public class TerminalRelease implements ITerminalRelease {

	/**
	 * Default constructor.
	 */
	public TerminalRelease() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TerminalReleaseType getObjectType() {
		// Every call returns the shared instance from TerminalReleaseType.getInstance(), so
		// callers can compare types by identity.
		return TerminalReleaseType.getInstance();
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
