package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the PURGE action on a task
 */
public interface ITaskPurge extends ITypedObject {

	/**
	 * The purge type selects among three strengths of purge through one action instead of using
	 * separate action types.
	 */
	public enum TypeValue { PURGE, FORCEPURGE, KILL }

	public TypeValue getType();
	public void setType(TypeValue value);

}
