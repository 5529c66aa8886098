/*
 * Creates a workspace project from the name collected by a single NewJCLProjectPage. addPages
 * builds that page with a default name, and performFinish passes the page's trimmed name to
 * createExternalQueriesProject. For a missing project, that method creates and opens it and adds
 * the nature through setNature. It then adds the builder and opens the project. performFinish
 * reports success whenever a project handle comes back.
 */
package com.ibm.cics.zos.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class NewJCLProjectWizard extends Wizard implements INewWizard
{
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655EXP (c) Copyright Acme Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static final Debug debug = new Debug(NewJCLProjectWizard.class);

	protected NewJCLProjectPage page;

	protected String defaultProjectname = ZOSCoreUIMessages.Root_Project_Name;
	
	/**
	 * Construct the pages for this wizard and add those pages.
	 */
	@Override
	public void addPages()
	{
		super.addPages();
		// The page name, title and description all come from one message key.
		page = new NewJCLProjectPage(ZOSWizardMessages.getString("NewProject_title"), defaultProjectname);//$NON-NLS-1$
		page.setTitle(ZOSWizardMessages.getString("NewProject_title"));//$NON-NLS-1$
		page.setDescription(ZOSWizardMessages.getString("NewProject_title"));//$NON-NLS-1$
		addPage(page);
	}

    /**
     * Constructor for NewJCLProjectWizard.
     */
	public NewJCLProjectWizard()
    {
		this.setWindowTitle(ZOSWizardMessages.getString("NewProject_newProject"));//$NON-NLS-1$
	}
	
	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
		
	}
	
	/**
	 * This method is called when 'Finish' button is pressed in the wizard.
	 */
	public boolean performFinish()
	{
	    // The name reaching here is the trimmed text the page validated against the workspace.
	    if (createExternalQueriesProject(page.getProjectName()) != null)
			return true;
		return false;
	}
	
	/**
	 * Creates and opens the named project, adding the z/OS nature to a new
	 * project and the z/OS builder.
	 * @param projectNameField - project name.
	 * @return the project.
	 */
	protected IProject createExternalQueriesProject(String projectNameField)
	{
		debug.enter("createExternalQueriesProject");
		IProject rootProject = null;
		try
		{
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			IWorkspaceRoot root = workspace.getRoot();			
			rootProject = root.getProject(projectNameField); 			 
			
			// An existing project skips creation and the nature step but still goes on to receive
			// the builder.
			if (!rootProject.exists()) {
				rootProject.create(null);
				rootProject.open(null);
				// The project must be open before its natures can be read or changed, hence the
				// accessibility check after open.
				if (rootProject.isAccessible() && !rootProject.hasNature("com.ibm.cics.zos.ui.nature")) //$NON-NLS-1$
					setNature(rootProject);
			}			 
				 
			Utilities.addBuilderToProject(rootProject, "com.ibm.cics.zos.ui.builder"); //$NON-NLS-1$
			// Opening again covers an existing project that was closed.
			rootProject.open(null);
			debug.exit("createExternalQueriesProject", Boolean.valueOf(true)); //$NON-NLS-1$
		}
		catch (CoreException e)
		{
			// The exception is logged and not rethrown, and rootProject keeps whatever handle it
			// already held.
			debug.error("createExternalQueriesProject", e);
		}
		debug.exit("createExternalQueriesProject", Boolean.valueOf(false)); //$NON-NLS-1$
		return rootProject;
	}
	
	private void setNature(IProject project)
	{
		debug.enter("setNature");
		try
		{
			IProjectDescription description = project.getDescription();
			String[] natures = description.getNatureIds();
			// Returns early if the nature is already present, so its id is never added twice.
			for ( int i = 0; i < natures.length; ++i )
			{
				if ( "com.ibm.cics.zos.ui.nature".equals(natures[i])) //$NON-NLS-1$
				{
					return;
				}
			}
			// The array is copied into one that is one slot longer; for example, natures ["a"]
			// becomes ["a", "com.ibm.cics.zos.ui.nature"].
			String[] newNatures = new String[natures.length+1];
			System.arraycopy( natures, 0, newNatures, 0, natures.length );
			newNatures[natures.length] = "com.ibm.cics.zos.ui.nature"; //$NON-NLS-1$
			description.setNatureIds(newNatures);
			// The description is a copy, so the new nature ids take effect only when it is written
			// back here.
			project.setDescription(description,null);
		}
		catch (CoreException e)
		{
			debug.error("setNature", e);
		}
		debug.exit("setNature");
	}
}
