/*
 * Page where the user picks the dynamic web project that a new web bundle part points to.
 * getProjects supplies the candidate list. When a project is chosen, setSymbolicName and
 * calculateFileName fill in the symbolic-name label and a default file name from that project. The
 * remaining overrides supply this page's labels and its help context.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.explorer.sdk.ui.wizards.NewBundlePartWizard;
import com.ibm.cics.explorer.sdk.ui.wizards.SelectProjectWizardPage;
import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

/**
 * Eclipse wizard page for selecting a web project to create a bundle part.
 */
public class SelectWebProjectWizardPage extends SelectProjectWizardPage {

	private static final String HELP_CTX_ID = "com.ibm.cics.explorer.sdk.web.SelectWebProjectWizardPage"; //$NON-NLS-1$
	

	public SelectWebProjectWizardPage() {
		super("web.project"); //$NON-NLS-1$
		setDescription(Messages.NewWebBundleWizardProjectPage_Choose_Web_Project);
		setTitle(Messages.NewWebBundleWizard_CICS_Bundle_Web_Directive);
	}

	/**
	 * Only open dynamic web projects are listed.
	 */
	protected List<IProject> getProjects() {
		List<IProject> validProjects = new ArrayList<IProject>();
		// Takes every project in the workspace root; closed projects are skipped before the
		// web-project check.
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		for (IProject project: projects){
			if (project.isOpen()){
				if (JavaEEProjectUtilities.isDynamicWebProject(project)){
					validProjects.add(project);
				}
			}
		}
		return validProjects;
	}

	/**
	 * Hides the version label, which this kind of part does not use.
	 */
	protected boolean showVersionLabel() {
		return false;
	}
	
	protected String getDirectiveGroupLabel() {
		return Messages.NewWebBundleWizardProjectPage_Web_Bundle_Details;
	}
	
	protected String getBackButtonMsg() {
		return Messages.NewWebBundleWizardProjectPage_Use_The_Back_Button_To_Change_File_Name;
	}
	
	/**
	 * A null name falls back to the selected project's name, or to an empty string when no project
	 * is selected, so the label is never given null.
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
	
	protected void calculateFileName() {
		// The cast needs the hosting wizard to be a NewBundlePartWizard; any other wizard throws
		// ClassCastException here.
		NewBundlePartWizard parentWizard = (NewBundlePartWizard) getWizard();
		// A file name the user has typed is left alone; otherwise, selecting project MyWeb sets
		// the file name to MyWeb.warbundle. This branch needs selectedProject to be non-null.
		if (!parentWizard.hasOverridenFileName()){
			//if they haven't overriden the file name, automatically set the field when the project is selected
			setFileName(selectedProject.getName() + "." + "warbundle"); //$NON-NLS-2$
		}
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		// Attaches the help context to the control created by the superclass, so this must come
		// after super.createControl.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CTX_ID);
	}
 

}
