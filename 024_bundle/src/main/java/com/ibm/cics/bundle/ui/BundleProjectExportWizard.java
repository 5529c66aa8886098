/*
 * Exports a bundle project into an HFSFolder, either under a chosen platform's home or at a
 * location the user names. addPages creates the four pages and stores them in inherited fields,
 * which the pages read to navigate, and getStartingPage jumps to the page that matches the
 * project's last saved export choice. performFinish builds an upload runnable from the page
 * matching the chosen export type, saves the choices, runs the upload in the wizard container, and
 * then records a success message and, for specific-location exports, the folder that was used. On
 * failure it shows the error on the current page and returns false, so the wizard stays open.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.logging.Level;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;

/**
 * Wizard to export an Bundle resource from the current workbench to a location
 * in the host file system
 * 
 *
 */
public class BundleProjectExportWizard extends AbstractExportToPlatformWizard implements IExportWizardHelper {
	/**
	 * Copyright string
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2010, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/**
	 * Shared with the pages that need connections; it is set once in the constructor.
	 */
	private final IConnectionService connectionService;

	/**
	 * The package-private constructor lets a caller supply the service, while the public one takes
	 * the plug-in's default.
	 */
	BundleProjectExportWizard(IConnectionService connectionService) {
		this.connectionService = connectionService;
		debug.event("<init>", this); //$NON-NLS-1$
		setWindowTitle(BundleUIMessages.BundleExportWizard_window_title);
	}
	/**
	 * Constructs a BundleProjectExportWizard
	 * <p>
	 * Constructor for use by the platform to ensure that the {@link IConnectionService} is set. For internal CICS use only.
	 * </p>
	 */
	public BundleProjectExportWizard() {
		this(ConnectionsPlugin.getDefault().getConnectionService());
	}

	@Override
	public void addPages() {
		// Each assignment stores the page in an inherited field; the platform page reads
		// exportTypeChoiceWizardPage and ftpConnectionPage to navigate, so these must be set
		// first. Passing this lets the page links call showFirstPage.
		addPage(exportTypeChoiceWizardPage = new BundleExportTypeChoiceWizardPage(getProject()));
		addPage(platformChoiceWizardPage = new BundlePlatformChoiceWizardPage(getProject(), connectionService, this));
		addPage(specificLocationPage = new BundleProjectExportWizardPage(getProject(), connectionService, this));
		addPage(ftpConnectionPage = new BundleFTPConnectionChoiceWizardPage(connectionService));
	}

