/*
 * Gathers the workbench resources chosen when the wizard opens, shows them on one export page, and
 * on finish runs an UploadResourcesRunnable in the wizard container using the page's destination
 * folder, working directory and delete/overwrite choices. init must run before addPages, because
 * addPages hands the list that init filled to the page. A successful export posts a deferred
 * status message and saves the destination's parent path as a preference. A failure is shown as
 * the page's error message and returns false, so the wizard stays open.
 */
package com.ibm.cics.zos.core.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.zos.model.UpdateFailedException;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

public class ZFSExportWizard extends Wizard implements IExportWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ZFSExportWizard.class);

	//Collects the list of selected resources
	private List<IResource> selectedResources;

	//The main page of the wizard
	ZFSExportWizardPage mainPage;

	/**
	 * Passed as the fork argument of the container's run, so true runs the upload on a separate
	 * thread while the dialog keeps showing progress; setFork must be called before performFinish
	 * to take effect.
	 */
	boolean fork = true;

	/**
	 * Default constructor
	 */
	public ZFSExportWizard() {
		super();
		debug.event("<init>", this); //$NON-NLS-1$
		setWindowTitle(ZOSCoreUIMessages.ZFSExportWizard_window_title);
		selectedResources = new ArrayList<IResource>();
	}

	public void setFork(boolean aBoolean) {
		fork = aBoolean;
	}

	/**
	 * @see org.eclipse.ui.IExportWizard#init(org.eclipse.ui.IWorkbench,
	 *      org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// A null selection, or one that is not a StructuredSelection, leaves the list empty, and
		// any selected element that is not an IResource is skipped.
		if (selection == null || !(selection instanceof StructuredSelection)) {
			return;
		} else {
			Object[] elements = ((StructuredSelection) selection).toArray();
			for (Object element : elements) {
				if (element instanceof IResource) {
					selectedResources.add((IResource) element);
				}
			}
		}
	}

	/**
	 * @see org.eclipse.jface.wizard.IWizard#needsProgressMonitor()
	 */
	public boolean needsProgressMonitor() {
		return true;
	}

	/**
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	@Override
	public void addPages() {
		mainPage = new ZFSExportWizardPage(selectedResources);
		addPage(mainPage);
	}

	/**
	 * Run the file transfer in the wizard container, forked or not depending
	 * on the fork boolean
	 * 
	 * @see org.eclipse.jface.wizard.IWizard#performFinish()
	 * @return true if the export succeeded
	 */
	public boolean performFinish() {
		debug.enter("performFinish", this); //$NON-NLS-1$
		boolean success = false;
		try {

			// Cancellation is allowed and this call returns only after the runnable ends, so the
			// success steps below never run if the runnable throws.
			getContainer().run(fork, true,
					new UploadResourcesRunnable(mainPage.getSelectedResources(), mainPage.getWorkingDirectory(),
							mainPage.getHFSFolder(), mainPage.isDeleteFolderContents(), mainPage.isOverwriteFiles()));

			String exportSuccesfulMessage = ZOSCoreUIMessages.ZFSExportWizard_success_message;
			exportSuccesfulMessage = NLS.bind(exportSuccesfulMessage, mainPage.getHFSFolder().getPath());
			// Inform the user the export has completed
			ViewHelper.setDeferredStatusInformationMessage(exportSuccesfulMessage);
			//Persist the parent of the HFS folder 
			String hfsFolderParent = mainPage.getHFSFolder().getParentPath();
			// Stores the parent of the chosen folder, not the folder itself, under this key.
			ZOSActivator.getDefault().getPreferenceStore().setValue("DEFAULT_EXPORT_FOLDER", hfsFolderParent); //$NON-NLS-1$

			success = true;

		} catch (InvocationTargetException e) {
			Throwable target = e.getTargetException();
			mainPage.setErrorMessage(target.getMessage());
			// UpdateFailedException is treated as an expected user-facing failure and logged only
			// as a warning; anything else is logged as an error.
			if (target instanceof UpdateFailedException) {
				debug.warning("performFinish", target.getMessage()); //$NON-NLS-1$
			} else {
				debug.error("performFinish", e); //$NON-NLS-1$
			}

		} catch (InterruptedException e) {
			// An interrupt, for example a folder that could not be created, is reported on the
			// page and also in the status line.
			mainPage.setErrorMessage(e.getLocalizedMessage());

			//Inform user the export has been interrupted
			ViewHelper.setDeferredStatusErrorMessage(e.getLocalizedMessage());
		}

		debug.exit("performFinish", Boolean.valueOf(success)); //$NON-NLS-1$
		return success;
	}

}
