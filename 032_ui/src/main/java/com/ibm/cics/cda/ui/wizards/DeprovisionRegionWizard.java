/*
 * Drives deprovisioning of a region as a two-page wizard, sharing one DeprovisionBuilder between
 * its pages and the finish step. The JCL page comes first and the datasets page second, and Finish
 * is offered only on the datasets page. performFinish runs the deprovision request in a forked,
 * cancellable operation, reports server errors, prints formatted results to the z/OS console, and
 * then saves the project model in a second operation. Failures are shown on the current page and
 * logged to the plug-in log, leaving the wizard open.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAConnectionUtilities;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cph.common.commands.util.DeprovisionBuilder;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard to deprovision a region, choosing the JCL, members and datasets to delete.
 */
public class DeprovisionRegionWizard extends Wizard implements INewWizard {


	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final String CLASS_NAME = "AbstractDeprovisionRegionWizard"; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(CLASS_NAME);

	private static final String PLUGIN_ID = "com.ibm.cics.cda.ui"; //$NON-NLS-1$

	/**
	 * Both pages write the user's choices into this builder before performFinish sends it.
	 */
	protected DeprovisionBuilder deprovisioner;

	protected AbstractDeprovisionRegionWizardPage jclPage;

	protected DeprovisionRegionDatasetsWizardPage datasetsPage;

	public DeprovisionRegionWizard(DeprovisionBuilder deprovisioner) {
		setWindowTitle(Messages.DeprovisionRegionWizard_WindowTitle);
		// Required because performFinish runs its work through getContainer().run with fork set to
		// true.
		setNeedsProgressMonitor(true);
		this.deprovisioner = deprovisioner;
	}

	public void addPages() {
		super.addPages();

		// Pages are added in display order: JCL choices first, then datasets.
		jclPage = new DeprovisionRegionJCLWizardPage(deprovisioner);
		jclPage.setWizard(this);
		addPage(jclPage);

		datasetsPage = new DeprovisionRegionDatasetsWizardPage(deprovisioner);
		datasetsPage.setWizard(this);
		addPage(datasetsPage);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {
		IStatus status;
		try {
			DeprovisionRunnable runnable = new DeprovisionRunnable(deprovisioner,
					DAConnectionUtilities.getDAConnectable());
			getContainer().run(true, true, runnable);

			CPHResponse response = runnable.getResponse();
			// Any other response type ends the finish with false, so the wizard stays open without
			// a message.
			if (!(response instanceof DeprovisionResponse)) {
				return false;
			}
			DeprovisionResponse deprovisionResponse = (DeprovisionResponse)response;

			String errorReason = deprovisionResponse.getResponseCode();
			// A non-null response code means the server reported an error; it is shown and logged
			// as a warning, but the results are still printed, the model is still saved and finish
			// can still return true.
			if (errorReason != null) {
				logger.log(Level.SEVERE, "performFinish server error", errorReason); //$NON-NLS-1$
				MessageDialog.openError(getShell(),
						DAUIMessages.DeprovisionWizard_modelUpdateFailed_ErrorDialogTitle,
						DAUIMessages.DeprovisionWizard_modelUpdateFailed_ErrorDialogMessage);
				status = new Status(IStatus.WARNING, PLUGIN_ID, DAUIMessages.DeprovisionWizard_modelUpdateFailed_ErrorDialogMessage);
				CDAUIActivator.getDefault().getLog().log(status);
			}

			// The formatted results are built from both the builder's choices and the server's
			// response, then printed line by line.
			DeprovisionResults deprovisionResults = new DeprovisionResults(deprovisioner, deprovisionResponse);
			List<String> resultsList = deprovisionResults.getAllResultsFormatted();
			if (resultsList != null && resultsList.size() > 0) {
				for (String line : resultsList) {
					ZOSConsole.printToConsole(line, true, true); 
				}
			}


			// Saving the project model runs as a second forked operation after the deprovision. An
			// IOException here is reported on the current page and logged, and the wizard stays open.
			IRunnableWithProgress operation = new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					try {
						monitor.beginTask("", IProgressMonitor.UNKNOWN); //$NON-NLS-1$
						DeploymentProjectRegistry.getInstance()
							.getProjectManager(deprovisioner.getRoot())
							.saveChangesToDisk(monitor);
						monitor.done();
					} catch (IOException e) {
						throw new InvocationTargetException(e);
					}					}
			};
			getContainer().run(true, true, operation);
			return true;

		} catch (InvocationTargetException e) {
			String errorMessage = DAMessageHandler.getErrorMessage(e);
			((WizardPage)getContainer().getCurrentPage()).setErrorMessage(errorMessage);
			logger.log(Level.WARNING,"performFinish", e); //$NON-NLS-1$
			// A cause of type AbstractCPHException is logged as a warning and any other cause as
			// an error; either way the message also goes to the current page.
			if (e.getCause() instanceof AbstractCPHException) {
				status = new Status(IStatus.WARNING, PLUGIN_ID, errorMessage);
			} else {
				status = new Status(IStatus.ERROR, PLUGIN_ID, errorMessage);
			}
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		} catch (InterruptedException e) {
			return false;
		} catch (Exception e) {
			String errorMessage = DAMessageHandler.getErrorMessage(e);
			logger.log(Level.WARNING,"performFinish2", e); //$NON-NLS-1$
			((WizardPage)getContainer().getCurrentPage()).setErrorMessage(errorMessage);
			status = new Status(IStatus.ERROR, PLUGIN_ID, errorMessage);
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		}

	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#canFinish()
	 */
	public boolean canFinish() {
		// Finish is enabled only while the datasets page is showing and complete, so the user has
		// to pass through the JCL page first.
		if (datasetsPage.isPageComplete() && datasetsPage.isCurrentPage()) {
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.INewWizard#init(org.eclipse.ui.IWorkbench, org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {

	}

}
