package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.explorer.sdk.ui.wizards.NewBundlePartWizard;
import com.ibm.cics.explorer.sdk.ui.wizards.SelectProjectWizardPage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

/**
 * Eclipse wizard page for selecting an EBA project to create a bundle part.
 */
public class SelectEBAProjectWizardPage extends SelectProjectWizardPage {

	private static Debug DEBUG = new Debug(SelectEBAProjectWizardPage.class);
	private static final String HELP_CTX_ID = "com.ibm.cics.explorer.sdk.web.SelectEBAProjectWizardPage"; //$NON-NLS-1$
	

	public SelectEBAProjectWizardPage() {
		super("eba.project"); //$NON-NLS-1$
		setDescription(Messages.SelectEBAProjectWizardPage_1);
		setTitle(Messages.SelectEBAProjectWizardPage_2); 
	}

	/**
	 * Only open projects are offered, because closed projects cannot be inspected for facets.
	 */
	protected List<IProject> getProjects() {
		List<IProject> validProjects = new ArrayList<IProject>();
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		for (IProject project: projects){
			if (project.isOpen()){
				if (isEBAProject(project)){
					validProjects.add(project);
				}
			}
		}
		return validProjects;
	}

	protected boolean showVersionLabel() {
		return false;
	}
	
	protected String getDirectiveGroupLabel() {
		return Messages.SelectEBAProjectWizardPage_0;
	}
	
	protected String getBackButtonMsg() {
		return Messages.SelectEBAProjectWizardPage_5;
	}
	
	/**
	 * A null symbolic name falls back to the selected project's name, or to an empty label if no
	 * project is selected yet.
	 */
	protected void setSymbolicName(String symbolicName) {
		if (symbolicName == null) {
			if (selectedProject != null){
				symbolicName = selectedProject.getName();
				
			} else {
				symbolicName = ""; //$NON-NLS-1$
				
			}
			
		}
		symbolicNameLabel.setText(symbolicName);
	}
	
	/**
	 * Assumes selectedProject is non-null, so this must only be called after a project is
	 * selected. A file name the user typed is never replaced.
	 */
	protected void calculateFileName() {
		NewBundlePartWizard parentWizard = (NewBundlePartWizard) getWizard();
		if (!parentWizard.hasOverridenFileName()){
			//if they haven't overriden the file name, automatically set the field when the project is selected
			setFileName(selectedProject.getName() + "." + "ebabundle"); //$NON-NLS-2$
		}
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CTX_ID);
		if (Platform.getBundle("com.ibm.etools.aries.core") == null) { //$NON-NLS-1$
			setMessage(Messages.NewEBABundlePartWizardPage_4, IMessageProvider.WARNING);
		}
	}
	
	/**
	 * @param proj
	 *            an Eclipse project
	 * @return true if the project contains the OSGi application facet, false otherwise
	 */
	public static boolean isEBAProject(IProject proj) {
		// Looks up the OSGi application facet by its ID, "osgi.app"; where the installation does
		// not define it, no project has it.
		if (!ProjectFacetsManager.isProjectFacetDefined("osgi.app")) { //$NON-NLS-1$
			return false;
		}
		IProjectFacet ebaFacet =ProjectFacetsManager.getProjectFacet("osgi.app"); //$NON-NLS-1$
		IFacetedProject fp = null;
		try {
			fp = ProjectFacetsManager.create(proj);
		} catch (CoreException e) {
			DEBUG.error("isEBAProject", e); //$NON-NLS-1$
			return false;
		}
		if (fp != null && fp.hasProjectFacet(ebaFacet)) {
			return true;
		}
		return false;
	}
 

}
