/*
 * Turns one connection record describing a workload specification into a typed, read-only view of
 * its attributes. The constructor reads each raw string by its record key and converts it through
 * the matching WorkloadSpecificationType attribute, using the record's normalizers. It stores the
 * result in a field that this class never reassigns. The getters return those fields directly.
 * getAttributeValue maps an attribute constant to its getter and falls back to the superclass for
 * anything else. getGroupsMembers builds a reference to this object and asks the GROUPS_MEMBERS
 * relationship for the groups linked to it.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadSpecificationReference;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class WorkloadSpecification extends CPSMDefinition implements IWorkloadSpecification {

	/**
	 * Each field holds the converted value of one record key and is set only in the constructor,
	 * so all of them are filled once the constructor returns.
	 */
	private String _name;
	private String _aorscope;
	private DefaultAffinityValue _affinity;
	private AffinityLifetimeValue _afflife;
	private MatchValue _match;
	private AlgorithmTypeValue _algtype;
	private String _desc;
	private String _eventname;
	private Long _abendcrit;
	private Long _abendthresh;
	private AutomaticAffinityCreationValue _affauto;

	public WorkloadSpecification(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is fetched once and passed to every conversion below, so all
		// attributes of this record are normalized with the same rules.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// A single scratch variable holds each raw record string just long enough to convert it.
		String s;
		s = record.get("NAME");
		// Casting to CICSAttribute gives access to get(String, Map), which turns raw text into the
		// attribute's value type. The outer cast must match that type, or the assignment fails
		// with a ClassCastException at run time.
		this._name = ((String)((CICSAttribute) WorkloadSpecificationType.NAME).get(s, normalizers));
		s = record.get("AORSCOPE");
		// The record key "AORSCOPE" does not match the attribute name TARGET_SCOPE, so when
		// editing, the key string and the attribute constant must be kept paired by hand.
		this._aorscope = ((String)((CICSAttribute) WorkloadSpecificationType.TARGET_SCOPE).get(s, normalizers));
		s = record.get("AFFINITY");
		this._affinity = ((DefaultAffinityValue)((CICSAttribute) WorkloadSpecificationType.DEFAULT_AFFINITY).get(s, normalizers));
		s = record.get("AFFLIFE");
		this._afflife = ((AffinityLifetimeValue)((CICSAttribute) WorkloadSpecificationType.AFFINITY_LIFETIME).get(s, normalizers));
		s = record.get("MATCH");
		this._match = ((MatchValue)((CICSAttribute) WorkloadSpecificationType.MATCH).get(s, normalizers));
		s = record.get("ALGTYPE");
		this._algtype = ((AlgorithmTypeValue)((CICSAttribute) WorkloadSpecificationType.ALGORITHM_TYPE).get(s, normalizers));
		s = record.get("DESC");
		this._desc = ((String)((CICSAttribute) WorkloadSpecificationType.DESCRIPTION).get(s, normalizers));
		s = record.get("EVENTNAME");
		this._eventname = ((String)((CICSAttribute) WorkloadSpecificationType.EVENT_NAME).get(s, normalizers));
		s = record.get("ABENDCRIT");
		// ABENDCRIT and ABENDTHRESH are converted to Long rather than kept as text.
		this._abendcrit = ((Long)((CICSAttribute) WorkloadSpecificationType.ABENDCRIT).get(s, normalizers));
		s = record.get("ABENDTHRESH");
		this._abendthresh = ((Long)((CICSAttribute) WorkloadSpecificationType.ABENDTHRESH).get(s, normalizers));
		s = record.get("AFFAUTO");
		this._affauto = ((AutomaticAffinityCreationValue)((CICSAttribute) WorkloadSpecificationType.AUTOMATIC_AFFINITY_CREATION).get(s, normalizers));
	}

	@Override
	public String getName() {
		return this._name;
	}

	@Override
	public String getTargetScope() {
		return this._aorscope;
	}

	@Override
	public DefaultAffinityValue getDefaultAffinity() {
		return this._affinity;
	}

	@Override
	public AffinityLifetimeValue getAffinityLifetime() {
		return this._afflife;
	}

	@Override
	public MatchValue getMatch() {
		return this._match;
	}

	@Override
	public AlgorithmTypeValue getAlgorithmType() {
		return this._algtype;
	}

	@Override
	public String getDescription() {
		return this._desc;
	}

	@Override
	public String getEventName() {
		return this._eventname;
	}

	@Override
	public Long getAbendcrit() {
		return this._abendcrit;
	}

	@Override
	public Long getAbendthresh() {
		return this._abendthresh;
	}

	@Override
	public AutomaticAffinityCreationValue getAutomaticAffinityCreation() {
		return this._affauto;
	}

	@Override
	public WorkloadSpecificationType getObjectType() {
		return WorkloadSpecificationType.getInstance();
	}
	
	@Override
	public WorkloadSpecificationReference getCICSObjectReference() {
		// A new reference is built on every call from the container and this object; nothing is
		// cached.
		return new WorkloadSpecificationReference(getCICSContainer(), this);
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching uses == identity, so only these exact constant instances are recognised here.
		// Each of them returns its field even when that field is null.
		if (attribute == WorkloadSpecificationType.NAME)
			return (V) getName();
		if (attribute == WorkloadSpecificationType.TARGET_SCOPE)
			return (V) getTargetScope();
		if (attribute == WorkloadSpecificationType.DEFAULT_AFFINITY)
			return (V) getDefaultAffinity();
		if (attribute == WorkloadSpecificationType.AFFINITY_LIFETIME)
			return (V) getAffinityLifetime();
		if (attribute == WorkloadSpecificationType.MATCH)
			return (V) getMatch();
		if (attribute == WorkloadSpecificationType.ALGORITHM_TYPE)
			return (V) getAlgorithmType();
		if (attribute == WorkloadSpecificationType.DESCRIPTION)
			return (V) getDescription();
		if (attribute == WorkloadSpecificationType.EVENT_NAME)
			return (V) getEventName();
		if (attribute == WorkloadSpecificationType.ABENDCRIT)
			return (V) getAbendcrit();
		if (attribute == WorkloadSpecificationType.ABENDTHRESH)
			return (V) getAbendthresh();
		if (attribute == WorkloadSpecificationType.AUTOMATIC_AFFINITY_CREATION)
			return (V) getAutomaticAffinityCreation();
		// Any attribute not matched above goes to the superclass. A null from the superclass is
		// treated as an unknown attribute, so a valid superclass attribute whose value is null
		// also ends in IllegalArgumentException.
		V ret = super.getAttributeValue(attribute);
		if (ret != null)
			return ret;
		else
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadSpecificationType.getInstance());
	}

	/**
	 * Each call builds a fresh reference through getCICSObjectReference and lets GROUPS_MEMBERS
	 * resolve the member groups from it.
	 */
	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getGroupsMembers() {
		return WorkloadSpecificationType.GROUPS_MEMBERS.getFrom(getCICSObjectReference());
	}

}
