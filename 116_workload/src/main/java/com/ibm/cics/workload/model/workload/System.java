package com.ibm.cics.workload.model.workload;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A system (region) that can route by a workload specification, alone or through its system groups.
 */
public interface System extends EObject {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	EList<SystemGroup> getSystemGroups();

	Specification getRouterAssociation();

	void setRouterAssociation(Specification value);

	/**
	 * getRouterAssociation is set on the system itself. This names a system group, so the
	 * specification may come through that group.
	 */
	SystemGroup getRouterInheritance();

	void setRouterInheritance(SystemGroup value);

	WorkloadsModel getWorkloadsModel();

	void setWorkloadsModel(WorkloadsModel value);
}
