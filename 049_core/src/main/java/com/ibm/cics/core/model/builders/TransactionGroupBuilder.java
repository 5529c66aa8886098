/*
 * Builds an editable transaction group definition whose values are held as strings in one record
 * of type "TRANGRP", under short field keys. Each typed setter checks its value against the
 * matching TransactionGroupType attribute, converts it to a string with the record's normalizers
 * and stores it under a key. The getter for that key reverses the conversion. getAttributeValue
 * and setAttributeValue map generic attribute objects onto these typed accessors, so generic
 * copying and editing reach the same record fields. Looking up a container or member entries
 * throws UnsupportedOperationException, and the object reference is always null.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.TransactionGroupType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.ITransactionGroupReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTransactionGroup;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class TransactionGroupBuilder extends DefinitionBuilder implements IMutableTransactionGroup {

	/**
	 * Holds every attribute of this definition in its stored string form. All getters and setters
	 * read and write only this record, and getRecord hands out this same object.
	 */
	private MutableSMRecord record;
	
	public TransactionGroupBuilder(String _name) {
		super();
		// The record has to exist before setName runs, because setName reads its normalizers. A
		// null name is allowed here and simply leaves the NAME field null.
		record = new MutableSMRecord("TRANGRP");
		setName(_name);
	}
	
	public TransactionGroupBuilder(String _name, ITransactionGroup anotherDef) throws Exception {
		this(_name);
		// The name is set first by the other constructor, then values are copied from anotherDef.
		// Any exception thrown by the copy propagates out of this constructor.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public ICPSMDefinitionContainer getCICSContainer() {
		// A builder has no container to return, so this always throws.
		throw new UnsupportedOperationException();
	}
	
	public SMConnectionRecord getRecord() {
		return record;
	}
	
	public String toString() {
		// The result is the class name followed by the record in brackets, for example
		// "com.ibm.cics.core.model.builders.TransactionGroupBuilder[" + record + "]".
		return getClass().getName()+"["+getRecord()+"]";
	}
	
	public void setName(String _name) {
		// Every setter follows this pattern. A null argument skips validation and conversion and
		// stores null, which clears the field. If validate throws, record.set is never reached, so
		// the previous value stays in place.
		String connectionSpecificExternalValue = null;
		if (_name != null) {
			TransactionGroupType.NAME.validate(_name);
			// The set method on CICSAttribute turns the typed value into the string the record
			// stores, using the record's own normalizers. getName applies the matching get to turn
			// it back.
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.NAME).set(_name, record.getNormalizers());
		}
		record.set("NAME", connectionSpecificExternalValue);
	}
	
	public void setAffinityRelation(com.ibm.cics.model.ITransactionGroup.AffinityRelationValue _affinityRelation) {
		String connectionSpecificExternalValue = null;
		if (_affinityRelation != null) {
			TransactionGroupType.AFFINITY_RELATION.validate(_affinityRelation);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.AFFINITY_RELATION).set(_affinityRelation, record.getNormalizers());
		}
		// The record key differs from the attribute name: AFFINITY_RELATION is stored under
		// "AFFINITY". This key must stay identical to the one read in getAffinityRelation, or
		// values set here will read back as null.
		record.set("AFFINITY", connectionSpecificExternalValue);
	}
	
	public void setAffinityLifetime(com.ibm.cics.model.ITransactionGroup.AffinityLifetimeValue _affinityLifetime) {
		String connectionSpecificExternalValue = null;
		if (_affinityLifetime != null) {
			TransactionGroupType.AFFINITY_LIFETIME.validate(_affinityLifetime);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.AFFINITY_LIFETIME).set(_affinityLifetime, record.getNormalizers());
		}
		record.set("AFFLIFE", connectionSpecificExternalValue);
	}
	
	public void setMatchKey(com.ibm.cics.model.ITransactionGroup.MatchKeyValue _matchKey) {
		String connectionSpecificExternalValue = null;
		if (_matchKey != null) {
			TransactionGroupType.MATCH_KEY.validate(_matchKey);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.MATCH_KEY).set(_matchKey, record.getNormalizers());
		}
		record.set("MATCH", connectionSpecificExternalValue);
	}
	
	public void setStatus(com.ibm.cics.model.ITransactionGroup.StatusValue _status) {
		String connectionSpecificExternalValue = null;
		if (_status != null) {
			TransactionGroupType.STATUS.validate(_status);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.STATUS).set(_status, record.getNormalizers());
		}
		record.set("STATE", connectionSpecificExternalValue);
	}
	
	public void setDescription(String _description) {
		String connectionSpecificExternalValue = null;
		if (_description != null) {
			TransactionGroupType.DESCRIPTION.validate(_description);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		record.set("DESC", connectionSpecificExternalValue);
	}
	
	public void setRtaEvent(String _rtaEvent) {
		String connectionSpecificExternalValue = null;
		if (_rtaEvent != null) {
			TransactionGroupType.RTA_EVENT.validate(_rtaEvent);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.RTA_EVENT).set(_rtaEvent, record.getNormalizers());
		}
		record.set("EVENTNAME", connectionSpecificExternalValue);
	}
	
	public void setAbendProbability(Long _abendProbability) {
		String connectionSpecificExternalValue = null;
		if (_abendProbability != null) {
			// Long values take the same validate-then-convert path, so the record stores a string.
			// getAbendProbability casts the converted value back to Long.
			TransactionGroupType.ABEND_PROBABILITY.validate(_abendProbability);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.ABEND_PROBABILITY).set(_abendProbability, record.getNormalizers());
		}
		// The key "ABENDCRIT" pairs with the read in getAbendProbability, and "ABENDTHRESH" pairs
		// with getAbendLoadLevel. Each setter and getter pair must use the same key.
		record.set("ABENDCRIT", connectionSpecificExternalValue);
	}
	
	public void setAbendLoadLevel(Long _abendLoadLevel) {
		String connectionSpecificExternalValue = null;
		if (_abendLoadLevel != null) {
			TransactionGroupType.ABEND_LOAD_LEVEL.validate(_abendLoadLevel);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.ABEND_LOAD_LEVEL).set(_abendLoadLevel, record.getNormalizers());
		}
		record.set("ABENDTHRESH", connectionSpecificExternalValue);
	}
	
	public void setCreateAffinity(com.ibm.cics.model.ITransactionGroup.CreateAffinityValue _createAffinity) {
		String connectionSpecificExternalValue = null;
		if (_createAffinity != null) {
			TransactionGroupType.CREATE_AFFINITY.validate(_createAffinity);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.CREATE_AFFINITY).set(_createAffinity, record.getNormalizers());
		}
		record.set("AFFAUTO", connectionSpecificExternalValue);
	}
	
	public void setAlgorithmType(com.ibm.cics.model.ITransactionGroup.AlgorithmTypeValue _algorithmType) {
		String connectionSpecificExternalValue = null;
		if (_algorithmType != null) {
			TransactionGroupType.ALGORITHM_TYPE.validate(_algorithmType);
			connectionSpecificExternalValue = ((CICSAttribute)TransactionGroupType.ALGORITHM_TYPE).set(_algorithmType, record.getNormalizers());
		}
		record.set("ALGTYPE", connectionSpecificExternalValue);
	}
	
	public String getName() {
		// An absent or cleared field returns null without calling the converter. Otherwise the
		// attribute's get converts the stored string back through the same normalizers that set
		// used.
		String result = record.get("NAME");
		return result == null ? null : (String) ((CICSAttribute)TransactionGroupType.NAME).get(result, record.getNormalizers());
	}
	
	public com.ibm.cics.model.ITransactionGroup.AffinityRelationValue getAffinityRelation() {
		String result = record.get("AFFINITY");
		return result == null ? null : (com.ibm.cics.model.ITransactionGroup.AffinityRelationValue) ((CICSAttribute)TransactionGroupType.AFFINITY_RELATION).get(result, record.getNormalizers());
	}
	
	public com.ibm.cics.model.ITransactionGroup.AffinityLifetimeValue getAffinityLifetime() {
		String result = record.get("AFFLIFE");
		return result == null ? null : (com.ibm.cics.model.ITransactionGroup.AffinityLifetimeValue) ((CICSAttribute)TransactionGroupType.AFFINITY_LIFETIME).get(result, record.getNormalizers());
	}
	
	public com.ibm.cics.model.ITransactionGroup.MatchKeyValue getMatchKey() {
		String result = record.get("MATCH");
		return result == null ? null : (com.ibm.cics.model.ITransactionGroup.MatchKeyValue) ((CICSAttribute)TransactionGroupType.MATCH_KEY).get(result, record.getNormalizers());
	}
	
	public com.ibm.cics.model.ITransactionGroup.StatusValue getStatus() {
		String result = record.get("STATE");
		return result == null ? null : (com.ibm.cics.model.ITransactionGroup.StatusValue) ((CICSAttribute)TransactionGroupType.STATUS).get(result, record.getNormalizers());
	}
	
	public String getDescription() {
		String result = record.get("DESC");
		return result == null ? null : (String) ((CICSAttribute)TransactionGroupType.DESCRIPTION).get(result, record.getNormalizers());
	}
	
	public String getRtaEvent() {
		String result = record.get("EVENTNAME");
		return result == null ? null : (String) ((CICSAttribute)TransactionGroupType.RTA_EVENT).get(result, record.getNormalizers());
	}
	
	public Long getAbendProbability() {
		String result = record.get("ABENDCRIT");
		return result == null ? null : (Long) ((CICSAttribute)TransactionGroupType.ABEND_PROBABILITY).get(result, record.getNormalizers());
	}
	
	public Long getAbendLoadLevel() {
		String result = record.get("ABENDTHRESH");
		return result == null ? null : (Long) ((CICSAttribute)TransactionGroupType.ABEND_LOAD_LEVEL).get(result, record.getNormalizers());
	}
	
	public com.ibm.cics.model.ITransactionGroup.CreateAffinityValue getCreateAffinity() {
		String result = record.get("AFFAUTO");
		return result == null ? null : (com.ibm.cics.model.ITransactionGroup.CreateAffinityValue) ((CICSAttribute)TransactionGroupType.CREATE_AFFINITY).get(result, record.getNormalizers());
	}
	
	public com.ibm.cics.model.ITransactionGroup.AlgorithmTypeValue getAlgorithmType() {
		String result = record.get("ALGTYPE");
		return result == null ? null : (com.ibm.cics.model.ITransactionGroup.AlgorithmTypeValue) ((CICSAttribute)TransactionGroupType.ALGORITHM_TYPE).get(result, record.getNormalizers());
	}
	
	public <V> V getAttributeValue(IAttribute<V> anAttribute) {
		// Attributes are compared by reference, so only the constants in TransactionGroupType
		// match. The unchecked cast to V works because each branch calls the getter whose return
		// type matches that constant's value type.
		if (anAttribute == TransactionGroupType.NAME) {
			return (V) getName();
		}
		else if (anAttribute == TransactionGroupType.AFFINITY_RELATION) {
			return (V) getAffinityRelation();
		}
		else if (anAttribute == TransactionGroupType.AFFINITY_LIFETIME) {
			return (V) getAffinityLifetime();
		}
		else if (anAttribute == TransactionGroupType.MATCH_KEY) {
			return (V) getMatchKey();
		}
		else if (anAttribute == TransactionGroupType.STATUS) {
			return (V) getStatus();
		}
		else if (anAttribute == TransactionGroupType.DESCRIPTION) {
			return (V) getDescription();
		}
		else if (anAttribute == TransactionGroupType.RTA_EVENT) {
			return (V) getRtaEvent();
		}
		else if (anAttribute == TransactionGroupType.ABEND_PROBABILITY) {
			return (V) getAbendProbability();
		}
		else if (anAttribute == TransactionGroupType.ABEND_LOAD_LEVEL) {
			return (V) getAbendLoadLevel();
		}
		else if (anAttribute == TransactionGroupType.CREATE_AFFINITY) {
			return (V) getCreateAffinity();
		}
		else if (anAttribute == TransactionGroupType.ALGORITHM_TYPE) {
			return (V) getAlgorithmType();
		}
		else {
			// Any unmatched attribute ends here, including null, because null never equals one of
			// the constants.
			throw new IllegalArgumentException("Supplied attribute \""+anAttribute+"\" was not a valid attribute for type "+TransactionGroupType.getInstance());
		}
	}
	
	public <V> void setAttributeValue(IAttribute<V> anAttribute, V aValue) {
		if (anAttribute == TransactionGroupType.NAME) {
			// getType().cast checks aValue against the attribute's declared class before the
			// setter runs, so a value of the wrong type throws ClassCastException. A null value
			// passes the cast and clears the field.
			setName(TransactionGroupType.NAME.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupType.AFFINITY_RELATION) {
			setAffinityRelation(TransactionGroupType.AFFINITY_RELATION.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupType.AFFINITY_LIFETIME) {
			setAffinityLifetime(TransactionGroupType.AFFINITY_LIFETIME.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupType.MATCH_KEY) {
			setMatchKey(TransactionGroupType.MATCH_KEY.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupType.STATUS) {
			setStatus(TransactionGroupType.STATUS.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupType.DESCRIPTION) {
			setDescription(TransactionGroupType.DESCRIPTION.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupType.RTA_EVENT) {
			setRtaEvent(TransactionGroupType.RTA_EVENT.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupType.ABEND_PROBABILITY) {
			setAbendProbability(TransactionGroupType.ABEND_PROBABILITY.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupType.ABEND_LOAD_LEVEL) {
			setAbendLoadLevel(TransactionGroupType.ABEND_LOAD_LEVEL.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupType.CREATE_AFFINITY) {
			setCreateAffinity(TransactionGroupType.CREATE_AFFINITY.getType().cast(aValue));
		}
		else if (anAttribute == TransactionGroupType.ALGORITHM_TYPE) {
			setAlgorithmType(TransactionGroupType.ALGORITHM_TYPE.getType().cast(aValue));
		}
		else {
			// Every attribute accepted by getAttributeValue is also settable here, so both methods
			// reject the same set of attributes.
			throw new IllegalArgumentException("Supplied attribute \""+anAttribute+"\" was not settable for type "+TransactionGroupType.getInstance());
		}
	}

	public TransactionGroupType getObjectType() {
		// Returns the same TransactionGroupType instance that both dispatch methods name in their
		// error messages.
		return TransactionGroupType.getInstance();
	}

	public ITransactionGroupReference getCICSObjectReference() {
		// Always returns null, so callers must not assume a builder has a reference.
		return null;
	}

	public ICICSObjectSet<ITransactionGroupEntry> getTransactionsInGroup() {
		// Member entries cannot be listed from a builder, so this always throws.
		throw new UnsupportedOperationException();
	}
}
