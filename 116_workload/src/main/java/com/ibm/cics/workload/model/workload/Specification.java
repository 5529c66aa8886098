package com.ibm.cics.workload.model.workload;

import org.eclipse.emf.common.util.EList;

/**
 * A workload specification: its routing groups, default rule and the systems and system groups that route by it.
 */
public interface Specification extends Creatable {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	EList<GroupInSpecification> getGroupsInSpecification();

	DefaultRule getDefaultRule();

	void setDefaultRule(DefaultRule value);

	/**
	 * This uses EMF unsettable semantics: isSetDefaultRule tells "never set or unset" apart from a
	 * set value.
	 */
	void unsetDefaultRule();

	boolean isSetDefaultRule();

	WorkloadsModel getWorkloadsModel();

	void setWorkloadsModel(WorkloadsModel value);

	/**
	 * Systems and system groups each have getRouterAssociation, which gives back a Specification.
	 */
	EList<System> getRouterSystemAssociations();

	EList<SystemGroup> getRouterGroupAssociations();
}
