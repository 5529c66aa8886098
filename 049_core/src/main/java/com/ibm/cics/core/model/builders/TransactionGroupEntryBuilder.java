/*
 * Builds an editable entry that places one transaction in a transaction group, held as strings in
 * a record of type "DTRINGRP". Its three attributes are the group name, the transaction ID and the
 * pseudo-conversational mode. Each setter validates its value against TransactionGroupEntryType,
 * converts it with the record's normalizers and stores it, and each getter converts the stored
 * string back. The generic attribute methods dispatch onto these accessors by attribute identity.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.TransactionGroupEntryType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.ITransactionGroupEntryReference;
import com.ibm.cics.model.ITransactionGroupReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTransactionGroupEntry;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class TransactionGroupEntryBuilder extends DefinitionBuilder implements IMutableTransactionGroupEntry {

	private MutableSMRecord record;
	
	public TransactionGroupEntryBuilder(String _transactionGroup, String _transactionID) {
		super();
		// The record is created before the two setters run, because they read its normalizers. The
		// group is set before the ID, and either argument may be null, which leaves that field
		// unset.
		record = new MutableSMRecord("DTRINGRP");
		setTransactionGroup(_transactionGroup);
		setTransactionID(_transactionID);
	}
	
	public TransactionGroupEntryBuilder(String _transactionGroup, String _transactionID, ITransactionGroupEntry anotherDef) throws Exception {
		this(_transactionGroup, _transactionID);
		// Both key fields are set before the copy from anotherDef begins. Any exception from the
		// copy propagates to the caller.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public ICPSMDefinitionContainer getCICSContainer() {
		// A builder has no container, so this always throws.
		throw new UnsupportedOperationException();
	}
	
	public SMConnectionRecord getRecord() {
		return record;
	}
	
	public String toString() {
		return getClass().getName()+"["+getRecord()+"]";
	}
	
	public void setTransactionGroup(String _transactionGroup) {
		// A null argument clears the field. Otherwise, a value that fails validate is never
		// stored, so the old value remains.
		String connectionSpecificExternalValue = null;
		if (_transactionGroup != null) {
			TransactionGroupEntryType.TRANSACTION_GROUP.validate(_transactionGroup);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupEntryType.TRANSACTION_GROUP).set(_transactionGroup, record.getNormalizers());
		}
		// "TRANGRP" is a field key inside this entry's record. Its spelling must match the key
		// read in getTransactionGroup.
		record.set("TRANGRP", connectionSpecificExternalValue);
	}
	
	public void setTransactionID(String _transactionID) {
		String connectionSpecificExternalValue = null;
		if (_transactionID != null) {
			TransactionGroupEntryType.TRANSACTION_ID.validate(_transactionID);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupEntryType.TRANSACTION_ID).set(_transactionID, record.getNormalizers());
		}
		record.set("TRANID", connectionSpecificExternalValue);
	}
	
	public void setPseudoConversationalMode(com.ibm.cics.model.ITransactionGroupEntry.PseudoConversationalModeValue _pseudoConversationalMode) {
		String connectionSpecificExternalValue = null;
		if (_pseudoConversationalMode != null) {
			TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE.validate(_pseudoConversationalMode);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE).set(_pseudoConversationalMode, record.getNormalizers());
		}
		record.set("PCONV", connectionSpecificExternalValue);
	}
	
	public String getTransactionGroup() {
		String result = record.get("TRANGRP");
		// A missing field yields null. Otherwise the stored string is converted back through the
		// record's normalizers.
		return result == null ? null : (String) ((CICSAttribute)TransactionGroupEntryType.TRANSACTION_GROUP).get(result, record.getNormalizers());
	}
	
	public String getTransactionID() {
		String result = record.get("TRANID");
		return result == null ? null : (String) ((CICSAttribute)TransactionGroupEntryType.TRANSACTION_ID).get(result, record.getNormalizers());
	}
	
	public com.ibm.cics.model.ITransactionGroupEntry.PseudoConversationalModeValue getPseudoConversationalMode() {
		String result = record.get("PCONV");
		return result == null ? null : (com.ibm.cics.model.ITransactionGroupEntry.PseudoConversationalModeValue) ((CICSAttribute)TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE).get(result, record.getNormalizers());
	}
	
	public <V> V getAttributeValue(IAttribute<V> anAttribute) {
		// Attributes are matched by reference to the three TransactionGroupEntryType constants.
		// Anything else, including null, reaches the IllegalArgumentException.
		if (anAttribute == TransactionGroupEntryType.TRANSACTION_GROUP) {
			return (V) getTransactionGroup();
		}
		else if (anAttribute == TransactionGroupEntryType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		else if (anAttribute == TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE) {
			return (V) getPseudoConversationalMode();
		}
		else {
			throw new IllegalArgumentException("Supplied attribute \""+anAttribute+"\" was not a valid attribute for type "+TransactionGroupEntryType.getInstance());
		}
	}
	
	public <V> void setAttributeValue(IAttribute<V> anAttribute, V aValue) {
		if (anAttribute == TransactionGroupEntryType.TRANSACTION_GROUP) {
			// Class.cast rejects a value of the wrong type before the setter runs, while a null
			// value passes through and clears the field.
			setTransactionGroup(TransactionGroupEntryType.TRANSACTION_GROUP.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupEntryType.TRANSACTION_ID) {
			setTransactionID(TransactionGroupEntryType.TRANSACTION_ID.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE) {
			setPseudoConversationalMode(TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE.getType().cast(aValue));
		}
		else {
			throw new IllegalArgumentException("Supplied attribute \""+anAttribute+"\" was not settable for type "+TransactionGroupEntryType.getInstance());
		}
	}

	public TransactionGroupEntryType getObjectType() {
		return TransactionGroupEntryType.getInstance();
	}

	public ITransactionGroupEntryReference getCICSObjectReference() {
		// Always returns null.
		return null;
	}

	public ITransactionGroupReference getContainingGroup() {
		// A builder cannot resolve its owning group, so this always throws.
		throw new UnsupportedOperationException();
	}
}
