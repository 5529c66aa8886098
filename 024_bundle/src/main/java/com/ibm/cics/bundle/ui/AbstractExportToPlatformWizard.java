/*
 * Serves as the base export wizard: init records the first selected resource, subclasses fill the
 * page fields, and canFinish requires every page on the current next-page chain to be complete.
 * The fork flag and the resolve-variables preference are left for subclasses to use.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard for exporting to a platform
 */
public abstract class AbstractExportToPlatformWizard extends Wizard implements
		IExportWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	protected AbstractExportTypeChoiceWizardPage exportTypeChoiceWizardPage;
	protected AbstractExportChoiceWizardPage platformChoiceWizardPage;
	protected AbstractSpecificLocationExportWizardPage specificLocationPage;
	protected AbstractFTPConnectionChoiceWizardPage ftpConnectionPage;
	private IResource selectedResource;
	protected static final Logger logger = Logger.getLogger(AbstractExportToPlatformWizard.class.getPackage()
			.getName());

	protected IWorkbench workbench;
	protected boolean fork = true;
	protected static final Debug debug = new Debug(BundleProjectExportWizard.class);

	public void setFork(boolean aBoolean) {
		this.fork = aBoolean;
	}

	/**
	 * Returns the selected IProject
	 * 
	 * @return selected IProject
	 */
	protected IProject getProject() {
		// Null when init found no IResource as the first selected element.
		return selectedResource == null ? null : selectedResource.getProject();
	}

	protected IResource getSelectedResource() {
		return selectedResource;
	}

	public boolean needsProgressMonitor() {
		return true;
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		// Only the first element is looked at, and it is kept only if it is an IResource.
		if (selection != null && selection instanceof StructuredSelection) {
			Object firstElement = ((StructuredSelection) selection).getFirstElement();
			if (firstElement instanceof IResource) {
				selectedResource = (IResource) firstElement;
			}
		}
	}

	/**
	 * Walks from the first page along getNextPage, so pages off the current path are ignored; the
	 * first incomplete page makes the result false.
	 */
	public boolean canFinish() {
		IWizardPage page = getPages()[0];
		if (page.isPageComplete()) {
			while ((page = page.getNextPage()) != null) {
				if (!page.isPageComplete()) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	protected void saveResolveVariablesPreference(boolean value) {
		// Stored under the key resolveVariables in the plugin's preference store.
		BundleActivator.getDefault().getPreferenceStore().setValue("resolveVariables", value); //$NON-NLS-1$
	}
}
