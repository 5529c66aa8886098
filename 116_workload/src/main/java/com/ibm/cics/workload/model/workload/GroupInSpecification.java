package com.ibm.cics.workload.model.workload;

/**
 * The association of a workload group with a workload specification.
 */
public interface GroupInSpecification extends Creatable {

	/**
	 * Group and Specification each list these links, so either end can be reached.
	 */
	Specification getSpecification();

	void setSpecification(Specification value);

	Group getGroup();

	void setGroup(Group value);
}
