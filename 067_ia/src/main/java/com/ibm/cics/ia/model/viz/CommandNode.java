package com.ibm.cics.ia.model.viz;

import com.ibm.cics.ia.model.CommandExecution;

import java.util.ArrayList;
import java.util.List;

/**
 * The node of one command of a command flow, on the row of the time line it ran in (its region,
 * application or TCB mode).
 */
public class CommandNode extends Node<Object> {

	/**
	 * Typed Object because the row may be a region, an application or a TCB mode.
	 */
	private Object timeLineRowObject;
	/**
	 * The list is handed out live; executions are added to it directly.
	 */
	private List<CommandExecution> commandExecutions = new ArrayList<CommandExecution>();

	public Object getTimeLineRowObject() {
		return timeLineRowObject;
	}

	public void setTimeLineRowObject(Object timeLineRowObject) {
		this.timeLineRowObject = timeLineRowObject;
	}

	public List<CommandExecution> getCommandExecutions() {
		return commandExecutions;
	}
}
