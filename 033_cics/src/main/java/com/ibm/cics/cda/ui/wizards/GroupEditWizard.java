package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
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

/**
 * The wizard used to perform a number of 'group ' (CICS group) related actions
 * 
 * 
 */
public class GroupEditWizard extends Wizard {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(GroupEditWizard.class);

	AbstractGroupEditWizardPage page;

	private final CICSplex cicsplex;

	private final DAModelElementCreationFactory factory;

	/**
	 * Create a GroupWizard.
	 * 
	 * @param aEditPage the UI part of the wizard containing data required to
	 *        perform the action
	 * @param aCICSplex the CICSplex the action relates to
	 * @param aFactory an element factory to create new model objects as the
	 *        commands are run.
	 */
	public GroupEditWizard(AbstractGroupEditWizardPage aEditPage, CICSplex aCICSplex,
			DAModelElementCreationFactory aFactory) {
		page = aEditPage;
		cicsplex = aCICSplex;
		factory = aFactory;

		// the title is replaced by the page title when the pages are added
		this.setWindowTitle(Messages.GroupEditWizard_title_message);
		this.setNeedsProgressMonitor(true);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		addPage(page);
		// change the wizard dialog title to match the wizard page being
		// displayed
		this.setWindowTitle(page.getTitle());
	}

	public boolean performFinish() {
		try {
			final List<IModelCommand> commands = page.getCommands();

			// Forked and not cancelable; exceptions from the runnable come back wrapped in
			// InvocationTargetException.
			this.getContainer().run(true, false, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					// beginTask = creating group/ removing group/editing group '_'.
					//used on the progress monitor here.
					if (page instanceof NewGroupWizardPage)
						monitor.beginTask(Messages.GroupWizard_create_new_group, IProgressMonitor.UNKNOWN);
					else if (page instanceof RemoveGroupWizardPage) {
						monitor.beginTask(Messages.GroupWizard_remove_group, IProgressMonitor.UNKNOWN);
					} else {
						monitor.beginTask(Messages.GroupWizard_edit_group, IProgressMonitor.UNKNOWN);
					}

					try {
						IDAConnectable connectable = page.getConnectable();

						// Each command is sent to the connection before it is applied to the local
						// model, so a failure stops the loop with earlier commands already applied
						// on both sides.
						for (IModelCommand command : commands) {
							// The result of canApply is not checked; the call matters only for any
							// exception it throws.
							command.canApply(cicsplex.getRoot());
							CPHResponse commandResponse = connectable.sendCommand(command);
							command.apply(cicsplex.getRoot(), factory);

							// log the outcome of each command and show it in the status line
							final IStatus status = EditorUIUtilities.getRepsonseStatus(commandResponse);

							// Logging and the status line run on the UI thread, after this worker
							// step.
							Display.getDefault().asyncExec(new Runnable() {
								@Override
								public void run() {
									CDAUIActivator.getDefault().getLog().log(status);
									ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
								}
							});

						}
						// The model is saved only after every command has succeeded.
						DeploymentProjectRegistry.getInstance().getProjectManager(cicsplex.getRoot())
								.saveChangesToDisk(monitor);
					} catch (AbstractCPHException e) {
						throw new InvocationTargetException(e);
					} catch (IOException e) {
						throw new InvocationTargetException(e);
					}
				}

			});
			// Returning true closes the wizard; every failure path returns false so the dialog
			// stays open with the error shown.
			return true;
		} catch (InvocationTargetException e) {
			String message = DAMessageHandler.getErrorMessage(e);
			debug.event("performFinish", message); //$NON-NLS-1$
			page.setErrorMessage(message);
		} catch (InterruptedException e) {
			// do nothing
		} catch (Exception e) {
			debug.error("performFinish", e); //$NON-NLS-1$
			page.setErrorMessage(e.getMessage());
		}

		return false;
	}

	/**
	 * Matches the flag set in the constructor, so the dialog always provides a progress area.
	 */
	public boolean needsProgressMonitor() {
		return true;
	}

}
