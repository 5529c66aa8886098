/*
 * Holds one TypeValue setting for the purge action in a public field. getType, setType and
 * getAttributeValue share that field. getObjectType supplies the TaskPurgeType instance, whose
 * TYPE constant is the only attribute accepted.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TaskPurgeType;
import com.ibm.cics.model.actions.ITaskPurge;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITaskPurge
 */
public class TaskPurge implements ITaskPurge {

	/**
	 * Null until set, either directly (the field is public) or through setType.
	 */
	public TypeValue _type;

	/**
	 * Default constructor.
	 */
	public TaskPurge() {
		// this space intentionally left blank
	}
	
		
	/**
	 * @see com.ibm.cics.model.actions.ITaskPurge#getType()
	 */
	public TypeValue getType() {
		return _type;
	}

	/**
	 * @see com.ibm.cics.model.actions.ITaskPurge#setType(TypeValue)
	 */
	public void setType(TypeValue type) {
		// Stores the value as given; null is accepted without complaint.
		_type = type;
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TaskPurgeType getObjectType() {
		return TaskPurgeType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// The identity check means only the TYPE constant object itself matches.
		if (TaskPurgeType.TYPE == attribute) {
			// Unchecked cast of _type, which is null if it was never set.
			return (T) _type;
		} else  {
			// Other attributes throw here. A null attribute throws NullPointerException from
			// getPropertyId.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$

		}

	}

}
