/*
 * Holds two settings for the add-transaction action, a PconvValue and a transaction id string, in
 * public fields. The getters, the setters and getAttributeValue share those fields. getObjectType
 * supplies the TransactionGroupAddtranType instance, whose PCONV and TRANID constants are the only
 * attributes accepted.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TransactionGroupAddtranType;
import com.ibm.cics.model.actions.ITransactionGroupAddtran;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITransactionGroupAddtran
 */
public class TransactionGroupAddtran implements ITransactionGroupAddtran {

	/**
	 * Both fields start null and, being public, can be set directly as well as through the
	 * setters.
	 */
	public PconvValue _pconv;

	public String _tranid;

	/**
	 * Default constructor.
	 */
	public TransactionGroupAddtran() {
		// this space intentionally left blank
	}
	
		
	/**
	 * @see com.ibm.cics.model.actions.ITransactionGroupAddtran#getPconv()
	 */
	public PconvValue getPconv() {
		return _pconv;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionGroupAddtran#getTranid()
	 */
	public String getTranid() {
		return _tranid;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionGroupAddtran#setPconv(PconvValue)
	 */
	public void setPconv(PconvValue pconv) {
		// Setters store the value as given, with no check, so null passes through.
		_pconv = pconv;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionGroupAddtran#setTranid(String)
	 */
	public void setTranid(String tranid) {
		_tranid = tranid;
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TransactionGroupAddtranType getObjectType() {
		return TransactionGroupAddtranType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Attributes are matched by reference identity, so only the PCONV or TRANID constant
		// objects themselves succeed.
		if (TransactionGroupAddtranType.PCONV == attribute) {
			// Unchecked cast of the stored field, which is null when unset.
			return (T) _pconv;
		} else if (TransactionGroupAddtranType.TRANID == attribute) {
			return (T) _tranid;
		} else  {
			// Any other attribute throws. A null attribute misses both checks and throws
			// NullPointerException at getPropertyId.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$

		}

	}

}
