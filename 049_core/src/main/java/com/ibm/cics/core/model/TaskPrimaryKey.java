/*
 * Builds a task's primary key for a scoped context by passing the superclass an attribute map that
 * holds only the task's ID.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITask;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.HashMap;
import java.util.Map;

public class TaskPrimaryKey extends CICSObjectPrimaryKey implements IPrimaryKey {
	public TaskPrimaryKey(IScopedContext scopedContext, ITask task) {
		super(scopedContext, createAttributeMap(task));
	}

	private static Map<ICICSAttribute<?>, Object> createAttributeMap(ITask task) {

		// The initial capacity is 1 because the map holds exactly one entry, the task ID.
		Map<ICICSAttribute<?>, Object> attributeMap = new HashMap<ICICSAttribute<?>, Object>(1);
		attributeMap.put(TaskType.TASK_ID, task.getTaskID());
		return attributeMap;
	}
}
