/*
 * Exports a bundle project to a remote host over FTP. performFinish saves the page's preferences
 * and then runs UploadProjectRunnable in the wizard container, which passes the chosen project,
 * FTP host, destination path and delete-contents flag to BundleDeployHelper. A deploy failure
 * comes back out of the runnable wrapped in InvocationTargetException and is unwrapped into a page
 * error message and a severe log entry, while cancellation is ignored.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.sm.comm.ftp.BundleDeployException;
import com.ibm.cics.sm.comm.ftp.FTPHost;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.IExportWizard;

public class BundleExportWizard extends BundleDataTransferWizard implements IExportWizard {

	
	public BundleExportWizard(){ 
		super();
		setWindowTitle(BundleUIMessages.BundleExportWizard_window_title);
	}
	
	@Override
	protected BundleDataTransferWizardPage getMainPage() {
		return new BundleExportWizardPage(selectedResource);
	}
	
	public boolean performFinish() {
		try {
			mainPage.savePreferences();
			// The two true flags fork the work off the UI thread and make it cancellable, and the
			// arguments are read from the page before the run starts.
			getContainer().run(true, true, new UploadProjectRunnable(mainPage.getProject(), null, mainPage.getDestinationPath(), mainPage.getFtp(), mainPage.getDeleteContents()));
			return true;
		}
		catch(InvocationTargetException ex){
			// A BundleDeployException also carries an FTP status line, which is logged after its
			// message, and any other cause is shown behind the generic connect-error text.
			if(ex.getTargetException() instanceof BundleDeployException) {
				BundleDeployException bundEx = (BundleDeployException)ex.getTargetException();
				mainPage.setErrorMessage(bundEx.getMessage());
				logger.log(Level.SEVERE, bundEx.getMessage() + " - " + bundEx.getFtpStatusLine(), bundEx); //$NON-NLS-N$
			} else {
				mainPage.setErrorMessage(BundleUIMessages.BundleExportWizard_message_connectError + ex.getTargetException().getMessage());
				logger.log(Level.SEVERE, BundleUIMessages.BundleExportWizard_message_exportError, ex.getTargetException()); //$NON-NLS-N$
			}
		} catch (InterruptedException e) {
			// user cancelled, do nothing
		}
		
		// Returning false after an error or a cancel keeps the wizard open so the user can change
		// the input and try again.
		return false;
	}

	class UploadProjectRunnable implements IRunnableWithProgress {

		private IProject project;
		private Object[] selectedResources;
		private FTPHost ftpHost;
		private String destinationPath;
		private boolean deleteContents;

		UploadProjectRunnable(IProject project, Object[] resources, String destinationPath, FTPHost ftpHost, boolean deleteContents) {
			this.project = project;
			this.selectedResources = resources;
			this.destinationPath = destinationPath;
			this.ftpHost = ftpHost;
			this.deleteContents = deleteContents;
		}

		public void run(IProgressMonitor monitor)
		throws InvocationTargetException, InterruptedException {
			try {
				BundleDeployHelper.getDefault().deployBundle(getShell(), project, ftpHost, destinationPath, deleteContents);
			} catch (BundleDeployException e) { 
				// IRunnableWithProgress.run may only throw InvocationTargetException or
				// InterruptedException, so the checked deploy error is wrapped here and unwrapped
				// again in performFinish.
				throw new InvocationTargetException(e);
			}
		}
	}

}
