/*
 * Builds the Start/StartedTask command, giving the superclass the element, a start policy, the
 * z/OS command submission details and Status.ACTIVE.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.interfaces.IStartModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.damodel.IStartable;
import com.ibm.cph.common.model.damodel.Status;

/** Starts an address space by its policy (Start/StartedTask). */
public class StartStartedTaskModelCommand extends AbstractStartStopModelCommand implements IStartModelCommand {

	public StartStartedTaskModelCommand(IStartable element, IZOSCommandSubmission details) {
		// The element's own start policy wins, and the generated one is used only when it is null.
		super("Start/StartedTask", element, element.getStartPolicy() != null ? element.getStartPolicy() : element.getGeneratedStartPolicy(), details, Status.ACTIVE); //$NON-NLS-1$
	}
}
