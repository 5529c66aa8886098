/*
 * Tracks edits to a transaction group. Ten properties can change: affinity relation and lifetime,
 * match key, status, description, RtaEvent, abend probability and load level, affinity creation
 * and algorithm type. Each is kept as an external string under its own key in the pending TRANGRP
 * record. The name and the set of group entries come only from the wrapped object. Each setter
 * compares with the wrapped value: on a match it writes null under the key, which its getter
 * treats as no edit; otherwise it validates, converts with the record's normalizers and stores.
 * getAttributeValue serves the name and the ten properties through these getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionGroupType;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTransactionGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable TransactionGroup: changed values are kept, in their external form, in a pending TRANGRP record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableTransactionGroup extends MutableCPSMDefinition implements IMutableTransactionGroup {

	/**
	 * Baseline for the setters' comparisons and the source of every unedited value.
	 */
	private final ITransactionGroup delegate;

	/**
	 * Pending edits for the TRANGRP record type. Its keys are record field names, which often
	 * differ from the attribute constant names.
	 */
	private final MutableSMRecord record;

	public MutableTransactionGroup(ICPSM cpsm, IContext context, ITransactionGroup delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("TRANGRP");
	}

	/**
	 * Key values go onto the new record, not onto the pending one that isDirty measures.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True when the pending record has entries; the setters' reset path writes null rather than
	 * removing the key.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * The name is read only from the wrapped group.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * Null from the record means no pending edit: either the property was never set, or a setter
	 * reset it to the wrapped value.
	 */
	public AffinityRelationValue getAffinityRelation() {
		String result = record.get("AFFINITY");
		if (result == null) {
			return delegate.getAffinityRelation();
		}
		return ((CICSAttribute<AffinityRelationValue>) TransactionGroupType.AFFINITY_RELATION).get(result, record.getNormalizers());
	}

	public AffinityLifetimeValue getAffinityLifetime() {
		String result = record.get("AFFLIFE");
		if (result == null) {
			return delegate.getAffinityLifetime();
		}
		return ((CICSAttribute<AffinityLifetimeValue>) TransactionGroupType.AFFINITY_LIFETIME).get(result, record.getNormalizers());
	}

	public MatchKeyValue getMatchKey() {
		String result = record.get("MATCH");
		if (result == null) {
			return delegate.getMatchKey();
		}
		return ((CICSAttribute<MatchKeyValue>) TransactionGroupType.MATCH_KEY).get(result, record.getNormalizers());
	}

	public StatusValue getStatus() {
		String result = record.get("STATE");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<StatusValue>) TransactionGroupType.STATUS).get(result, record.getNormalizers());
	}

	/**
	 * The record key is DESC, not DESCRIPTION; this getter and setDescription must use the same
	 * key.
	 */
	public String getDescription() {
		String result = record.get("DESC");
		if (result == null) {
			return delegate.getDescription();
		}
		return ((CICSAttribute<String>) TransactionGroupType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public String getRtaEvent() {
		String result = record.get("EVENTNAME");
		if (result == null) {
			return delegate.getRtaEvent();
		}
		return ((CICSAttribute<String>) TransactionGroupType.RTA_EVENT).get(result, record.getNormalizers());
	}

	/**
	 * Long values make a round trip through their external string. After setAbendProbability(40),
	 * the record holds the converted form of 40, and this parses it back with the same normalizers
	 * to 40.
	 */
	public Long getAbendProbability() {
		String result = record.get("ABENDCRIT");
		if (result == null) {
			return delegate.getAbendProbability();
		}
		return ((CICSAttribute<Long>) TransactionGroupType.ABEND_PROBABILITY).get(result, record.getNormalizers());
	}

	public Long getAbendLoadLevel() {
		String result = record.get("ABENDTHRESH");
		if (result == null) {
			return delegate.getAbendLoadLevel();
		}
		return ((CICSAttribute<Long>) TransactionGroupType.ABEND_LOAD_LEVEL).get(result, record.getNormalizers());
	}

	public CreateAffinityValue getCreateAffinity() {
		String result = record.get("AFFAUTO");
		if (result == null) {
			return delegate.getCreateAffinity();
		}
		return ((CICSAttribute<CreateAffinityValue>) TransactionGroupType.CREATE_AFFINITY).get(result, record.getNormalizers());
	}

	public AlgorithmTypeValue getAlgorithmType() {
		String result = record.get("ALGTYPE");
		if (result == null) {
			return delegate.getAlgorithmType();
		}
		return ((CICSAttribute<AlgorithmTypeValue>) TransactionGroupType.ALGORITHM_TYPE).get(result, record.getNormalizers());
	}

	/**
	 * The entry set passes straight through from the wrapped group; entry changes are not
	 * collected in this record.
	 */
	public ICICSObjectSet<ITransactionGroupEntry> getTransactionsInGroup() {
		return delegate.getTransactionsInGroup();
	}

	/**
	 * A match with the wrapped value writes null instead of a value, so setting a property back to
	 * its original leaves no edit for that key. Validation is skipped on that path.
	 */
	public void setAffinityRelation(AffinityRelationValue value) {
		if (Objects.equals(value, delegate.getAffinityRelation())) {
			record.set("AFFINITY", null);
		} else {
			TransactionGroupType.AFFINITY_RELATION.validate(value);
			record.set("AFFINITY", ((CICSAttribute<AffinityRelationValue>) TransactionGroupType.AFFINITY_RELATION).set(value, record.getNormalizers()));
		}
	}

	public void setAffinityLifetime(AffinityLifetimeValue value) {
		if (Objects.equals(value, delegate.getAffinityLifetime())) {
			record.set("AFFLIFE", null);
		} else {
			TransactionGroupType.AFFINITY_LIFETIME.validate(value);
			record.set("AFFLIFE", ((CICSAttribute<AffinityLifetimeValue>) TransactionGroupType.AFFINITY_LIFETIME).set(value, record.getNormalizers()));
		}
	}

	public void setMatchKey(MatchKeyValue value) {
		if (Objects.equals(value, delegate.getMatchKey())) {
			record.set("MATCH", null);
		} else {
			TransactionGroupType.MATCH_KEY.validate(value);
			record.set("MATCH", ((CICSAttribute<MatchKeyValue>) TransactionGroupType.MATCH_KEY).set(value, record.getNormalizers()));
		}
	}

	public void setStatus(StatusValue value) {
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("STATE", null);
		} else {
			TransactionGroupType.STATUS.validate(value);
			record.set("STATE", ((CICSAttribute<StatusValue>) TransactionGroupType.STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setDescription(String value) {
		if (Objects.equals(value, delegate.getDescription())) {
			record.set("DESC", null);
		} else {
			TransactionGroupType.DESCRIPTION.validate(value);
			record.set("DESC", ((CICSAttribute<String>) TransactionGroupType.DESCRIPTION).set(value, record.getNormalizers()));
		}
	}

	/**
	 * RtaEvent is stored under EVENTNAME. A null argument equals a null wrapped value and takes
	 * the reset path without validation.
	 */
	public void setRtaEvent(String value) {
		if (Objects.equals(value, delegate.getRtaEvent())) {
			record.set("EVENTNAME", null);
		} else {
			TransactionGroupType.RTA_EVENT.validate(value);
			record.set("EVENTNAME", ((CICSAttribute<String>) TransactionGroupType.RTA_EVENT).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Example: if the wrapped abend probability is 40, setAbendProbability(40) writes null under
	 * ABENDCRIT, while setAbendProbability(60) validates 60 and stores its external form.
	 */
	public void setAbendProbability(Long value) {
		if (Objects.equals(value, delegate.getAbendProbability())) {
			record.set("ABENDCRIT", null);
		} else {
			TransactionGroupType.ABEND_PROBABILITY.validate(value);
			record.set("ABENDCRIT", ((CICSAttribute<Long>) TransactionGroupType.ABEND_PROBABILITY).set(value, record.getNormalizers()));
		}
	}

	public void setAbendLoadLevel(Long value) {
		if (Objects.equals(value, delegate.getAbendLoadLevel())) {
			record.set("ABENDTHRESH", null);
		} else {
			TransactionGroupType.ABEND_LOAD_LEVEL.validate(value);
			record.set("ABENDTHRESH", ((CICSAttribute<Long>) TransactionGroupType.ABEND_LOAD_LEVEL).set(value, record.getNormalizers()));
		}
	}

	public void setCreateAffinity(CreateAffinityValue value) {
		if (Objects.equals(value, delegate.getCreateAffinity())) {
			record.set("AFFAUTO", null);
		} else {
			TransactionGroupType.CREATE_AFFINITY.validate(value);
			record.set("AFFAUTO", ((CICSAttribute<CreateAffinityValue>) TransactionGroupType.CREATE_AFFINITY).set(value, record.getNormalizers()));
		}
	}

	/**
	 * ALGTYPE follows the same compare-then-store rule as the other setters.
	 */
	public void setAlgorithmType(AlgorithmTypeValue value) {
		if (Objects.equals(value, delegate.getAlgorithmType())) {
			record.set("ALGTYPE", null);
		} else {
			TransactionGroupType.ALGORITHM_TYPE.validate(value);
			record.set("ALGTYPE", ((CICSAttribute<AlgorithmTypeValue>) TransactionGroupType.ALGORITHM_TYPE).set(value, record.getNormalizers()));
		}
	}

	public TransactionGroupType getObjectType() {
		return TransactionGroupType.getInstance();
	}

	/**
	 * The reference is taken unchanged from the wrapped group.
	 */
	public ITransactionGroupReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Identity comparisons against the type's constants, with name first. Any attribute without a
	 * branch here goes to the superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TransactionGroupType.NAME) {
			return (V) getName();
		}
		if (attribute == TransactionGroupType.AFFINITY_RELATION) {
			return (V) getAffinityRelation();
		}
		if (attribute == TransactionGroupType.AFFINITY_LIFETIME) {
			return (V) getAffinityLifetime();
		}
		if (attribute == TransactionGroupType.MATCH_KEY) {
			return (V) getMatchKey();
		}
		if (attribute == TransactionGroupType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == TransactionGroupType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == TransactionGroupType.RTA_EVENT) {
			return (V) getRtaEvent();
		}
		if (attribute == TransactionGroupType.ABEND_PROBABILITY) {
			return (V) getAbendProbability();
		}
		if (attribute == TransactionGroupType.ABEND_LOAD_LEVEL) {
			return (V) getAbendLoadLevel();
		}
		if (attribute == TransactionGroupType.CREATE_AFFINITY) {
			return (V) getCreateAffinity();
		}
		if (attribute == TransactionGroupType.ALGORITHM_TYPE) {
			return (V) getAlgorithmType();
		}
		return super.getAttributeValue(attribute);
	}
}
