/*
 * Gives the ITaskKill action one shared metadata type object; it declares no attributes of its
 * own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITaskKill;
import com.ibm.cics.model.meta.AbstractType;

public class TaskKillType extends AbstractType<ITaskKill> {

	private static final TaskKillType INSTANCE = new TaskKillType();

	public static TaskKillType getInstance() {
		return INSTANCE;
	}

	private TaskKillType() {
		super(ITaskKill.class);
	}

	

}
