/*
 * Opens a dialog for deleting the selected model elements, but only when no delete or save job and
 * no discovery is running. It builds on `AbstractDAIsConnectedHandler` and uses its inherited
 * host, `connectable`, `modelElements` and `discoveryRunning`. A running delete or save job is
 * reported as message CPHUI0007 to both the console and the status line. While discovery runs, the
 * command just exits.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.dialogs.DeleteModelElementsDialog;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.messages.DAMessageFactory;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.ArrayList;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.PlatformUI;

public class DeleteModelElementHandler extends AbstractDAIsConnectedHandler
		implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y29 "
			+ "(c) Copyright IBM Corp. 2012, 2014 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(
			DeleteModelElementHandler.class);

	public DeleteModelElementHandler() {
		super();

		isMultiSelect = true;
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute");

		// Checked before discovery, so a running delete or save job is reported even while
		// discovery is active.
		if (isDeleteModelRunning()) {
			DAMessageHandler.writeAndGetIStatus(
					"execute", 
					DAMessageFactory.createDAMessage("CPHUI0007", new ArrayList()), 
					true, 
					true);
			
		} else if (!this.discoveryRunning()) {
			// A missing host or a host without a root model ends the command with a "no root"
			// trace.
			RootModelElement rootModelElement = getHost() == null ? null : getHost().getRootModelElement();
			if (rootModelElement == null) {
				debug.exit("execute", "no root");
				return null;
			}

			DeleteModelElementsDialog deleteDialog = new DeleteModelElementsDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 
					rootModelElement, 
					this.connectable);
			
			
			// The dialog gets the inherited selected model elements before it is opened.
			deleteDialog.setDeleteElements(modelElements);
			deleteDialog.open();
			
			// Cancel leaves through its own exit trace; any other return code reaches the common
			// exit below.
			if (deleteDialog.getReturnCode() == Window.CANCEL) {
				debug.exit("execute_Cancelled");
				return null;
			}

		}
		debug.exit("execute"); 

		return null;
	}

	private boolean isDeleteModelRunning() {
		// Passing null asks the job manager for every job, and each job is matched by name against
		// the two localized delete and save job names.
		Job[] jobs = Job.getJobManager().find(null);

		boolean result = false;
		for (Job currentJob : jobs) {
			if (currentJob.getName().equals(
					DAUIMessages.DeleteHandler_JobName)
					|| currentJob.getName().equals(
							DAUIMessages.DeleteModelElementsDialog_savingChanges_jobName)) {
				result = true;
				break;
			}

		}
		return result;
	}

}
