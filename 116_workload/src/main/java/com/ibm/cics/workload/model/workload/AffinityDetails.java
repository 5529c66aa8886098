package com.ibm.cics.workload.model.workload;

/**
 * The affinity of a rule or transaction group: relationship, lifetime and automatic creation.
 */
public interface AffinityDetails extends Creatable {

	boolean isAutomaticAffinityCreation();

	void setAutomaticAffinityCreation(boolean value);

	/**
	 * Typed by the AffinityRelationship and AffinityLifetime enums, whose get methods give null
	 * for unknown input.
	 */
	AffinityRelationship getRelationship();

	void setRelationship(AffinityRelationship value);

	AffinityLifetime getLifetime();

	void setLifetime(AffinityLifetime value);

	boolean isAffinitySpecified();

	void setAffinitySpecified(boolean value);
}
