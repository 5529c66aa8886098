/*
 * Builds the Stop/StartedTask command, giving the superclass the element, its stop policy, the
 * z/OS command submission details and Status.NOT_ACTIVE.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.interfaces.IStopModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.damodel.IStoppable;
import com.ibm.cph.common.model.damodel.Status;

/** Stops an address space by its policy (Stop/StartedTask). */
public class StopStartedTaskModelCommand extends AbstractStartStopModelCommand implements IStopModelCommand {

	public StopStartedTaskModelCommand(IStoppable element, IZOSCommandSubmission details) {
		// Unlike the start commands, this has no fallback to a generated policy, so null passes
		// straight through.
		super("Stop/StartedTask", element, element.getStopPolicy(), details, Status.NOT_ACTIVE); //$NON-NLS-1$
	}
}
