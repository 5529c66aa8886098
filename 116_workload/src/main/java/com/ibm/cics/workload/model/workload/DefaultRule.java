package com.ibm.cics.workload.model.workload;

/**
 * The rule of a specification for work no other rule matches: target scope, algorithm, affinity and abend handling.
 */
public interface DefaultRule extends Creatable {

	String getTargetScope();

	void setTargetScope(String value);

	Algorithm getAlgorithm();

	void setAlgorithm(Algorithm value);

	/**
	 * This uses the same PrimarySearchCriterion enum as a transaction group.
	 */
	PrimarySearchCriterion getPrimarySearchCriterion();

	void setPrimarySearchCriterion(PrimarySearchCriterion value);

	String getEvent();

	void setEvent(String value);

	AffinityDetails getAffinityDetails();

	void setAffinityDetails(AffinityDetails value);

	AbendDetails getAbendDetails();

	void setAbendDetails(AbendDetails value);

	/**
	 * Specification also holds its default rule through getDefaultRule, and can unset it.
	 */
	Specification getSpecification();

	void setSpecification(Specification value);
}
