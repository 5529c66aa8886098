/*
 * Declares a transaction group in the EMF workload model; being Creatable it carries a save state
 * and save error, and it refers to its entries, rules and owning WorkloadsModel.
 */
package com.ibm.cics.workload.model.workload;

import org.eclipse.emf.common.util.EList;

/**
 * A transaction group: transactions routed together, with their affinity, abend handling and algorithm.
 */
public interface TransactionGroup extends Creatable {

	/**
	 * The list has no setter, as is usual for many-valued EMF features; entries are added to or
	 * removed from the returned EList.
	 */
	EList<TransactionGroupEntry> getEntries();

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	EList<Rule> getRules();

	WorkloadsModel getWorkloadsModel();

	void setWorkloadsModel(WorkloadsModel value);

	AffinityDetails getAffinityDetails();

	void setAffinityDetails(AffinityDetails value);

	AbendDetails getAbendDetails();

	void setAbendDetails(AbendDetails value);

	TransactionGroupAlgorithm getAlgorithm();

	void setAlgorithm(TransactionGroupAlgorithm value);

	PrimarySearchCriterion getPrimarySearchCriterion();

	void setPrimarySearchCriterion(PrimarySearchCriterion value);

	TransactionGroupStatus getStatus();

	void setStatus(TransactionGroupStatus value);

	String getEvent();

	void setEvent(String value);
}
