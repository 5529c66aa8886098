package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadGroup;

/**
 * Class representing a workloadgroup resource definition in CICSplex SM
 *
 */
public interface IMutableWorkloadGroup extends IWorkloadGroup, IMutableCPSMDefinition {

	/**
	 * Assign to this entry to the given value
	 * @param description
	 */
	public void setDescription(String description);

}