	@Override
	public boolean performFinish() {
		debug.enter("performFinish", this); //$NON-NLS-1$
		boolean success = false;

		try {

			boolean resolveVariables = false;
			IProject project;
			HFSFolder hfsFolder;
			BundleUploadProjectRunnable runnable;
			// The default case shares the specific-location branch, so any export type other than
			// TO_PLATFORM_HOME exports to a specific location.
			switch (exportTypeChoiceWizardPage.getExportType()) {
			case TO_PLATFORM_HOME:
				resolveVariables = ((BundlePlatformChoiceWizardPage)platformChoiceWizardPage).resolveVariables();
				project = platformChoiceWizardPage.getProject();
				// The target folder is built from the FTP page's connection and the platform's
				// home path.
				hfsFolder = new HFSFolder(ftpConnectionPage.getConnectable(), platformChoiceWizardPage.getPlatformHome());
				runnable = ExportUtilities.createPlatformUploadProjectRunnable(project, hfsFolder, resolveVariables, null);
				break;
			case TO_SPECIFIC_LOCATION:
			default:
				resolveVariables = specificLocationPage.resolveVariables();
				project = specificLocationPage.getProject();
				hfsFolder = specificLocationPage.getHFSFolder();
				// Only the specific-location path passes the option to clear the target folder's
				// contents.
				boolean deleteFolderContents = specificLocationPage.deleteFolderContents();
				runnable = new BundleUploadProjectRunnable(project, 
					hfsFolder,
					deleteFolderContents, 
					resolveVariables, null);
				break;
			}
			
			
			// The choice is saved before the upload runs, so it is kept even if the upload fails;
			// a failure to save is only logged and the export goes on.
			try {
				((BundleExportTypeChoiceWizardPage)exportTypeChoiceWizardPage).saveChoices(project);
			} catch (CoreException e) {
				logger.log(Level.WARNING, "Unable to store the property for export choice on a bundle project");  //$NON-NLS-1$
			}
			
			saveResolveVariablesPreference(resolveVariables);
			
			// The upload can be cancelled; if it fails or is interrupted, the catches below skip
			// the success message and the saved folder preferences.
			getContainer().run(fork, true,
					runnable);

			String exportSuccesfulMessage = BundleUIMessages.BundleExportWizard_msg_success; 

			// The project name and the folder path fill placeholders 0 and 1 of the success
			// message.
			exportSuccesfulMessage = MessageFormat.format(exportSuccesfulMessage, project.getName(), hfsFolder.getPath());
			ViewHelper.setDeferredStatusInformationMessage(exportSuccesfulMessage);

			String hfsFolderParent = hfsFolder.getParentPath();
			
			if(AbstractExportTypeChoiceWizardPage.ExportType.TO_SPECIFIC_LOCATION.equals(exportTypeChoiceWizardPage.getExportType())){
				// The parent folder becomes the plug-in-wide default and the full path is stored
				// on the project; the specific-location page reads them back, the project's value
				// first.
				BundleActivator.getDefault().getPluginPreferences().setValue(BundleActivator.PREF_DEFAULT_BUNDLE_FOLDER, hfsFolderParent);
				BundleActivator.getDefault().savePluginPreferences();
			
				try{
					ExportUtilities.setLastExportFolder(project, hfsFolder.getPath());
				}
				catch (CoreException e) {
					logger.log(Level.WARNING, "Unable to store the property for export folder on a bundle project");  //$NON-NLS-1$
				}
			}
			
			success = true;
		} catch (InvocationTargetException e) {
			// Walks the cause chain to the first non-null message; a wrapper with no message whose
			// cause says "disk full" shows "disk full". If no message is found, target ends up
			// null.
			Throwable target = e.getCause();
			String message = target.getMessage();
			while (message == null && target != null) {
				target = target.getCause();
				if (target != null) {
					message = target.getMessage();
				}
			}
			if (message == null) {
				// there is no message anywhere in the trace, so let's do something sensible
				message = BundleUIMessages.BundleProjectExportWizard_couldntExport;
			}
			((WizardPage) getContainer().getCurrentPage()).setMessage(message,
					IMessageProvider.ERROR);
			
			// target is the exception whose message was shown, so an UpdateFailedException is
			// logged by its message alone, and anything else with the full stack trace.
			if (target instanceof UpdateFailedException){
				//if we have an UFE, extract out all the information from the inner exception 
				//as we don't need stack traces...
				debug.error("performFinish", message);
			} else {
				//We are dealing with another exception, so log the full stack trace
				debug.error("performFinish", e);
			}
			

		} catch (InterruptedException e) {
			((WizardPage) getContainer().getCurrentPage()).setMessage(
					e.getLocalizedMessage(), IMessageProvider.ERROR);
			// The interruption is shown both on the page and as a deferred status message.
			ViewHelper.setDeferredStatusErrorMessage(e.getLocalizedMessage());
		}
		debug.exit("performFinish", Boolean.valueOf(success)); //$NON-NLS-1$
		// Returning false keeps the wizard open with the error visible on the page.
		return success;

	}
	
	@Override
	public void showFirstPage() {
		getContainer().showPage(exportTypeChoiceWizardPage);
	}
	
	@Override
	public IWizardPage getStartingPage() {
		IWizardPage startingPage = exportTypeChoiceWizardPage;
		// The stored string is turned into an ExportType with valueOf, so a string that names no
		// constant throws IllegalArgumentException; with no stored choice, the wizard starts at
		// the type choice page.
		final String lastExportChoice = ExportUtilities.getLastExportChoice(getProject());
		if(lastExportChoice != null) {
			final AbstractExportTypeChoiceWizardPage.ExportType exportType = AbstractExportTypeChoiceWizardPage.ExportType.valueOf(lastExportChoice);
			switch (exportType) {
			case TO_PLATFORM_HOME:
				startingPage = platformChoiceWizardPage;
				break;
			case TO_SPECIFIC_LOCATION:
				startingPage = specificLocationPage;
				break;
			default:
				break;
			}
		}
		return startingPage;
	}

}
