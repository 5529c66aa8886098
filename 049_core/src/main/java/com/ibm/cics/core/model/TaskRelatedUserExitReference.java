/*
 * Identifies a task-related user exit by a two-part key, program name followed by entry name. Both
 * constructors pass the parts to the base reference in that order, whether they come as strings or
 * are read from an existing exit object, and the getters read each part back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link ITaskRelatedUserExit}, by its key attributes.
 */
public class TaskRelatedUserExitReference extends CICSResourceReference<ITaskRelatedUserExit> implements ITaskRelatedUserExitReference {

	public TaskRelatedUserExitReference(ICICSResourceContainer container, String _programname, String _entryname) {
		super(TaskRelatedUserExitType.getInstance(), container, AttributeValue.av(TaskRelatedUserExitType.PROGRAM_NAME, _programname), AttributeValue.av(TaskRelatedUserExitType.ENTRY_NAME, _entryname));
	}

	public TaskRelatedUserExitReference(ICICSResourceContainer container, ITaskRelatedUserExit object) {
		// Both key parts are read from object here, so it must not be null.
		super(TaskRelatedUserExitType.getInstance(), container, AttributeValue.av(TaskRelatedUserExitType.PROGRAM_NAME, object.getAttributeValue(TaskRelatedUserExitType.PROGRAM_NAME)), AttributeValue.av(TaskRelatedUserExitType.ENTRY_NAME, object.getAttributeValue(TaskRelatedUserExitType.ENTRY_NAME)));
	}

	public TaskRelatedUserExitType getObjectType() {
		// Returns the shared type singleton, narrowed to the concrete type so callers need no
		// cast.
		return TaskRelatedUserExitType.getInstance();
	}

	public String getProgramName() {
		return getAttributeValue(TaskRelatedUserExitType.PROGRAM_NAME);
	}

	public String getEntryName() {
		return getAttributeValue(TaskRelatedUserExitType.ENTRY_NAME);
	}

}
