/*
 * Lets a task's priority and purge type be set, on top of its read interface and
 * IMutableCICSResource.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITask;

public interface IMutableTask extends ITask, IMutableCICSResource {

	public void setPriority(Long priority);
	public void setPurgeType(PurgeTypeValue purgeType);

}
