/*
 * Holds two strings for the entry-remove action, a group and a transaction, in public fields. The
 * getters, the setters and getAttributeValue read the same fields. getObjectType supplies the
 * TransactionGroupEntryRemoveType instance, whose GROUP and TRAN constants are the only attributes
 * recognised.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TransactionGroupEntryRemoveType;
import com.ibm.cics.model.actions.ITransactionGroupEntryRemove;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITransactionGroupEntryRemove
 */
public class TransactionGroupEntryRemove implements ITransactionGroupEntryRemove {

	/**
	 * Null until assigned, either directly (the field is public) or through setGroup.
	 */
	public String _group;

	public String _tran;

	/**
	 * Default constructor.
	 */
	public TransactionGroupEntryRemove() {
		// this space intentionally left blank
	}
	
		
	/**
	 * @see com.ibm.cics.model.actions.ITransactionGroupEntryRemove#getGroup()
	 */
	public String getGroup() {
		return _group;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionGroupEntryRemove#getTran()
	 */
	public String getTran() {
		return _tran;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionGroupEntryRemove#setGroup(String)
	 */
	public void setGroup(String group) {
		// Stores the string unchanged; empty or null values are not rejected here.
		_group = group;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionGroupEntryRemove#setTran(String)
	 */
	public void setTran(String tran) {
		_tran = tran;
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TransactionGroupEntryRemoveType getObjectType() {
		return TransactionGroupEntryRemoveType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Identity comparison: only the GROUP or TRAN constant objects match, and an equal but
		// separate attribute instance falls through to the exception.
		if (TransactionGroupEntryRemoveType.GROUP == attribute) {
			// Unchecked cast; returns null if the group was never set.
			return (T) _group;
		} else if (TransactionGroupEntryRemoveType.TRAN == attribute) {
			return (T) _tran;
		} else  {
			// Other attributes throw. A null attribute throws NullPointerException from
			// getPropertyId instead.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$

		}

	}

}
