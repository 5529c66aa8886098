package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.model.DAModelUtilities;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

/**
 * Wizard that discovers the contents of one WUI region and writes the resulting model changes into
 * the region's deployment project.
 */
public class DiscoverWUIWizard extends Wizard implements IWorkbenchWizard {

	private static final Logger logger = Logger.getLogger(DiscoverWUIWizard.class
			.getPackage().getName());

	CICSSubSystem wuiRegion;
	private DiscoverWUIWizardPage discoverWUIWizardPage;
	private DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder;

	public DiscoverWUIWizard(CICSSubSystem wui) {
		this.wuiRegion = wui;
		this.setWindowTitle(Messages.DiscoverCPSMWizardPage_Description);
		this.setNeedsProgressMonitor(true);
		
		this.deploymentAssistantProjectBuilder = new DeploymentAssistantProjectBuilder();
		// The region's grandparent is taken as its sysplex, so the region must already have both
		// parents set.
		Sysplex parent = this.wuiRegion.getParent().getParent();
		deploymentAssistantProjectBuilder.setSysplex(parent);
		deploymentAssistantProjectBuilder.addWUI(wuiRegion);
	}

	/**
	 * This method is called when 'Finish' button is pressed in the wizard. We
	 * will create an operation and run it using wizard as execution context.
	 */
	public boolean performFinish() {
				
		// All model and file work runs inside this runnable so progress and cancellation go
		// through the wizard container.
		final IRunnableWithProgress iRunnableWithProgress = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {

				try {
					
					// First get the sysplex the builder works on
					Sysplex sysplex = deploymentAssistantProjectBuilder.getSysplex();

					// With no registered project nothing is applied, and the wizard still closes.
					IProject project = DeploymentProjectRegistry.getProject(sysplex);

					if (project != null) {
						
						// Disable the project builder before resource creation
						DeploymentProjectRegistry.updateProjectBuilder(project, false);
						try {

						// apply and update the model
						Set<IModelElement> changes = deploymentAssistantProjectBuilder.apply();
						
						for (IModelElement modelElement : changes) {
							// CICSGroup elements do not get files written for them here.
							if (!(modelElement instanceof CICSGroup)) {
								DeploymentProjectRegistry.updateFile(monitor, modelElement, project);
							}
						}
						// The sysplex file is written last, after every changed element's file.
						DeploymentProjectRegistry.updateFile(monitor, sysplex, project);
						
						} finally {
						// finally, re-enable the project builder
						DeploymentProjectRegistry.updateProjectBuilder(project, true);
						}
						
						// refresh the project so the files appear in package explorer
						DeploymentProjectRegistry.refresh(project);
						project.build(IncrementalProjectBuilder.FULL_BUILD, monitor);
						project.refreshLocal(IProject.DEPTH_INFINITE, monitor);
					}
				} catch (Exception e) {
					// Any failure is wrapped and reported through the wizard container.
					throw new InvocationTargetException(e);
				}
			}
		};

		try {
			getContainer().run(true, true, iRunnableWithProgress);
		} catch (InvocationTargetException e) {
			Debug.event(logger, getClass().getName(), "performFinish", e); //$NON-NLS-1$
			((WizardPage) getContainer().getCurrentPage())
					.setErrorMessage(DAModelUtilities.toDisplayString(e));
			return false;
		} catch (InterruptedException e) {
			// cancelled, nothing to do
		}

		// Returns true on success or cancellation, so the wizard closes; after an error it stays
		// open showing the message set on the current page.
		return true;
	}

	public void addPages() {
		// Requires the WUI region to have a registered file; a region without one fails here.
		IFile file = DeploymentProjectRegistry.getFile(wuiRegion);
		IProject project = file.getProject();

		discoverWUIWizardPage = new DiscoverWUIWizardPage(
				deploymentAssistantProjectBuilder, project);
		addPage(discoverWUIWizardPage);
	}

	/**
	 * We will accept the selection in the workbench to see if we can initialize
	 * from it.
	 * 
	 * @see IWorkbenchWizard#init(org.eclipse.ui.IWorkbench, IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {

		Object selected = selection.getFirstElement();
		if (selected instanceof IFile) {

			IAdapterManager adapterManager = Platform.getAdapterManager();
			Object adapter = adapterManager.getAdapter(selected,
					CICSSubSystem.class);

			if (adapter instanceof CICSSubSystem) {
				CICSSubSystem wui = (CICSSubSystem) adapter;
				// The region from the selection replaces the one given to the constructor, but the
				// builder still holds the constructor's region and sysplex.
				this.wuiRegion = wui;
			}

		} else if (selected instanceof CICSSubSystem) {
			this.wuiRegion = (CICSSubSystem) selected;
		}

	}

}
