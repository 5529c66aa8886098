/*
 * Creates a Deployment Assistant project from a one-page wizard. The main page and the wizard
 * share a DeploymentAssistantProjectBuilder created in addPages, so addPages must run before
 * performFinish. On Finish, the wizard creates the Eclipse project with the cicsdeployment nature
 * as an undoable operation. It then writes the builder's content into the project, adds the
 * project builder, and refreshes the project. A null result from createAndPopulateNewProject means
 * the operation was cancelled or failed; performFinish then returns false, which keeps the wizard
 * open.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.model.DAModelUtilities;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.undo.CreateProjectOperation;
import org.eclipse.ui.ide.undo.WorkspaceUndoUtil;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * The Wizard that creates a Deployment Assistant project.
 * 
 */
public class DeploymentAssistantProjectWizard extends Wizard implements INewWizard {

	/**
	 * Identifier under which this wizard is registered.
	 */
	public static final String ID = "com.ibm.cics.cda.ui.daproject.wizard"; //$NON-NLS-1$

	private Logger logger = Logger.getLogger(DeploymentAssistantProjectWizard.class.getName());

	private IStructuredSelection selection;

	private DeploymentAssistantProjectWizardMainPage mainPage;

	/**
	 * Handle set by createAndPopulateNewProject and read by performFinish for the refresh and
	 * error text.
	 */
	private IProject newProject;

	private DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder;

	/**
	 * Create a new wizard that creates a Deployment Assistant project.
	 */
	public DeploymentAssistantProjectWizard() {
		setWindowTitle(Messages.DeploymentAssistantProjectWizard_window_title);
		setNeedsProgressMonitor(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {

		// Returns null after a cancel or failure, in which case the cause has already been logged
		// and, for failures, shown to the user.
		IProject createAndPopulateNewProject = createAndPopulateNewProject();

		try {
			if (createAndPopulateNewProject != null) {
				// Refreshes the whole project tree, depth infinite, so the workspace reflects what
				// was created on disk.
				newProject.refreshLocal(IResource.DEPTH_INFINITE, null);

			}

		} catch (CoreException e) {
			logger.log(Level.SEVERE,
					new StringBuilder("Unable to create CICS Deployment Assistant Project ").append(newProject.getName()).toString(), e); //$NON-NLS-1$
			// Shows the refresh failure on the main page. Returning false keeps the wizard open.
			mainPage.setErrorMessage(e.getLocalizedMessage());
			return false;
		}
		if (createAndPopulateNewProject != null) {
			return true;
		} else {
			return false;
		}

	}

	protected IProject createAndPopulateNewProject() {

		Debug.enter(logger, getClass().getName(), "createNewProject"); //$NON-NLS-1$
		newProject = mainPage.getProjectHandle();
		// A null location makes the project use the default workspace location. It is replaced
		// only when the user turned defaults off.
		URI location = null;
		
		if (!mainPage.useDefaults()) {
			location = mainPage.getLocationURI();
		}

		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		final IProjectDescription description = workspace.newProjectDescription(newProject.getName());
		description.setLocationURI(location);

		// Appends the deployment nature to whatever natures the new description has. For example,
		// an empty array of length 0 becomes an array of length 1 holding only the deployment
		// nature.
		String[] natures = description.getNatureIds();
		String[] newNatures = new String[natures.length + 1];
		System.arraycopy(natures, 0, newNatures, 0, natures.length);
		newNatures[natures.length] = "com.ibm.cics.cda.ui.cicsdeployment"; //$NON-NLS-1$
		description.setNatureIds(newNatures);

		try {

			// Project creation goes through the workbench operation history, so the user can undo
			// it. An ExecutionException is wrapped in InvocationTargetException because run may
			// throw only that or InterruptedException.
			IRunnableWithProgress op = new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException {
					CreateProjectOperation op = new CreateProjectOperation(description,
							Messages.DeploymentAssistantProjectWizard_create_operation_name);

					try {
						PlatformUI.getWorkbench().getOperationSupport().getOperationHistory()
								.execute(op, monitor, WorkspaceUndoUtil.getUIInfoAdapter(getShell()));
					} catch (ExecutionException e) {
						throw new InvocationTargetException(e);
					}
				}
			};

			// Runs forked and cancelable, and blocks until done. A cancel surfaces as
			// InterruptedException, which is handled below by returning null.
			getContainer().run(true, true, op);
			
			/*
			 * Now create the different files
			 */
			PersistSysplexRunnable createFilesRunnable = new PersistSysplexRunnable(newProject,deploymentAssistantProjectBuilder);
			// Runs only after the project exists, because it writes the builder's content into
			// newProject.
			getContainer().run(true, true, createFilesRunnable);

		} catch (InterruptedException e) {
			logger.log(Level.SEVERE, new StringBuilder("Project creation cancelled ").append(description.getName()).toString(), e); //$NON-NLS-1$
			return null;
		} catch (InvocationTargetException e) {

			logger.log(Level.SEVERE, new StringBuilder("Project creation failed due to ").append(description.getName()).toString(), e.getTargetException()); //$NON-NLS-1$
			logger.log(Level.SEVERE, new StringBuilder("Unable to create project ").append(description.getName()).toString(), e); //$NON-NLS-1$

			IStatus status = null;

			// For an ExecutionException the message comes from its cause. Any other failure is
			// turned into display text by DAModelUtilities.
			if (e.getTargetException() instanceof ExecutionException) {

				status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", //$NON-NLS-1$
						e.getTargetException().getCause().getLocalizedMessage());

			} else {
				status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", DAModelUtilities.toDisplayString(e)); //$NON-NLS-1$
			}
			// BLOCK shows the status to the user in a modal way before null is returned.
			StatusManager.getManager().handle(status, StatusManager.BLOCK);
			return null;
		}

		try {
			// A failure here is only logged; the project is still returned as created.
			Utilities.addBuilderToProject(newProject, "com.ibm.cics.cda.ui.cicsdeployment"); //$NON-NLS-1$
		} catch (CoreException e) {
			logger.log(Level.SEVERE,
					new StringBuilder("Unable to add builder for CICS Deployment Assistant Project ").append(newProject.getName()).toString(), e); //$NON-NLS-1$
		}

		Debug.exit(logger, getClass().getName(), "createNewProject"); //$NON-NLS-1$
		return newProject;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench,
	 * org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection theSelection) {
		this.selection = theSelection;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		// Created here and handed to the main page, which fills it; createAndPopulateNewProject
		// later persists it.
		deploymentAssistantProjectBuilder = new DeploymentAssistantProjectBuilder();
		mainPage = new DeploymentAssistantProjectWizardMainPage(deploymentAssistantProjectBuilder);
		mainPage.setWizard(this);
		addPage(mainPage);
		super.addPages();
	}

}
