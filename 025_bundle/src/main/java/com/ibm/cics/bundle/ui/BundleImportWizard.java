/*
 * Imports a bundle from a remote host into a new workspace project. performFinish runs
 * DownloadProjectRunnable, which creates the project, gives it the bundle nature and builder, runs
 * a full build, and then has BundleDeployHelper pull the bundle contents over FTP. If a project
 * with that name already exists, the user is first asked on the UI thread whether to delete it.
 * The projExisted and userReply fields are shared between the worker thread and the wizard, and
 * projExisted decides whether a failed import deletes the project afterwards.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.core.BundleProjectNature;
import com.ibm.cics.sm.comm.ftp.BundleDeployException;
import com.ibm.cics.sm.comm.ftp.FTPHost;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.undo.CreateProjectOperation;
import org.eclipse.ui.ide.undo.WorkspaceUndoUtil;
import org.eclipse.ui.internal.wizards.newresource.ResourceMessages;

public class BundleImportWizard extends BundleDataTransferWizard implements IImportWizard {

	/**
	 * createNewProject sets this when the name was already taken in the workspace, and in that
	 * case a failed import does not delete the project afterwards.
	 */
	private boolean projExisted = false;
	/**
	 * Holds the answer from the confirm dialog, which is written on the UI thread inside syncExec
	 * and read by the worker once syncExec returns.
	 */
	private boolean userReply = false;

	@Override
	protected BundleDataTransferWizardPage getMainPage() {
		return new BundleImportWizardPage(selectedResource);
	}

	public boolean performFinish() {
		try {
			mainPage.savePreferences();
			DownloadProjectRunnable job = new DownloadProjectRunnable(mainPage.getDestinationPath(), mainPage.getFtp(),
					((BundleImportWizardPage)mainPage).getProjectName());
			getContainer().run(true, true, job);
			return true;
		} catch (InvocationTargetException ex) {
			// Cleanup runs only for a project this import created, so a project that was in the
			// workspace before and that the user kept is never removed here.
			if (!projExisted){
				//If the project hasn't existed in the workspace before then we will perform some tidy up work.
				IProject newProjectHandle = ResourcesPlugin.getWorkspace().getRoot().getProject(
						((BundleImportWizardPage)mainPage).getProjectName());
				// The exists check covers a failure that happens before the project was created,
				// and a failed delete is only logged so that the original error still reaches the
				// page.
				if (newProjectHandle.exists()){
					try {
						newProjectHandle.delete(true, null);
					} catch (CoreException e) {
						logger.log(Level.SEVERE, e.getMessage(), e);
					}
				}
			}
			if(ex.getTargetException() instanceof BundleDeployException) {
				BundleDeployException bundEx = (BundleDeployException)ex.getTargetException();
				mainPage.setErrorMessage(bundEx.getMessage());
				logger.log(Level.SEVERE, bundEx.getMessage() + " - " + bundEx.getFtpStatusLine(), bundEx); //$NON-NLS-N$
			} else {
				// The export wizard's message keys are reused for the import failure text and log
				// entry.
				mainPage.setErrorMessage(BundleUIMessages.BundleExportWizard_message_connectError + ex.getTargetException().getMessage());
				logger.log(Level.SEVERE, BundleUIMessages.BundleExportWizard_message_exportError, ex.getTargetException());
			}
		} catch (InterruptedException e) {
			// user cancelled, do nothing
		}
		return false;
	}


	class DownloadProjectRunnable implements IRunnableWithProgress {

		private String hfsPath;
		private FTPHost ftp;
		private String projectName;

		DownloadProjectRunnable(String hfsPath, FTPHost ftp, String projectName) {
			this.hfsPath = hfsPath;
			this.ftp = ftp;
			this.projectName = projectName;
		}

		public void run(IProgressMonitor monitor) throws InvocationTargetException,
		InterruptedException {

			IProject newProject = createNewProject(projectName, monitor);

			if (newProject != null) {
				try {
					BundleDeployHelper.getDefault().importBundle(newProject, ftp, hfsPath);
				} catch (BundleDeployException e) {
					throw new InvocationTargetException(e);
				}
			}
			else {
				throw new InvocationTargetException(new BundleDeployException(
						BundleUIMessages.BundleImportWizard_error_newProject, null));
			}

		}

		/**
		 * Create a new Project resource.
		 * @param projectName the Project to be created
		 * @param monitor the progress monitor for the create operation
		 * @return the new project resource
		 * @throws InvocationTargetException if the project could not be created.
		 */
		protected IProject createNewProject(String projectName, IProgressMonitor monitor) throws InvocationTargetException {

			IProject newProjectHandle;


			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			// getProject returns a handle whether or not the project exists, so existence is
			// tested on the next line.
			newProjectHandle=  ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);

			if (newProjectHandle.exists()){
				projExisted = true; //The project does already exist in the workspace.
				//Now Ask the user whether they would like to delete the existing project.
				getShell().getDisplay().syncExec(new Runnable() {

					@Override
					public void run() {
						userReply = MessageDialog.openConfirm(getShell(),
								BundleUIMessages.BundleImportWizard_deleteProjectConfirmation,
								NLS.bind(BundleUIMessages.BundleImportWizard_projectAlreadyExistsDeleteConfirmation, projectName));
					}
				});
				// When the user declines, the existing project is left as it is, and because
				// projExisted is already true, performFinish does not delete it either.
				if (!userReply){
					throw new InvocationTargetException(new BundleDeployException(BundleUIMessages.BundleImportWizard_projectCreationFailedAlreadyExists, null));
				}			
				//The user said yes, so now delete the existing project, and then continue with import.
				try {
					newProjectHandle.delete(true, null);
				} catch (CoreException e) {
					throw new InvocationTargetException(new BundleDeployException(BundleUIMessages.BundleImportWizard_projectCreationFailedCouldNotDelete, e));
				}
			}

			// The description starts with the default nature ids, and the bundle nature id is
			// appended in a copy one element longer; for example, an empty array becomes a
			// one-element array holding only the bundle nature.
			IProjectDescription description = workspace
			.newProjectDescription(newProjectHandle.getName());
			String[] natures = description.getNatureIds();
			String[] newNatures = new String[natures.length + 1];
			System.arraycopy(natures, 0, newNatures, 0, natures.length);
			newNatures[natures.length] = "com.ibm.cics.bundle.ui.bundlenature";
			description.setNatureIds(newNatures);

			// Running the creation through the workbench operation history registers it as an
			// operation, and an ExecutionException is logged and then rethrown wrapped so that
			// performFinish reports it.
			CreateProjectOperation op = new CreateProjectOperation(description,
					ResourceMessages.NewProject_windowTitle);
			try {
				PlatformUI.getWorkbench().getOperationSupport()
				.getOperationHistory().execute(op, monitor,
						WorkspaceUndoUtil.getUIInfoAdapter(getShell()));
			} catch (ExecutionException e) {
				BundleActivator.getDefault().logError(
						BundleUIMessages.BundleImportWizard_error_createProject + description.getName(), e);
				throw new InvocationTargetException(e);
			}

			// A failure while adding the builder or running the full build is only logged, and the
			// project is still returned so the import goes on.
			try {
				BundleProjectNature.addBundleBuilderToProject(newProjectHandle);
				BundleProjectBuilder builder = new BundleProjectBuilder();
				builder.fullBuild(newProjectHandle, true, null, null, null, null);
			} catch (CoreException e) {
				BundleActivator.getDefault().logError(BundleUIMessages.BundleImportWizard_error_manifest + newProjectHandle.getName(), e);
			}

			return newProjectHandle;

		}
	}
}
