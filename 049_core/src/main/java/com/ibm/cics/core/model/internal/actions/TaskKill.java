package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.TaskKillType;
import com.ibm.cics.model.actions.ITaskKill;
import com.ibm.cics.model.meta.IAttribute;

/**
 * An implementation of ITaskKill
 */
public class TaskKill implements ITaskKill {

	/**
	 * Default constructor.
	 */
	public TaskKill() {
		// this space intentionally left blank
	}
	
	/**
	 * @see com.ibm.cics.core.model.IModel#getObjectType()
	 */
	@Override
	public TaskKillType getObjectType() {
		// Every call returns the shared instance from TaskKillType.getInstance(), so callers can
		// compare types by identity.
		return TaskKillType.getInstance();
	}

	/**
	 * @see com.ibm.cics.core.model.IModel#getAttributeValue(com.ibm.cics.model.meta.IAttribute)
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// No attributes exist here, so all are rejected; a null attribute raises
		// NullPointerException instead.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
