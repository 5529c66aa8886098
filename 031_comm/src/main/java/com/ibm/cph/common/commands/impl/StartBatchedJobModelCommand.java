/*
 * Builds the Start/BatchJob command, giving the superclass the element, a start policy, the job
 * submission details and Status.ACTIVE.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.interfaces.IStartModelCommand;
import com.ibm.cph.common.connections.IJobSubmission;
import com.ibm.cph.common.model.damodel.IStartable;
import com.ibm.cph.common.model.damodel.Status;

/** Starts an address space by its policy (Start/BatchJob). */
public class StartBatchedJobModelCommand extends AbstractStartStopModelCommand implements IStartModelCommand {

	public StartBatchedJobModelCommand(IStartable element, IJobSubmission details) {
		// The element's own start policy wins, and the generated one is used only when none is
		// set.
		super("Start/BatchJob", element, element.getStartPolicy() != null ? element.getStartPolicy() : element.getGeneratedStartPolicy(), details, Status.ACTIVE); //$NON-NLS-1$
	}
}
