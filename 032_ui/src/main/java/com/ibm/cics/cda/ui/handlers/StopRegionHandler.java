/*
 * Stops an active CICS region or CMAS after the user confirms it in a dialog. isEnabledForObject
 * records the selected asset in a field only when its status is ACTIVE, and execute and the
 * dialog's confirm callback read that field. The asset's stop policy sets both the dialog wording
 * and the stop route: a started-task policy goes to stopWithCommand, any other policy with a value
 * goes to stopWithJCL, and no value builds a default region or CMAS stop command inline. Each
 * route checks the command against the model root, sends it over the shared DA connection, writes
 * to the z/OS console, applies it to the model and posts the response status through the UI
 * thread. An AbstractCPHException becomes a logged warning status and a console message.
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
import com.ibm.cph.common.commands.impl.AbstractZOSCommandModelCommand;
import com.ibm.cph.common.commands.impl.StopBatchedJobModelCommand;
import com.ibm.cph.common.commands.impl.StopCMASModelCommand;
import com.ibm.cph.common.commands.impl.StopRegionModelCommand;
import com.ibm.cph.common.commands.impl.StopStartedTaskModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.commands.interfaces.IStopModelCommand;
import com.ibm.cph.common.connections.IJobSubmission;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStoppable;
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

public class StopRegionHandler extends AbstractDAIsConnectedHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y29 (c) " //$NON-NLS-1$
		+ "Copyright Acme Corp. 2012, 2015 All Rights Reserved. US Government Users " //$NON-NLS-1$
		+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
		+ "Schedule Contract with Acme Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(StopRegionHandler.class);

	private static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * Set by isEnabledForObject and read by execute and performOK; it is null after a failed
	 * enablement check, so execute depends on that check having passed first.
	 */
	private ICICSAsset cicsAsset;

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute"); //$NON-NLS-1$

		// Held in a final local so the anonymous dialog can use it; a null policy or empty value
		// selects the default stop route.
		final IStartStopPolicy stopPolicy = cicsAsset.getStopPolicy();

		final ConfirmActionDialog dialog = new ConfirmActionDialog(Display.getDefault().getActiveShell()) {
			// Runs only when the user confirms the dialog; the task length is
			// IProgressMonitor.UNKNOWN because the stop reports no progress steps.
			protected void performOK(IProgressMonitor aMonitor) throws InterruptedException, InvocationTargetException {
				debug.enter("performOK", cicsAsset); //$NON-NLS-1$

				try {
					if (stopPolicy != null && !StringUtil.isEmpty(stopPolicy.getValue())) {

						// Only a started-task policy is issued as an operator command; any other
						// policy type with a value is treated as a JCL data set to submit.
						if (stopPolicy instanceof StartedTaskStartStopPolicy) {
							aMonitor.beginTask(MessageFormat.format(DAUIMessages.StopCommand_0, stopPolicy.getValue()),
									IProgressMonitor.UNKNOWN);
							stopWithCommand(cicsAsset);
						} else {
							aMonitor.beginTask(MessageFormat.format(DAUIMessages.SubmitJCL_0, stopPolicy.getValue()),
									IProgressMonitor.UNKNOWN);
							stopWithJCL(cicsAsset);
						}
					} else {
						aMonitor.beginTask(NLS.bind(DAUIMessages.StopRegionHandler_defaultStop_message, cicsAsset.getDisplayName()), IProgressMonitor.UNKNOWN);

						IDAConnection connection = (IDAConnection) DAConnectable.getDefault().getConnection();

						IZOSCommandSubmission details = connection.getDAConnectionDetails();

						AbstractZOSCommandModelCommand modelCommand;
						// Only regions and CMASes have a default stop command; any other asset
						// type raises NotValidStoppableException instead.
						if (cicsAsset instanceof ICICSRegion) {
							modelCommand = new StopRegionModelCommand((ICICSRegion) cicsAsset, details);
						} else if (cicsAsset instanceof CMAS) {
							modelCommand = new StopCMASModelCommand((CMAS) cicsAsset, details);
						} else {
							throw new NotValidStoppableException();
						}

						// Checks the command against the model root before it is sent; an
						// AbstractCPHException from here onward lands in the catch below.
						modelCommand.canApply(cicsAsset.getRoot());

						final IModelCommand command = modelCommand;

						CPHResponse response = DAConnectable.getDefault().sendCommand(command);

						//Log the message for CDA
						ZOSConsole.printToConsole(
								NLS.bind(DAUIMessages.StopRegionAction_consoleMessage, cicsAsset.getApplid()), true, true);

						DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
						// Updates the local model to show the stop after the command has gone out.
						modelCommand.apply(cicsAsset.getRoot(), factory);

						final IStatus status = EditorUIUtilities.getRepsonseStatus(response);

						// Logging and the status-line message are handed to the display thread
						// with asyncExec, since performOK itself may not run on it.
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								CDAUIActivator.getDefault().getLog().log(status);
								ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
							}
						});
					}
				} catch (AbstractCPHException e) {
					IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", e.getMessageText());//$NON-NLS-1$
					CDAUIActivator.getDefault().getLog().log(status);
					ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
					ZOSConsole.printToConsole(NLS.bind(DAUIMessages.StopRegionHandler_stopCouldNotBeIssued_consoleMessage, cicsAsset.getApplid(), status.getMessage()),
							true, true);
				}

			}
		};
		// A null, empty or whitespace-only value gets the default one-line question naming the
		// applid.
		if (stopPolicy == null || stopPolicy.getValue() == null || stopPolicy.getValue().trim().equals("")) //$NON-NLS-1$
		{
			dialog.setMessage(NLS.bind(DAUIMessages.StopRegionAction_dialogMessage, cicsAsset.getApplid()));
		} else {
			if (stopPolicy instanceof StartedTaskStartStopPolicy) {

				// Two-line message: the question naming the asset, then the command that will be
				// issued.
				StringBuffer buffer = new StringBuffer();
				buffer.append(MessageFormat.format(DAUIMessages.StopRegion_command_question_0, cicsAsset.getDisplayName()));
				buffer.append(LINE_SEPARATOR);
				buffer.append(MessageFormat.format(DAUIMessages.StopCommand_0, stopPolicy.getValue()));

				dialog.setMessage(buffer.toString());
				dialog.setMessage(buffer.toString());
			} else {
				// Two-line message: the question, then the JCL data set name taken from the policy
				// value.
				StringBuffer buffer = new StringBuffer();
				buffer.append(MessageFormat.format(DAUIMessages.StopRegion_jcl_question_0, cicsAsset.getDisplayName()));
				buffer.append(LINE_SEPARATOR);
				buffer.append(MessageFormat.format(DAUIMessages.JCLDataSetName_0, stopPolicy.getValue()));

				dialog.setMessage(buffer.toString());
			}
		}

		dialog.setTitle(DAUIMessages.StopRegionAction_dialogTitle);
		// The stop itself happens only inside performOK, once the user accepts the dialog.
		dialog.open();

		return null;
	}

	/**
	 * Job-submission route: the same connection details are used as an IJobSubmission to send a
	 * batched-job stop.
	 */
	private void stopWithJCL(IStoppable stoppable) {
		debug.enter("stopWithJCL", stoppable); //$NON-NLS-1$

		IDAConnection connection = (IDAConnection) DAConnectable.getDefault().getConnection();

		IJobSubmission details = connection.getDAConnectionDetails();

		IStopModelCommand command = new StopBatchedJobModelCommand(stoppable, details);
		sendCommand(command, stoppable);
		debug.exit("stopWithJCL"); //$NON-NLS-1$
	}

	/**
	 * Command route: the connection details are used as an IZOSCommandSubmission to issue a
	 * started-task stop.
	 */
	private void stopWithCommand(IStoppable stoppable) {
		debug.enter("stopWithCommand", stoppable); //$NON-NLS-1$

		IDAConnection connection = (IDAConnection) DAConnectable.getDefault().getConnection();

		IZOSCommandSubmission details = connection.getDAConnectionDetails();

		IStopModelCommand command = new StopStartedTaskModelCommand(stoppable, details);
		sendCommand(command, stoppable);
		debug.exit("stopWithCommand"); //$NON-NLS-1$
	}

	public void sendCommand(final IStopModelCommand command, final IStoppable stoppable) {
		// Saved so that a failed attempt puts the root's last-modified date back to its value from
		// before the attempt.
		long oldModificationDate = stoppable.getRoot().getLastModifiedDate();
		try {
			command.canApply(stoppable.getRoot());

			CPHResponse response = DAConnectable.getDefault().sendCommand(command);

			//Log the message for CDA
			ZOSConsole.printToConsole(MessageFormat.format(DAUIMessages.StopRegionIssued_0, stoppable.getDisplayName()), true, true);

			DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
			// Model changes made by apply are stamped with the date carried in the response.
			factory.setModificationDate(response.getDate());

			command.apply(stoppable.getRoot(), factory);

			final IStatus status = EditorUIUtilities.getRepsonseStatus(response);

			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					CDAUIActivator.getDefault().getLog().log(status);
					ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
				}
			});
		} catch (AbstractCPHException e) {
			// Restores the saved date before the failure is reported.
			stoppable.getRoot().setLastModifiedDate(oldModificationDate);
			IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", e.getMessageText());//$NON-NLS-1$
			CDAUIActivator.getDefault().getLog().log(status);
			ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
			ZOSConsole.printToConsole(NLS.bind(DAUIMessages.StopModelElementHandler_stopCouldNotBeIssued_consoleMessage,
					stoppable.getDisplayName(), status.getMessage()), true, true);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.cda.ui.handlers.AbstractDAIsConnectedHandler#isEnabledForObject(java.lang.Object)
	 */
	public boolean isEnabledForObject(Object object) {
		// Cleared first so an asset from an earlier selection is never carried into a selection
		// that fails the checks.
		cicsAsset = null;

		if (super.isEnabledForObject(object)) {
			if (getModelElement() instanceof ICICSAsset)
				cicsAsset = (ICICSAsset) getModelElement();

			if (cicsAsset != null && cicsAsset.getStatus() != null) {
				// Enabled only for an ACTIVE asset; a non-asset element, a null asset or a null
				// status returns false.
				if (cicsAsset.getStatus().getStatus() == com.ibm.cph.common.model.damodel.Status.ACTIVE) {
					return true;
				}
			}
		}

		return false;
	}
}
