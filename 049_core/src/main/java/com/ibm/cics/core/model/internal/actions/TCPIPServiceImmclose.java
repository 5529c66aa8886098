/*
 * Holds no settings. getObjectType returns the TCPIPServiceImmcloseType instance, and
 * getAttributeValue refuses every attribute, so the object only names its action type.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TCPIPServiceImmcloseType;
import com.ibm.cics.model.actions.ITCPIPServiceImmclose;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITCPIPServiceImmclose
 */
public class TCPIPServiceImmclose implements ITCPIPServiceImmclose {

	/**
	 * Default constructor.
	 */
	public TCPIPServiceImmclose() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TCPIPServiceImmcloseType getObjectType() {
		// Returns the instance from getInstance and reads nothing from this object.
		return TCPIPServiceImmcloseType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Every call throws, since no attribute is stored. The message joins the attribute's
		// property id and the type, and a null attribute throws NullPointerException instead.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
