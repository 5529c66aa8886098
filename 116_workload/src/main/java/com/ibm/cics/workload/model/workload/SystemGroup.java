package com.ibm.cics.workload.model.workload;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A system group: systems and child groups that can route by a workload specification.
 */
public interface SystemGroup extends EObject {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * A group lists both its children and its parents, and the parent list allows several parents.
	 */
	EList<SystemGroup> getChildSystemGroups();

	EList<SystemGroup> getParentSystemGroups();

	EList<System> getSystems();

	Specification getRouterAssociation();

	void setRouterAssociation(Specification value);

	WorkloadsModel getWorkloadsModel();

	void setWorkloadsModel(WorkloadsModel value);
}
