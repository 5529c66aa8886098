package com.ibm.cics.application.ui;

import com.ibm.cics.application.ui.project.IApplicationProject;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.WrappedException;

/**
 * Utility class to interrogate the workspace.
 */
public class ApplicationProjectService {
	
	private static final Debug DEBUG = new Debug(ApplicationProjectService.class);
	/**
	 * Returns a list of the projects in the workspace that are application projects
	 * whose application could be read.
	 * 
	 * @return The projects of the current application projects.
	 */
	public static List<IProject> getApplicationProjects() {
		DEBUG.enter("getApplicationProjects");
		List<IProject> projects = new ArrayList<IProject>();
		List<IApplicationProject> application = getApplications();
		for (IApplicationProject applicationBundleProject : application) {
			projects.add(applicationBundleProject.getProject());
		}
		
		DEBUG.exit("getApplicationProjects");
		return projects;
	}
	/**
	 * Returns a list of {@link IApplicationProject IApplicationProjects} present in the workspace.
	 * Projects whose application cannot be read are skipped.
	 * @return the application projects in the workspace
	 */
	public static List<IApplicationProject> getApplications() {
		DEBUG.enter("getApplications");
		List<IApplicationProject> projects = new ArrayList<IApplicationProject>();
		IProject[] workspaceProjects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		for (IProject project : workspaceProjects) {
			// Projects that do not adapt to IApplicationProject are skipped without reading
			// anything.
			IApplicationProject applicationProject = project.getAdapter(IApplicationProject.class);
			if(applicationProject != null) {
				try {
					// Reading the application forces the manifest to be parsed, so a project with
					// a broken manifest is logged and left out instead of failing the whole scan.
					if(applicationProject.getApplication() != null) {
						projects.add(applicationProject);
					}
				} catch (WrappedException e) {
					DEBUG.event("getApplications", e);
				}
			}
		}
		DEBUG.exit("getApplications", projects);
		return projects;
	}	
}
