/*
 * Gives completed tasks the IMutableCICSResource marker without adding setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICompletedTask;

public interface IMutableCompletedTask extends ICompletedTask,
		IMutableCICSResource {

}
