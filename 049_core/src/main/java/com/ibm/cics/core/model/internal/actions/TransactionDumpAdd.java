/*
 * Collects six settings for adding a transaction dump: two strings, _code and _max, and four
 * enumerated values, each in a public field with a getter and a setter. getAttributeValue maps
 * each TransactionDumpAddType constant to its field, so setters, getters and attribute lookup all
 * see the same values. getObjectType supplies the type those constants belong to.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TransactionDumpAddType;
import com.ibm.cics.model.actions.ITransactionDumpAdd;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITransactionDumpAdd
 */
public class TransactionDumpAdd implements ITransactionDumpAdd {

	/**
	 * All six fields start null and, being public, can be assigned directly without the setters.
	 */
	public String _code;

	public ScopeValue _scope;

	/**
	 * Kept as a String, so nothing here parses it or checks a numeric range.
	 */
	public String _max;

	public ShutValue _shut;

	public SdumpValue _sdump;

	public TdumpValue _tdump;

	/**
	 * Default constructor.
	 */
	public TransactionDumpAdd() {
		// this space intentionally left blank
	}
	
		
	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#getCode()
	 */
	public String getCode() {
		return _code;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#getScope()
	 */
	public ScopeValue getScope() {
		return _scope;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#getMax()
	 */
	public String getMax() {
		return _max;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#getShut()
	 */
	public ShutValue getShut() {
		return _shut;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#getSdump()
	 */
	public SdumpValue getSdump() {
		return _sdump;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#getTdump()
	 */
	public TdumpValue getTdump() {
		return _tdump;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#setCode(String)
	 */
	public void setCode(String code) {
		// Each setter stores the reference unchanged, with no validation, and null is accepted.
		_code = code;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#setScope(ScopeValue)
	 */
	public void setScope(ScopeValue scope) {
		_scope = scope;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#setMax(String)
	 */
	public void setMax(String max) {
		_max = max;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#setShut(ShutValue)
	 */
	public void setShut(ShutValue shut) {
		_shut = shut;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#setSdump(SdumpValue)
	 */
	public void setSdump(SdumpValue sdump) {
		_sdump = sdump;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITransactionDumpAdd#setTdump(TdumpValue)
	 */
	public void setTdump(TdumpValue tdump) {
		_tdump = tdump;
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TransactionDumpAddType getObjectType() {
		return TransactionDumpAddType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Each branch compares by reference, so only the exact constant object from
		// TransactionDumpAddType matches. The six tests do not overlap, so their order does not
		// change the result.
		if (TransactionDumpAddType.CODE == attribute) {
			// Unchecked cast of the stored field; the result is null if that setting was never
			// made.
			return (T) _code;
		} else if (TransactionDumpAddType.SCOPE == attribute) {
			return (T) _scope;
		} else if (TransactionDumpAddType.MAX == attribute) {
			return (T) _max;
		} else if (TransactionDumpAddType.SHUT == attribute) {
			return (T) _shut;
		} else if (TransactionDumpAddType.SDUMP == attribute) {
			return (T) _sdump;
		} else if (TransactionDumpAddType.TDUMP == attribute) {
			return (T) _tdump;
		} else  {
			// Reached for any attribute outside the six constants. A null attribute also lands
			// here and throws NullPointerException from getPropertyId.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$

		}

	}

}
