/*
 * Starts a startable model element after the user confirms, either by issuing a z/OS start command
 * or by submitting JCL. isEnabledForObject stores the selected element in the startable field when
 * it has an explicit or generated start policy. execute reads that field and builds a
 * ConfirmActionDialog whose message and OK action follow the same three-way choice of policy. The
 * OK action builds a start model command and hands it to sendCommand, which sends it through the
 * default DAConnectable, applies it to the local root model and reports the outcome to the log,
 * the status line and the z/OS console.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.comm.IDAConnection;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cics.zos.ui.ConfirmActionDialog;
import com.ibm.cph.common.commands.impl.StartBatchedJobModelCommand;
import com.ibm.cph.common.commands.impl.StartStartedTaskModelCommand;
import com.ibm.cph.common.commands.interfaces.IStartModelCommand;
import com.ibm.cph.common.connections.IJobSubmission;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartable;
import com.ibm.cph.common.model.damodel.StartedTaskStartStopPolicy;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

/**
 * Handler for the Start Model Element Command
 */
public class StartModelElementHandler extends AbstractDAIsConnectedHandler implements IHandler {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(StartModelElementHandler.class);
	/**
	 * Separates the question line from the detail line in the confirmation message.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Set by isEnabledForObject and read by execute and the dialog's OK action, so execute depends
	 * on an earlier enablement check for the same element.
	 */
	private IStartable startable;

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {		
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute");

		final IStartStopPolicy startPolicy = startable.getStartPolicy();
		final IStartStopPolicy defaultPolicy;

		// An explicit policy counts only when its value is non-empty. Otherwise the generated
		// policy becomes defaultPolicy, and a non-null defaultPolicy takes precedence in every
		// later branch.
		if (startPolicy != null && !StringUtil.isEmpty(startPolicy.getValue())) {
			defaultPolicy = null;
		} 
		else {
			defaultPolicy = startable.getGeneratedStartPolicy();
		}

		// Create and show the dialog to confirm the user wants to issue the start
		ConfirmActionDialog dialog = new ConfirmActionDialog(Display.getDefault().getActiveShell()) {
			@Override
			protected void performOK(IProgressMonitor aMonitor)
					throws InterruptedException, InvocationTargetException {

				if (defaultPolicy != null) {
					// A generated policy is always issued as a start command, whatever kind the
					// explicit policy is.
					aMonitor.beginTask(MessageFormat.format(DAUIMessages.StartCommand_0, defaultPolicy.getValue()), IProgressMonitor.UNKNOWN);
					startWithCommand(startable);
				} 
				else if (startPolicy instanceof StartedTaskStartStopPolicy) {
					aMonitor.beginTask(MessageFormat.format(DAUIMessages.StartCommand_0, startPolicy.getValue()), IProgressMonitor.UNKNOWN);
					startWithCommand(startable);
				} 
				else {
					// Any explicit policy that is not a started-task policy is treated as a JCL
					// data set and submitted as a job.
					aMonitor.beginTask(MessageFormat.format(DAUIMessages.SubmitJCL_0, startPolicy.getValue()), IProgressMonitor.UNKNOWN);
					startWithJCL(startable);
				}	
			}
		};

		// These message branches mirror performOK, so the user sees the command or data set that
		// will be used. In the generated case the message names only the element.
		if (defaultPolicy != null) {
			StringBuffer buffer = new StringBuffer();
			buffer.append(MessageFormat.format(DAUIMessages.StartRegion_generated_policy_question_0, startable.getDisplayName()));
			dialog.setMessage(buffer.toString());
		}
		else if (startPolicy instanceof StartedTaskStartStopPolicy) {
			StringBuffer buffer = new StringBuffer();
			buffer.append(MessageFormat.format(DAUIMessages.StartRegion_command_question_0, startable.getDisplayName()));
			buffer.append(LINE_SEPARATOR);
			buffer.append(MessageFormat.format(DAUIMessages.StartCommand_0, startPolicy.getValue()));
			dialog.setMessage(buffer.toString());  
		}
		else {
			StringBuffer buffer = new StringBuffer();
			buffer.append(MessageFormat.format(DAUIMessages.StartRegion_jcl_question_0, startable.getDisplayName()));
			buffer.append(LINE_SEPARATOR);
			buffer.append(MessageFormat.format(DAUIMessages.JCLDataSetName_0, startPolicy.getValue()));
			dialog.setMessage(buffer.toString());
		}

		dialog.setTitle(MessageFormat.format(DAUIMessages.StartRegionAction_start_region_0, startable.getDisplayName()));
		dialog.open();

		return null;
	}

