/*
 * Holds no settings. getObjectType supplies the TransactionDumpDeleteType instance, and
 * getAttributeValue rejects every attribute asked for, so the object only marks its action type.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TransactionDumpDeleteType;
import com.ibm.cics.model.actions.ITransactionDumpDelete;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITransactionDumpDelete
 */
public class TransactionDumpDelete implements ITransactionDumpDelete {

	/**
	 * Default constructor.
	 */
	public TransactionDumpDelete() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TransactionDumpDeleteType getObjectType() {
		// Returns the getInstance result; this object's state plays no part.
		return TransactionDumpDeleteType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Throws on every call, since no attribute is stored. A null attribute gives
		// NullPointerException at getPropertyId.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
