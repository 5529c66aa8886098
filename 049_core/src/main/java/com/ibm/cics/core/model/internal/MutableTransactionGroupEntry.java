/*
 * Tracks edits to a transaction group entry, where only the pseudo-conversational mode can change.
 * setPseudoConversationalMode stores the converted value under PCONV in the pending DTRINGRP
 * record, or null when it equals the wrapped value. getPseudoConversationalMode prefers a stored
 * value over the wrapped one. The group name, transaction ID, containing group and name always
 * come from the wrapped entry.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionGroupEntryType;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTransactionGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable TransactionGroupEntry: changed values are kept, in their external form, in a pending DTRINGRP record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableTransactionGroupEntry extends MutableCPSMDefinition implements IMutableTransactionGroupEntry {

	private final ITransactionGroupEntry delegate;

	/**
	 * Only setPseudoConversationalMode writes to this record, and only under PCONV.
	 */
	private final MutableSMRecord record;

	public MutableTransactionGroupEntry(ICPSM cpsm, IContext context, ITransactionGroupEntry delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("DTRINGRP");
	}

	/**
	 * Key values go onto the new record, not onto the pending one that isDirty measures.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getTransactionGroup() {
		return delegate.getTransactionGroup();
	}

	public String getTransactionID() {
		return delegate.getTransactionID();
	}

	/**
	 * Null under PCONV means no pending edit, so the wrapped mode is returned.
	 */
	public PseudoConversationalModeValue getPseudoConversationalMode() {
		String result = record.get("PCONV");
		if (result == null) {
			return delegate.getPseudoConversationalMode();
		}
		return ((CICSAttribute<PseudoConversationalModeValue>) TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE).get(result, record.getNormalizers());
	}

	public ITransactionGroupReference getContainingGroup() {
		return delegate.getContainingGroup();
	}

	public String getName() {
		return delegate.getName();
	}

	/**
	 * A mode equal to the wrapped one resets the key without validation; any other mode is
	 * validated, converted with the record's normalizers and stored.
	 */
	public void setPseudoConversationalMode(PseudoConversationalModeValue value) {
		if (Objects.equals(value, delegate.getPseudoConversationalMode())) {
			record.set("PCONV", null);
		} else {
			TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE.validate(value);
			record.set("PCONV", ((CICSAttribute<PseudoConversationalModeValue>) TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE).set(value, record.getNormalizers()));
		}
	}

	public TransactionGroupEntryType getObjectType() {
		return TransactionGroupEntryType.getInstance();
	}

	public ITransactionGroupEntryReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Three attributes are handled here; all others go to the superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TransactionGroupEntryType.TRANSACTION_GROUP) {
			return (V) getTransactionGroup();
		}
		if (attribute == TransactionGroupEntryType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		if (attribute == TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE) {
			return (V) getPseudoConversationalMode();
		}
		return super.getAttributeValue(attribute);
	}
}
