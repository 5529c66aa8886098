package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ICompletedTask;
import com.ibm.cics.model.ICompletedTaskReference;

/**
 * Reference to a completed task, identified by its time key alone.
 */
public class CompletedTaskReference extends CICSResourceReference<ICompletedTask> implements ICompletedTaskReference {

	/**
	 * Create a new reference to an ICompletedTask
	 * 
	 * @param container
	 *            The container of the resource
	 * @param _time
	 *            The time of the resource
	 */
	public CompletedTaskReference(ICICSResourceContainer container,
			String _time) {
		super(CompletedTaskType.getInstance(), container,
				AttributeValue.av(CompletedTaskType.TIME_KEY, _time));
	}

	/**
	 * Create a new reference to an ICompletedTask from a CICSResource
	 * 
	 * @param container
	 *            A container within the host's CICS system
	 * @param cicsObject
	 *            The resource to reference
	 */
	public CompletedTaskReference(ICICSResourceContainer container,
			ICompletedTask cicsObject) {
		// The time key is read from the resource and cast to String; it is the only attribute the
		// reference keeps.
		super(CompletedTaskType.getInstance(), container,
				AttributeValue.av(CompletedTaskType.TIME_KEY, cicsObject.getAttributeValue(CompletedTaskType.TIME_KEY)));
	}

	/**
	 * @return The type of the referenced resource
	 */
	@Override
	public CompletedTaskType getObjectType() {
		return CompletedTaskType.getInstance();
	}

	public String getTimeKey() {
		return getAttributeValue(CompletedTaskType.TIME_KEY);
	}

}
