/*
 * A workspace operation that rebuilds the project dependencies of every application project. Each
 * project depends on the bundle projects its list references. It also depends on any other
 * application project with the same name and version. The inherited applyDependencies applies each
 * computed set. The model manager runs this operation whenever projects change.
 */
package com.ibm.cics.application.core.internal;

import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.application.core.internal.project.IInternalApplicationProject;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.RecalculateDependenciesOperation;
import com.ibm.cics.common.util.Debug;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class RecalculateApplicationDependenciesOperation extends RecalculateDependenciesOperation implements IWorkspaceRunnable {

	/** Copyright notice */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public static final Debug DEBUG = new Debug(RecalculateApplicationDependenciesOperation.class);
	
	/**
	 * Visits every application that ApplicationProjectService reports and recalculates each one
	 * separately.
	 */
	public void run(IProgressMonitor monitor) throws CoreException {
		DEBUG.enter("run"); //$NON-NLS-1$
		List<IApplicationProject> applicationBundleProjects = ApplicationProjectService.getApplications();
		
		for (IApplicationProject applicationBundleProject : applicationBundleProjects){
			recalculateDependencies(applicationBundleProject);
		}
		
		DEBUG.exit("run"); //$NON-NLS-1$
	}
	
	private void recalculateDependencies(IApplicationProject applicationBundleProject) throws CoreException{
		DEBUG.enter("recalculateDependencies", applicationBundleProject); //$NON-NLS-1$
		
		IProject applicationProject = applicationBundleProject.getProject();
		// A CICSBundleException for one project is traced and skipped, so the remaining projects
		// are still processed. A CoreException still ends the whole run.
		try {
			Set<IProject> newDynamicReferences = calculateNewDependencies(applicationBundleProject);
			applyDependencies(applicationProject, newDynamicReferences);
		} catch (CICSBundleException e){
			DEBUG.error("recalculateDependencies", e); //$NON-NLS-1$
		}
		
		DEBUG.exit("recalculateDependencies"); //$NON-NLS-1$
	}
	/**
	 * Calculate the dependencies of a given application project: 
	 * the referenced CICS bundle projects and any other application 
	 * projects with the same ID and version. 
	 * 
	 * @param applicationBundleProject
	 * @return the projects this application project depends on
	 * @throws CICSBundleException
	 */
	private Set<IProject> calculateNewDependencies(
			IApplicationProject applicationBundleProject)
	throws CICSBundleException {
		// A set, so a project that is reached both as a bundle and as a matching application is
		// added only once.
		Set<IProject> newDynamicReferences = new HashSet<IProject>();	

		/*
		 * Add dependencies on the referenced CICS bundle projects.
		 */
		for (ICICSBundleProject cicsBundleProject : ApplicationProjectService.getReferencedCICSBundleProjects(applicationBundleProject)) {
			newDynamicReferences.add(cicsBundleProject.getProject());
		}
		
		/*
		 * Add dependencies on other application projects with the same ID and version.
		 */
		List<IProject> applicationProjects = ApplicationProjectService.getApplicationProjects();
		
		// Every other application project in the workspace is tested. Matching ones become
		// dependencies, so each project with a duplicate identity depends on the others.
		for (IProject applicationProject : applicationProjects){
			if (applicationProject.getProject() != applicationBundleProject.getProject()){
				// The name and version are read again on each pass through the loop.
				Application application = applicationBundleProject.getApplication();
				String pID = application.getName();
				int pMajor = application.getMajorVersion();
				int pMinor = application.getMinorVersion();
				int pMicro = application.getMicroVersion();
				
				IInternalApplicationProject otherProject = applicationProject.getProject().getAdapter(IInternalApplicationProject.class);
				if (otherProject != null) {			
					// Uses the builder's matches rule, so a project whose application.xml cannot
					// be read never counts as a match.
					if (ApplicationBuilder.matches(otherProject, pID, pMajor, pMinor, pMicro)) {
						newDynamicReferences.add(otherProject.getProject());
					}
				}
			}
		}
				
		return newDynamicReferences;
		
	}
}
