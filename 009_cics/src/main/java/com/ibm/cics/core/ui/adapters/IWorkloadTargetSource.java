package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.model.IWorkloadTarget;

/**
 * A selected node that stands for one workload target, for the actions on workload targets.
 */
public interface IWorkloadTargetSource {

	/**
	 * Returns the single workload target the selected node stands for.
	 */
	IWorkloadTarget getTarget();
}
