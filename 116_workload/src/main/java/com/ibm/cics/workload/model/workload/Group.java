package com.ibm.cics.workload.model.workload;

import org.eclipse.emf.common.util.EList;

/**
 * A workload group: a named set of routing rules.
 */
public interface Group extends Creatable {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Rules join a group through RuleInGroup links, not directly. GroupImpl holds these links by
	 * containment.
	 */
	EList<RuleInGroup> getRulesInGroup();

	EList<GroupInSpecification> getGroupInSpecifications();

	WorkloadsModel getWorkloadsModel();

	void setWorkloadsModel(WorkloadsModel value);
}
