/*
 * Edits the tags of the selected model elements through a dialog and, when the user confirms with
 * at least one command, applies those commands in a user-visible background job. sendCommands
 * takes the root of the first selected element. For each command it checks it against that root,
 * sends it over the inherited connection, applies it locally with a factory stamped with the
 * response date and reports the response, then it saves the project changes to disk. On failure it
 * saves whatever was applied before the error and reports the failure. Every result is logged and
 * shown on the status line through asyncExec on the display thread.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.dialogs.EditTagsDialog;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.cda.ui.editors.ModelElementEditor;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.exceptions.CPHErrorResponseException;
import com.ibm.cph.common.messages.Messages;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandErrorResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class EditTagsHandler extends AbstractDAIsConnectedHandler implements IHandler {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Debug debug = new Debug(ModelElementEditor.class);

	public EditTagsHandler() {
		isMultiSelect = true;
	}

	@Override
	public void dispose() {
		// EMPTY

	}

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// Nothing is opened while a discovery is running.
		if (!discoveryRunning()) {
			// The array is sized to the selection so toArray fills it in place.
			final IModelElement[] elements = new IModelElement[modelElements.size()];

			final EditTagsDialog dialog = new EditTagsDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), modelElements.toArray(elements));
			dialog.open();
			if (dialog.getReturnCode() == Dialog.OK) {
				if (!dialog.getCommands().isEmpty()) {
					// The monitor argument is only traced; the job supplies its own monitor when
					// it runs.
					sendCommands(null, dialog.getCommands());
				}
			}
		}

		return null;
	}

	public void sendCommands(final IProgressMonitor monitor, final List<IModelCommand> allCommands) {
		debug.enter("sendCommands", monitor, allCommands); //$NON-NLS-1$
		// An empty or missing selection schedules no job.
		if (modelElements == null || modelElements.isEmpty()) {
			debug.exit("sendCommands", Status.CANCEL_STATUS); //$NON-NLS-1$
			return;
		}
		// Every command is checked and applied against this single root, taken from the first
		// element in iteration order.
		final RootModelElement root = modelElements.iterator().next().getRoot();

		final Job updateJob = new Job(DAUIMessages.EditTagsHandler_updating) {

			// Only OK_STATUS and CANCEL_STATUS produce a log entry and status message; any other
			// status is silent.
			private void notifyJobSuccess(final IStatus status) {
				debug.enter("notifyJobSuccess"); //$NON-NLS-1$
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						if (status.equals(Status.OK_STATUS)) {
							CDAUIActivator.getDefault().getLog().log(new Status(Status.OK, "com.ibm.cics.cda.ui", DAUIMessages.EditTagsHandler_update_successful)); //$NON-NLS-1$
							ViewHelper.setDeferredStatusInformationMessage(DAUIMessages.EditTagsHandler_update_successful);

						} else if (status.equals(Status.CANCEL_STATUS)) {
							CDAUIActivator.getDefault().getLog().log(new Status(Status.CANCEL, "com.ibm.cics.cda.ui", DAUIMessages.EditTagsHandler_update_cancelled)); //$NON-NLS-1$
							ViewHelper.setDeferredStatusInformationMessage(DAUIMessages.EditTagsHandler_update_cancelled);
						}
					}
				});

				debug.exit("notifyJobSuccess"); //$NON-NLS-1$
			}

			private void notifyCommandSuccess(final CPHResponse response) {
				debug.enter("notifyCommandSuccess", response); //$NON-NLS-1$

				// The status, and hence its severity and message, comes from the server response.
				final IStatus status = EditorUIUtilities.getRepsonseStatus(response);

				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						CDAUIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusInformationMessage(status.getMessage());

					}
				});

				debug.exit("notifyCommandSuccess"); //$NON-NLS-1$
			}

			private void notifyFailure(final CPHModelCommandException ex) {
				debug.enter("notifyFailure", ex); //$NON-NLS-1$
				// Text is the message for the exception's code with its inserts bound; it is
				// logged as a WARNING but shown as an error on the status line.
				final String messageText = NLS.bind(Messages.getString(ex.getMessageCode()), ex.getInserts().toArray());
				final IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", messageText); //$NON-NLS-1$

				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						CDAUIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
					}
				});

				debug.exit("notifyFailure"); //$NON-NLS-1$
			}

			// Same handling as the overload above, for other model exceptions; the more specific
			// overload wins for CPHModelCommandException.
			private void notifyFailure(final AbstractCPHException ex) {
				debug.enter("notifyFailure", ex); //$NON-NLS-1$
				final String messageText = NLS.bind(Messages.getString(ex.getMessageCode()), ex.getInserts().toArray());
				final IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", messageText); //$NON-NLS-1$

				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						CDAUIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
					}
				});

				debug.exit("notifyFailure"); //$NON-NLS-1$
			}

			private IStatus notifyIOFailure(final IOException e) {
				debug.enter("notifyIOFailure", e); //$NON-NLS-1$
				// The warning names the root's display name rather than the IOException detail.
				final IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", NLS.bind(DAUIMessages.ModelElementEditor_file_not_writen_warning_message, root.getDisplayName())); //$NON-NLS-1$//

				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						CDAUIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusErrorMessage(status.getMessage());

					}
				});

				debug.exit("notifyIOFailure", status); //$NON-NLS-1$
				return status;
			}

			// Returns CANCEL_STATUS when the save succeeds and the WARNING status when it fails.
			// Callers report the original failure only on CANCEL_STATUS, so a save failure
			// replaces it with the disk warning.
			private IStatus doErrorSave(final IProgressMonitor monitor) {
				try {
					DeploymentProjectRegistry.getInstance().getProjectManager(root).saveChangesToDisk(monitor);
				} catch (final IOException e1) {
					monitor.done();
					final IStatus status = notifyIOFailure(e1);
					debug.exit("run", status); //$NON-NLS-1$
					return status;
				}

				monitor.done();
				return Status.CANCEL_STATUS;
			}

			@Override
			protected IStatus run(final IProgressMonitor monitor) {
				debug.enter("run"); //$NON-NLS-1$

				ViewHelper.setDeferredStatusInformationMessage(getName());

				final DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
				// One unit per command plus one for the save; three commands give four units.
				monitor.beginTask("", allCommands.size() + 1); //$NON-NLS-1$

				// Kept so a CPHModelCommandException can put the root's date back.
				final long oldModificationDate = root.getLastModifiedDate();
				try {
					int i = 0;
					for (final IModelCommand command : allCommands) {
						// Cancelling stops further commands, but the save below still writes those
						// already applied, and the final status becomes CANCEL_STATUS.
						if (monitor.isCanceled()) {
							i = allCommands.size();
							break;
						}
						// canApply can throw before anything is sent, ending the loop through the
						// catches below.
						command.canApply(root);

						// The command goes to the server first and is applied locally only after a
						// response arrives.
						final CPHResponse resp = connectable.sendCommand(command);
						// Elements created by apply take the server's response date.
						factory.setModificationDate(resp.getDate());
						final String commandString = NLS.bind(Messages.getString(resp.getResponseCode()), resp.getInsertList().toArray());
						// The second of three commands shows as "[2/4] text", the extra step being
						// the save.
						monitor.subTask(MessageFormat.format("[{0}/{1}] {2}", i + 1, allCommands.size() + 1, commandString)); //$NON-NLS-1$
						command.apply(root, factory);
						notifyCommandSuccess(resp);
						monitor.worked(1);
						i++;
					}

					// Save the resources to disk so that the changes are visible
					DeploymentProjectRegistry.getInstance().getProjectManager(root).saveChangesToDisk(monitor);
					monitor.worked(1);

					monitor.done();

				} catch (final CPHModelCommandException e) {
					// Restore the modification date before saving what was applied.
					root.setLastModifiedDate(oldModificationDate);

					// What was applied before the failure is still saved to disk.
					final IStatus status = doErrorSave(monitor);
					if (status.equals(Status.CANCEL_STATUS)) {
						notifyFailure(e);
					}
					debug.exit("run", Status.CANCEL_STATUS); //$NON-NLS-1$
					return Status.CANCEL_STATUS;

				} catch (final IOException e) {
					monitor.done();
					// An IOException from the try, including from the save, is reported with the
					// root's name and its WARNING status is returned instead of CANCEL_STATUS.
					final IStatus status = notifyIOFailure(e);
					debug.exit("run", status); //$NON-NLS-1$
					return status;
				} catch (final CPHErrorResponseException e) {
					final CPHResponse response = e.getResponse();
					// The error response is turned into a CPHModelCommandException so the same
					// message formatting applies; the feature id is copied only from a
					// CommandErrorResponse.
					final CPHModelCommandException cphCommandException = new CPHModelCommandException(response.getResponseCode(), response.getInsertList());
					if (response instanceof CommandErrorResponse) {
						final CommandErrorResponse errorResponse = (CommandErrorResponse) response;
						cphCommandException.setFeatureID(errorResponse.getFeatureId());
					}
					final IStatus status = doErrorSave(monitor);
					if (status.equals(Status.CANCEL_STATUS)) {
						notifyFailure(cphCommandException);
					}
					debug.exit("run", Status.CANCEL_STATUS); //$NON-NLS-1$
					return Status.CANCEL_STATUS;
				} catch (final AbstractCPHException e) {
					final IStatus status = doErrorSave(monitor);
					if (status.equals(Status.CANCEL_STATUS)) {
						notifyFailure(e);
					}
					debug.exit("run", Status.CANCEL_STATUS); //$NON-NLS-1$
					return Status.CANCEL_STATUS;
				} catch (final OperationCanceledException e) {
					// A cancel signalled by exception is reported as a cancelled update, not as a
					// failure.
					final IStatus status = doErrorSave(monitor);
					if (status.equals(Status.CANCEL_STATUS)) {
						notifyJobSuccess(status);
					}
					debug.exit("run", Status.CANCEL_STATUS); //$NON-NLS-1$
					return Status.CANCEL_STATUS;
				}

				// The loop can exit early on cancel, so the monitor decides between OK and CANCEL
				// here.
				final IStatus finalStatus = monitor.isCanceled() ? Status.CANCEL_STATUS : Status.OK_STATUS;
				notifyJobSuccess(finalStatus);

				debug.exit("run", finalStatus); //$NON-NLS-1$
				return finalStatus;
			}
		};
		// Marks the job as started by the user, so Eclipse shows its progress to the user.
		updateJob.setUser(true);
		updateJob.schedule();
		debug.exit("sendCommands"); //$NON-NLS-1$
	}
}
