/*
 * Wizard that replaces a project's contents with the model retrieved by its main page. On finish,
 * persistModel clears the project and then writes the page's root into it, running both operations
 * through the wizard container. The registry stops listening to file changes and stops root change
 * notifications for both operations, and both are switched back on in finally. addPages must have
 * run before finish, because persistModel reads the root from mainPage.
 */
package com.ibm.cics.cda.ui.wizards.load;

import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.wizards.Messages;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

/**
 * CDA wizard to load the runtime model into the DA, it basically discards
 * whatever resources there were in the project.
 * 
 *
 */
public class LoadModelWizard extends Wizard implements IWorkbenchWizard {
	
	public final static String ID = "com.ibm.cics.cda.ui.daproject.rediscover.wizard"; //$NON-NLS-1$

	private final static Debug debug = new Debug(LoadModelWizard.class);
	
	protected LoadModelWizardMainPage mainPage;
	private IProject project;
	private boolean persistFailed;

	public LoadModelWizard(IProject aProject){
		project = aProject;
		setWindowTitle(Messages.RediscoverModelWizard_window_title);
		setNeedsProgressMonitor(true);
	}
	
	@Override
	public boolean performFinish() {
		// The flag is reset on each finish and set only when an operation fails. A false return
		// keeps the wizard open.
		persistFailed = false;
		persistModel(project);
		return !persistFailed;
	}

	/**
	 * Persist a model
	 * 
	 * @param newProject
	 */
	protected void persistModel(IProject newProject) {
		// A null project is rejected before the registry is touched, so the finally block never
		// sees a half-changed state.
		if (newProject == null) {
			throw new IllegalArgumentException(Messages.LoadModelWizard_project_Null);
		}
		debug.enter("persistModel", newProject); //$NON-NLS-1$
		DeploymentProjectRegistry.getInstance().setListenToFileChanges(false);
		DeploymentProjectRegistry.getInstance().setNotifyRootChanges(false);
		ClearProjectRunnable clearProjectRunnable = new ClearProjectRunnable(newProject);
		UpdateModelRunnable createFilesRunnable = new UpdateModelRunnable(newProject, mainPage.getRoot());
		// The clear runs first, so files are written into an emptied project. If the clear throws,
		// the update never runs. A cancelled run ends with persistFailed still false, so
		// performFinish returns true.
		try {
			getContainer().run(true, true, clearProjectRunnable);
			getContainer().run(true, true, createFilesRunnable);
		} catch (InvocationTargetException e) {
			// Failures are logged and shown; performFinish then returns false and the wizard stays open.
			debug.error("Model persistence failed.", e.getTargetException()); //$NON-NLS-1$
			persistFailed = true;
			// String.valueOf means a failure with no message shows the text "null" instead of
			// throwing.
			MessageDialog.openError(getShell(), Messages.RediscoverModelWizard_window_title,
					String.valueOf(e.getTargetException().getMessage()));
		} catch (InterruptedException e) {
		} finally {
			// Listening and notifications are restored on success, on failure and on cancel.
			DeploymentProjectRegistry.getInstance().setListenToFileChanges(true);
			DeploymentProjectRegistry.getInstance().setNotifyRootChanges(true);

		}
		debug.exit("persistModel"); //$NON-NLS-1$
	}

	@Override
	public void addPages() {
		// Add the main page.
		mainPage = new LoadModelWizardMainPage(project);
		// The page is tied to this wizard before it is added.
		mainPage.setWizard(this);
		addPage(mainPage);
		super.addPages();
	}
	
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// Nothing to initialise
	}
}
