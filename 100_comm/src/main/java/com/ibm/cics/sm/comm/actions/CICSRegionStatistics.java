package com.ibm.cics.sm.comm.actions;

import com.ibm.cics.sm.comm.ISystemManagerActionParameter;

/**
 * Parameter values for region statistics actions
 */
public enum CICSRegionStatistics implements ISystemManagerActionParameter {
	/**
	 * Its only value, so a statistics action can ask for everything.
	 */
	ALL
}
