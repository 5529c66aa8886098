/*
 * Parses the fields shared by every transaction group entry from a systems-management connection
 * record and exposes them through getters and attribute lookup. The class is abstract and declares
 * no getName of its own, so a concrete subclass supplies the name. getContainingGroup follows the
 * entry-to-group relation back to the group that holds this entry.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionGroupEntryReference;
import com.ibm.cics.core.model.TransactionGroupEntryType;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.ITransactionGroupReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/** 
 * Implementation class for ITransactionGroupEntry
 **/
public abstract class TransactionGroupEntryGen extends CPSMDefinition implements ITransactionGroupEntry {	

	/**
	 * Assigned only in the constructor. _trangrp holds the owning group's name as a plain string,
	 * while getContainingGroup yields a reference to that group.
	 */
	private String _trangrp;
	private String _tranid;
	private PseudoConversationalModeValue _pconv;
	

	public TransactionGroupEntryGen(ICPSM cpsm, IContext context ,SMConnectionRecord initializationRecord) {
		super(cpsm, context, initializationRecord);
		
		Map<String,INormalizer> normalizers = initializationRecord.getNormalizers();
		
		String rawValue;
		
		// Each raw value is read by its record key and converted by the matching
		// TransactionGroupEntryType constant using the shared normalizers. The result cast must
		// agree with the field type or construction fails.
		rawValue = initializationRecord.get("TRANGRP");
		_trangrp = (String)((CICSAttribute)TransactionGroupEntryType.TRANSACTION_GROUP).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("TRANID");
		_tranid = (String)((CICSAttribute)TransactionGroupEntryType.TRANSACTION_ID).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("PCONV");
		_pconv = (PseudoConversationalModeValue)((CICSAttribute)TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE).get(rawValue, normalizers);
			
	}
	
	@Override
	public String getTransactionGroup() {
		return _trangrp;
	}
	
	@Override
	public String getTransactionID() {
		return _tranid;
	}
	
	@Override
	public PseudoConversationalModeValue getPseudoConversationalMode() {
		return _pconv;
	}
	
	

	/** 
	 * Returns TransactionGroupEntryType.getInstance()
	 * @return TransactionGroupEntryType
	 */
	@Override
	public TransactionGroupEntryType getObjectType() {
		return TransactionGroupEntryType.getInstance();
	}


	/** 
	 * Returns a reference to this object.
	 * @return TransactionGroupEntryReference
	 */ 
	@Override
	public TransactionGroupEntryReference getCICSObjectReference() {
		return new TransactionGroupEntryReference(this.getCICSContainer(), this);
	}

	
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Only these three constants are matched, by identity. Anything else goes to the
		// superclass, and a null from there ends in an IllegalArgumentException naming the
		// attribute and this type.
		if (attribute == TransactionGroupEntryType.TRANSACTION_GROUP) {
			return (V) this.getTransactionGroup();
		}

		if (attribute == TransactionGroupEntryType.TRANSACTION_ID) {
			return (V) this.getTransactionID();
		}

		if (attribute == TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE) {
			return (V) this.getPseudoConversationalMode();
		}

		V result = super.getAttributeValue(attribute);
		if (result != null) {
			return result;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TransactionGroupEntryType.getInstance());
	}	

	public ITransactionGroupReference getContainingGroup() {
		// The CONTAINING_GROUP relation is resolved from this object directly, not from a
		// reference built by getCICSObjectReference.
		return TransactionGroupEntryType.CONTAINING_GROUP.getTo(this);
	}

}
