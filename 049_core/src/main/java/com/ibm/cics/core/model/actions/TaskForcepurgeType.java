/*
 * Gives the ITaskForcepurge action one eagerly created metadata type object, reached through
 * getInstance; it defines no attribute constants.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITaskForcepurge;
import com.ibm.cics.model.meta.AbstractType;

public class TaskForcepurgeType extends AbstractType<ITaskForcepurge> {

	private static final TaskForcepurgeType INSTANCE = new TaskForcepurgeType();

	public static TaskForcepurgeType getInstance() {
		return INSTANCE;
	}

	private TaskForcepurgeType() {
		super(ITaskForcepurge.class);
	}

	

}
