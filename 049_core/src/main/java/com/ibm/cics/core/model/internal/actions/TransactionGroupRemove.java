/*
 * Holds a single group name for the remove action in a public field. getGroup, setGroup and
 * getAttributeValue read and write that one field. getObjectType supplies the
 * TransactionGroupRemoveType instance, whose GROUP constant is the only attribute accepted.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TransactionGroupRemoveType;
import com.ibm.cics.model.actions.ITransactionGroupRemove;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITransactionGroupRemove
 */
public class TransactionGroupRemove implements ITransactionGroupRemove {

	/**
	 * Starts null and, being public, can be set directly as well as through setGroup.
	 */
	public String _group;

	/**
	 * Default constructor.
	 */
	public TransactionGroupRemove() {
		// this space intentionally left blank
	}
	
		
	/**
	 * @see com.ibm.cics.model.actions.ITransactionGroupRemove#getGroup()
	 */
	public String getGroup() {
		return _group;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionGroupRemove#setGroup(String)
	 */
	public void setGroup(String group) {
		// Stores the string as given, with no validation.
		_group = group;
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TransactionGroupRemoveType getObjectType() {
		return TransactionGroupRemoveType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Only the GROUP constant object itself matches, because the test is by reference.
		if (TransactionGroupRemoveType.GROUP == attribute) {
			// Unchecked cast; null if the group was never set.
			return (T) _group;
		} else  {
			// Any other attribute throws. A null attribute instead throws NullPointerException at
			// getPropertyId.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$

		}

	}

}
