/*
 * Holds no settings of its own. getObjectType supplies the TransactionClassDiscardType instance,
 * and getAttributeValue rejects every attribute, so the object only identifies which action type
 * it is.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TransactionClassDiscardType;
import com.ibm.cics.model.actions.ITransactionClassDiscard;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITransactionClassDiscard
 */
public class TransactionClassDiscard implements ITransactionClassDiscard {

	/**
	 * Default constructor.
	 */
	public TransactionClassDiscard() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TransactionClassDiscardType getObjectType() {
		// Returns the getInstance result; no field of this object is involved.
		return TransactionClassDiscardType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// No attribute is stored, so every call throws. A null attribute fails at getPropertyId
		// with NullPointerException.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