	/**
	 * Starts the element by submitting its JCL
	 * @param startable
	 */
	private void startWithJCL(IStartable startable) {
		debug.enter("startWithJCL", startable);
		IDAConnection connection = (IDAConnection) DAConnectable.getDefault().getConnection();
		IJobSubmission irvProvider = connection.getDAConnectionDetails();
		// The JCL path builds a batched-job command, with the connection details taken as a job
		// submitter.
		IStartModelCommand command = new StartBatchedJobModelCommand(startable, irvProvider);

		sendCommand(command, startable);

		debug.exit("startWithJCL");
	}

	/**
	 * Starts the element by issuing its start command
	 * @param startable
	 */
	private void startWithCommand(IStartable startable) {
		debug.enter("startWithCommand", startable);
		IDAConnection connection = (IDAConnection) DAConnectable.getDefault().getConnection();
		IZOSCommandSubmission irvProvider = connection.getDAConnectionDetails();
		// The command path builds a started-task command, with the same connection details taken
		// as a z/OS command submitter.
		IStartModelCommand command = new StartStartedTaskModelCommand(startable, irvProvider);

		sendCommand(command, startable);

		debug.exit("startRegionWithCommand");
	}

	/**
	 * Sends the given command to the DA. Updates the last modified
	 * date and shows messages to the user.
	 * 
	 * @param command to send
	 * @param startable
	 */
	public void sendCommand(final IStartModelCommand command, IStartable startable) {
		// Save Last Modification Date in case Command fails
		long oldModificationDate = startable.getRoot().getLastModifiedDate();

		// If canApply or the send throws AbstractCPHException, the catch block restores the saved
		// date and nothing further runs in this block.
		try {
			command.canApply(startable.getRoot());
			CPHResponse response = DAConnectable.getDefault().sendCommand(command);

			ZOSConsole.printToConsole(MessageFormat.format(DAUIMessages.StartRegionIssued_0, startable.getDisplayName()), true, true);

			// update the root model element mod date
			DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
			// The modification date comes from the response, so applying the command gives the
			// local root the date carried by that response.
			factory.setModificationDate(response.getDate());

			command.apply(startable.getRoot(), factory);

			final IStatus status = EditorUIUtilities.getRepsonseStatus(response);
			// On success, logging and the status message are posted to the UI thread with
			// asyncExec. The failure path below does the same work directly on the calling thread.
			Display.getDefault().asyncExec(new Runnable(){
				public void run(){
					CDAUIActivator.getDefault().getLog().log(status);
					ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
				}
			});

		} 
		catch (AbstractCPHException e) {
			// reset modification date to before command was issued
			startable.getRoot().setLastModifiedDate(oldModificationDate);
			// The failure is reported as a warning status and a console message, not rethrown, so
			// the dialog's OK action completes normally.
			final IStatus status = new Status(
					IStatus.WARNING, "com.ibm.cics.cda.ui", e.getMessageText()); //$NON-NLS-1$
			CDAUIActivator.getDefault().getLog().log(status);
			ViewHelper.setDeferredStatusInformationMessage(status.getMessage());

			ZOSConsole.printToConsole(NLS.bind(DAUIMessages.StartModelElementHandler_startCouldNotBeIssued_consoleMessage, startable.getDisplayName(), status.getMessage()), true, true);
		}		
	}

	@Override
	public boolean isEnabledForObject(Object o) {
		// Reset first so that a rejected object clears any element left by an earlier check.
		startable = null;
		if (!super.isEnabledForObject(o)) {
			return false;
		}

		if (getModelElement() instanceof IStartable) {
			startable = (IStartable)getModelElement();
		}

		if (startable != null) {
			// Enabled when at least one policy object exists. Unlike PlexifyRegionHandler, this
			// check does not test the policy values for emptiness.
			if (startable.getStartPolicy() == null
					&& startable.getGeneratedStartPolicy() == null) {
				return false;
			}
			return true;
		}

		return false;
	}

}
