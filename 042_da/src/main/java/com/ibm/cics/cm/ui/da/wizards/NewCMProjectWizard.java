/*
 * Wizard that creates a project through the inherited createExternalQueriesProject, hands it to
 * ProjectManager for initialisation, and records its name in instance-scope preferences when no
 * current project is set yet.
 */
package com.ibm.cics.cm.ui.da.wizards;

import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.ProjectManager;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.wizards.NewJCLProjectWizard;

import java.io.IOException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;

public class NewCMProjectWizard extends NewJCLProjectWizard {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	
	private static final Debug debug = new Debug(NewCMProjectWizard.class);
	
	public NewCMProjectWizard() {
		// Replaces the inherited default project name with a localised one from the message
		// bundle.
		defaultProjectname=Messages.getString("NewProject_project_name");
	}

	
	
	public boolean performFinish() {
		debug.enter("performFinish");
		
		// A null result means creation failed, so initialisation and the preference update are
		// skipped.
		IProject project=createExternalQueriesProject(page.getProjectName());
		
		if (project != null){
			try{
				ProjectManager.initialise(project);
				IProject currentproject = ProjectManager.getCurrentProject();
				// Remember the new project as the current one when none is set yet
				if (currentproject == null) {
					InstanceScope instanceScope = new InstanceScope();
					IEclipsePreferences node = instanceScope.getNode(UIActivator.getDefault().getBundle().getSymbolicName());
					node.put("PROJECT", page.getProjectName());
				}
				
			}catch(CoreException e){
				// Initialisation failures are only logged, so finishing still succeeds once the
				// project exists.
				debug.error("performFinish", e);
			}catch(IOException e){
				debug.error("performFinish", e);
			}
			
		}
		debug.exit("performFinish", Boolean.valueOf(project!=null));
		// Returns true whenever the project was created, even if initialisation threw.
		return (project != null)?true:false;
	}
}
