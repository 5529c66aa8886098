/*
 * Offers an editable view of a workload specification by wrapping a read-only one and keeping a
 * pending WLMSPEC record of changed attributes. Each setter compares the new value with the
 * wrapped object's value. An equal value clears that attribute's entry in the record. A different
 * value is validated, converted to its external string form and stored. Each getter reads the
 * pending entry first and converts it back through the same attribute, falling back to the wrapped
 * object when no entry is present. getRecord hands the pending values plus this object's key
 * values to the caller, and isDirty reports whether the record holds any entries.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable WorkloadSpecification: changed values are kept, in their external form, in a pending WLMSPEC record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableWorkloadSpecification extends MutableCPSMDefinition implements IMutableWorkloadSpecification {

	/**
	 * Read-only source of the original values: setters compare against it, and getters fall back
	 * to it for attributes with no pending entry.
	 */
	private final IWorkloadSpecification delegate;

	/**
	 * Pending changes keyed by the CICS attribute name (AORSCOPE, AFFINITY, and so on), each
	 * holding the value in external string form rather than as the typed value the getters return.
	 */
	private final MutableSMRecord record;

	/**
	 * The record starts empty, so a fresh wrapper is not dirty and every getter returns the
	 * delegate's value until a setter stores a differing value.
	 */
	public MutableWorkloadSpecification(ICPSM cpsm, IContext context, IWorkloadSpecification delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMSPEC");
	}

	/**
	 * setKeyValueFrom is called on the new record built from the pending one, not on the pending
	 * record, so key values added for sending do not become pending entries or change isDirty.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True as soon as one entry is stored; a setter given the delegate's own value passes null for
	 * its key instead of storing an entry.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Name has no setter or record key here, so it always comes from the delegate.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * A null from the record means the attribute was never changed or was set back to the
	 * original, and either way the delegate's current value is the answer.
	 */
	public String getTargetScope() {
		String result = record.get("AORSCOPE");
		if (result == null) {
			return delegate.getTargetScope();
		}
		// The stored string is turned back into the typed value with the same attribute and
		// normalizers the setter used to produce it, so a set followed by a get gives back the
		// converted value.
		return ((CICSAttribute<String>) WorkloadSpecificationType.TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public DefaultAffinityValue getDefaultAffinity() {
		String result = record.get("AFFINITY");
		if (result == null) {
			return delegate.getDefaultAffinity();
		}
		return ((CICSAttribute<DefaultAffinityValue>) WorkloadSpecificationType.DEFAULT_AFFINITY).get(result, record.getNormalizers());
	}

	public AffinityLifetimeValue getAffinityLifetime() {
		String result = record.get("AFFLIFE");
		if (result == null) {
			return delegate.getAffinityLifetime();
		}
		return ((CICSAttribute<AffinityLifetimeValue>) WorkloadSpecificationType.AFFINITY_LIFETIME).get(result, record.getNormalizers());
	}

	public MatchValue getMatch() {
		String result = record.get("MATCH");
		if (result == null) {
			return delegate.getMatch();
		}
		return ((CICSAttribute<MatchValue>) WorkloadSpecificationType.MATCH).get(result, record.getNormalizers());
	}

	public AlgorithmTypeValue getAlgorithmType() {
		String result = record.get("ALGTYPE");
		if (result == null) {
			return delegate.getAlgorithmType();
		}
		return ((CICSAttribute<AlgorithmTypeValue>) WorkloadSpecificationType.ALGORITHM_TYPE).get(result, record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESC");
		if (result == null) {
			return delegate.getDescription();
		}
		return ((CICSAttribute<String>) WorkloadSpecificationType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public String getEventName() {
		String result = record.get("EVENTNAME");
		if (result == null) {
			return delegate.getEventName();
		}
		return ((CICSAttribute<String>) WorkloadSpecificationType.EVENT_NAME).get(result, record.getNormalizers());
	}

	/**
	 * Pending ABENDCRIT text is parsed back to a Long through the attribute, so a value stored by
	 * setAbendcrit comes back as a Long and not as text.
	 */
	public Long getAbendcrit() {
		String result = record.get("ABENDCRIT");
		if (result == null) {
			return delegate.getAbendcrit();
		}
		return ((CICSAttribute<Long>) WorkloadSpecificationType.ABENDCRIT).get(result, record.getNormalizers());
	}

	public Long getAbendthresh() {
		String result = record.get("ABENDTHRESH");
		if (result == null) {
			return delegate.getAbendthresh();
		}
		return ((CICSAttribute<Long>) WorkloadSpecificationType.ABENDTHRESH).get(result, record.getNormalizers());
	}

	public AutomaticAffinityCreationValue getAutomaticAffinityCreation() {
		String result = record.get("AFFAUTO");
		if (result == null) {
			return delegate.getAutomaticAffinityCreation();
		}
		return ((CICSAttribute<AutomaticAffinityCreationValue>) WorkloadSpecificationType.AUTOMATIC_AFFINITY_CREATION).get(result, record.getNormalizers());
	}

	/**
	 * Group membership is not held in the pending record; it is always read live from the
	 * delegate.
	 */
	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getGroupsMembers() {
		return delegate.getGroupsMembers();
	}

	/**
	 * Objects.equals treats two nulls as equal, so setting null when the delegate's scope is also
	 * null counts as no change and clears the entry.
	 */
	public void setTargetScope(String value) {
		if (Objects.equals(value, delegate.getTargetScope())) {
			// Reverting to the original value removes the change instead of recording a redundant
			// one. For example, after setTargetScope("A") and then setTargetScope(original), the
			// getter falls back to the delegate again.
			record.set("AORSCOPE", null);
		} else {
			// Validation runs before anything is written, so a value rejected here leaves any
			// earlier pending entry for AORSCOPE as it was.
			WorkloadSpecificationType.TARGET_SCOPE.validate(value);
			record.set("AORSCOPE", ((CICSAttribute<String>) WorkloadSpecificationType.TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setDefaultAffinity(DefaultAffinityValue value) {
		if (Objects.equals(value, delegate.getDefaultAffinity())) {
			record.set("AFFINITY", null);
		} else {
			WorkloadSpecificationType.DEFAULT_AFFINITY.validate(value);
			record.set("AFFINITY", ((CICSAttribute<DefaultAffinityValue>) WorkloadSpecificationType.DEFAULT_AFFINITY).set(value, record.getNormalizers()));
		}
	}

	public void setAffinityLifetime(AffinityLifetimeValue value) {
		if (Objects.equals(value, delegate.getAffinityLifetime())) {
			record.set("AFFLIFE", null);
		} else {
			WorkloadSpecificationType.AFFINITY_LIFETIME.validate(value);
			record.set("AFFLIFE", ((CICSAttribute<AffinityLifetimeValue>) WorkloadSpecificationType.AFFINITY_LIFETIME).set(value, record.getNormalizers()));
		}
	}

	public void setMatch(MatchValue value) {
		if (Objects.equals(value, delegate.getMatch())) {
			record.set("MATCH", null);
		} else {
			WorkloadSpecificationType.MATCH.validate(value);
			record.set("MATCH", ((CICSAttribute<MatchValue>) WorkloadSpecificationType.MATCH).set(value, record.getNormalizers()));
		}
	}

	public void setAlgorithmType(AlgorithmTypeValue value) {
		if (Objects.equals(value, delegate.getAlgorithmType())) {
			record.set("ALGTYPE", null);
		} else {
			WorkloadSpecificationType.ALGORITHM_TYPE.validate(value);
			record.set("ALGTYPE", ((CICSAttribute<AlgorithmTypeValue>) WorkloadSpecificationType.ALGORITHM_TYPE).set(value, record.getNormalizers()));
		}
	}

	public void setDescription(String value) {
		if (Objects.equals(value, delegate.getDescription())) {
			record.set("DESC", null);
		} else {
			WorkloadSpecificationType.DESCRIPTION.validate(value);
			record.set("DESC", ((CICSAttribute<String>) WorkloadSpecificationType.DESCRIPTION).set(value, record.getNormalizers()));
		}
	}

	public void setEventName(String value) {
		if (Objects.equals(value, delegate.getEventName())) {
			record.set("EVENTNAME", null);
		} else {
			WorkloadSpecificationType.EVENT_NAME.validate(value);
			record.set("EVENTNAME", ((CICSAttribute<String>) WorkloadSpecificationType.EVENT_NAME).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Long values compare by value through equals, so passing a new Long equal to the delegate's
	 * number, such as 5 against 5, clears ABENDCRIT rather than storing it.
	 */
	public void setAbendcrit(Long value) {
		if (Objects.equals(value, delegate.getAbendcrit())) {
			record.set("ABENDCRIT", null);
		} else {
			WorkloadSpecificationType.ABENDCRIT.validate(value);
			record.set("ABENDCRIT", ((CICSAttribute<Long>) WorkloadSpecificationType.ABENDCRIT).set(value, record.getNormalizers()));
		}
	}

	public void setAbendthresh(Long value) {
		if (Objects.equals(value, delegate.getAbendthresh())) {
			record.set("ABENDTHRESH", null);
		} else {
			WorkloadSpecificationType.ABENDTHRESH.validate(value);
			record.set("ABENDTHRESH", ((CICSAttribute<Long>) WorkloadSpecificationType.ABENDTHRESH).set(value, record.getNormalizers()));
		}
	}

	public void setAutomaticAffinityCreation(AutomaticAffinityCreationValue value) {
		if (Objects.equals(value, delegate.getAutomaticAffinityCreation())) {
			record.set("AFFAUTO", null);
		} else {
			WorkloadSpecificationType.AUTOMATIC_AFFINITY_CREATION.validate(value);
			record.set("AFFAUTO", ((CICSAttribute<AutomaticAffinityCreationValue>) WorkloadSpecificationType.AUTOMATIC_AFFINITY_CREATION).set(value, record.getNormalizers()));
		}
	}

	public WorkloadSpecificationType getObjectType() {
		return WorkloadSpecificationType.getInstance();
	}

	public IWorkloadSpecificationReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Attributes are matched by identity against the constants of WorkloadSpecificationType, and
	 * each match is routed through its getter, so pending edits are reflected here as well.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadSpecificationType.NAME) {
			return (V) getName();
		}
		if (attribute == WorkloadSpecificationType.TARGET_SCOPE) {
			return (V) getTargetScope();
		}
		if (attribute == WorkloadSpecificationType.DEFAULT_AFFINITY) {
			return (V) getDefaultAffinity();
		}
		if (attribute == WorkloadSpecificationType.AFFINITY_LIFETIME) {
			return (V) getAffinityLifetime();
		}
		if (attribute == WorkloadSpecificationType.MATCH) {
			return (V) getMatch();
		}
		if (attribute == WorkloadSpecificationType.ALGORITHM_TYPE) {
			return (V) getAlgorithmType();
		}
		if (attribute == WorkloadSpecificationType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == WorkloadSpecificationType.EVENT_NAME) {
			return (V) getEventName();
		}
		if (attribute == WorkloadSpecificationType.ABENDCRIT) {
			return (V) getAbendcrit();
		}
		if (attribute == WorkloadSpecificationType.ABENDTHRESH) {
			return (V) getAbendthresh();
		}
		if (attribute == WorkloadSpecificationType.AUTOMATIC_AFFINITY_CREATION) {
			return (V) getAutomaticAffinityCreation();
		}
		// Any attribute not matched above, including those defined by the superclass, is answered
		// by MutableCPSMDefinition.
		return super.getAttributeValue(attribute);
	}
}
