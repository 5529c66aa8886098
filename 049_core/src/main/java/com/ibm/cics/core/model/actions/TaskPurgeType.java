/*
 * Gives the ITaskPurge action one shared metadata type object, with a single attribute descriptor.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITaskPurge;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class TaskPurgeType extends AbstractType<ITaskPurge> {

	private static final TaskPurgeType INSTANCE = new TaskPurgeType();

	public static TaskPurgeType getInstance() {
		return INSTANCE;
	}

	private TaskPurgeType() {
		super(ITaskPurge.class);
	}

	
	/**
	 * The value class is the TypeValue enum nested in ITaskPurge, so only values of that type fit
	 * this attribute.
	 */
	public static final IAttribute<ITaskPurge.TypeValue> TYPE = new Attribute("type", ITaskPurge.TypeValue.class,"Basic");
	

}
