/*
 * A one-page wizard that applies a group edit, such as creating, editing or removing a group in a
 * CICSplex. On finish it takes the page's model commands and runs them in a forked operation that
 * cannot be cancelled. Each command is sent to the server through the page's connectable, the
 * response date is recorded on the creation factory, the command is applied to the local model,
 * and the response status is logged on the UI thread. The project is then saved to disk, and any
 * failure is shown on the page while the wizard stays open.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cph.common.commands.impl.NewCICSGroupModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;

public class GroupEditWizard extends Wizard {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Debug debug = new Debug(GroupEditWizard.class);

	AbstractGroupEditWizardPage page;
	private final CICSplex cicsplex;
	private final DAModelElementCreationFactory factory;

	public GroupEditWizard(AbstractGroupEditWizardPage aEditPage,
			CICSplex aCICSplex, DAModelElementCreationFactory aFactory) {
		page = aEditPage;
		cicsplex = aCICSplex;
		factory = aFactory;
		this.setWindowTitle(Messages.GroupEditWizard_title_message);
		this.setNeedsProgressMonitor(true);

	}

	@Override
	public void addPages() {
		this.addPage(page);
		setWindowTitle(page.getTitle());
	}

	@Override
	public boolean performFinish() {

		try {
			// The commands are read before the forked run starts, so the page is queried on the
			// calling thread.
			final List<IModelCommand> commands = page.getCommands();
			getContainer().run(true, false, new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {

					// The task name shown on the progress monitor depends on the page's type, and
					// falls back to the edit label.
					if (page instanceof NewGroupWizardPage) {
						monitor.beginTask(Messages.GroupWizard_create_new_group,
								IProgressMonitor.UNKNOWN);
					} else if (page instanceof RemoveGroupWizardPage) {
						monitor.beginTask(Messages.GroupWizard_remove_group,
								IProgressMonitor.UNKNOWN);
					} else {
						monitor.beginTask(Messages.GroupWizard_edit_group,
								IProgressMonitor.UNKNOWN);
					}
					// Saved so that the root's modification date can be restored if a command
					// exception ends the run.
					long oldModificationDate = cicsplex.getRoot()
							.getLastModifiedDate();
					try {
						IDAConnectable connectable = page.getConnectable();

						for (IModelCommand command : commands) {
							command.canApply(cicsplex.getRoot());
							CPHResponse commandResponse = connectable
									.sendCommand(command);
							// The server's response date is given to the factory before the
							// command is applied with that factory.
							factory.setModificationDate(commandResponse.getDate());
							// A new group takes the ID the server gave it.
							if (command instanceof NewCICSGroupModelCommand) {
								((NewCICSGroupModelCommand) command).setResponse(commandResponse);
							}

							command.apply(cicsplex.getRoot(), factory);

							final IStatus status = EditorUIUtilities.getRepsonseStatus(commandResponse);

							// The runnable runs off the UI thread, so logging and the status-line
							// message are posted to the display thread.
							Display.getDefault().asyncExec(new Runnable() {
								@Override
								public void run() {
									CDAUIActivator.getDefault().getLog().log(status);
									ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
								}
							});
						}
						DeploymentProjectRegistry
								.getInstance()
								.getProjectManager(cicsplex.getRoot())
								.saveChangesToDisk(monitor);
					} catch (AbstractCPHException e) {
						// Only model-command exceptions restore the modification date. An
						// IOException from saving passes through unchanged.
						cicsplex.getRoot().setLastModifiedDate(
								oldModificationDate);
						throw new InvocationTargetException(e);
					} catch (IOException e) {
						throw new InvocationTargetException(e);
					}
				}
			});

		} catch (InvocationTargetException e) {
			// Returning false keeps the wizard open, with the error shown on the page.
			String message = DAMessageHandler.getErrorMessage(e);

			debug.event("performFinish", message); //$NON-NLS-1$
			page.setErrorMessage(message);
			return false;
		} catch (InterruptedException e) {
			return false;
		} catch (Exception e) {
			debug.error("performFinish", e); //$NON-NLS-1$
			page.setErrorMessage(e.getMessage());
			return false;
		}
		return true;
	}

	@Override
	public boolean needsProgressMonitor() {
		// Returns true for every instance, matching the setNeedsProgressMonitor call in the
		// constructor.
		return true;
	}
}
