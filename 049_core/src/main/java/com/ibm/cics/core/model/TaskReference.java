/*
 * Identifies one task in a resource container by its task ID alone. Each constructor stores that
 * single key attribute, taking it either from a caller's string or from an existing task object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link ITask}, by its key attributes.
 */
public class TaskReference extends CICSResourceReference<ITask> implements ITaskReference {

	public TaskReference(ICICSResourceContainer container, String _taskid) {
		super(TaskType.getInstance(), container, AttributeValue.av(TaskType.TASK_ID, _taskid));
	}

	public TaskReference(ICICSResourceContainer container, ITask object) {
		// The task ID is read from object here, so a null object throws NullPointerException.
		super(TaskType.getInstance(), container, AttributeValue.av(TaskType.TASK_ID, object.getAttributeValue(TaskType.TASK_ID)));
	}

	public TaskType getObjectType() {
		return TaskType.getInstance();
	}

	public String getTaskID() {
		return getAttributeValue(TaskType.TASK_ID);
	}

}
