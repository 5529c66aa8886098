/*
 * Builds the Stop/BatchJob command, giving the superclass the element, its stop policy, the job
 * submission details and Status.NOT_ACTIVE.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.interfaces.IStopModelCommand;
import com.ibm.cph.common.connections.IJobSubmission;
import com.ibm.cph.common.model.damodel.IStoppable;
import com.ibm.cph.common.model.damodel.Status;

/** Stops an address space by its policy (Stop/BatchJob). */
public class StopBatchedJobModelCommand extends AbstractStartStopModelCommand implements IStopModelCommand {

	public StopBatchedJobModelCommand(IStoppable element, IJobSubmission details) {
		// No generated policy stands in here, so a null stop policy is passed on as null.
		super("Stop/BatchJob", element, element.getStopPolicy(), details, Status.NOT_ACTIVE); //$NON-NLS-1$
	}
}
