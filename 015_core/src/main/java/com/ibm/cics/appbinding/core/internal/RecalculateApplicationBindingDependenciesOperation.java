/*
 * Recomputes each application binding project's dynamic project references from what its binding
 * points at. run fetches every binding project. For each one, it gathers the referenced bundle
 * projects, the referenced application project and the referenced platform project into one set.
 * applyDependencies, inherited from RecalculateDependenciesOperation, then applies that set to the
 * binding project. As an IWorkspaceRunnable, the operation can be passed to IWorkspace.run.
 */
package com.ibm.cics.appbinding.core.internal;

import com.ibm.cics.appbinding.core.ApplicationBindingProjectService;
import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.RecalculateDependenciesOperation;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.core.project.IPlatformProject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Recalculates the dynamic dependencies for application binding projects
 */
public class RecalculateApplicationBindingDependenciesOperation extends RecalculateDependenciesOperation implements IWorkspaceRunnable {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public final static Debug DEBUG = new Debug(RecalculateApplicationBindingDependenciesOperation.class);
	
	/**
	 * Bindings are processed one by one. A bundle lookup failure in one binding is logged and the
	 * rest still run. A CoreException from recalculateDependencies leaves run and stops the loop.
	 */
	public void run(IProgressMonitor monitor) throws CoreException {
		DEBUG.enter("run"); //$NON-NLS-1$
		List<IApplicationBindingProject> applicationBindingProjects = ApplicationBindingProjectService.getApplicationBindings();
		for (IApplicationBindingProject applicationBindingBundleProject : applicationBindingProjects) {
			recalculateDependencies(applicationBindingBundleProject);
		}
		DEBUG.exit("run"); //$NON-NLS-1$		
	}
	
	private void recalculateDependencies(IApplicationBindingProject applicationBindingBundleProject) throws CoreException {
		DEBUG.enter("recalculateDependencies", applicationBindingBundleProject);
		IProject applicationBindingProject = applicationBindingBundleProject.getProject();
		// If calculating fails, applyDependencies is skipped, so the project's current dynamic
		// references stay as they were for this pass.
		try {
			Set<IProject> newDynamicReferences = calculateNewDependencies(applicationBindingBundleProject);
			applyDependencies(applicationBindingProject, newDynamicReferences);
		} catch (CICSBundleException e) {
			DEBUG.error("execute", e);
		}
		DEBUG.exit("recalculateDependencies");
	}
	
	
	@SuppressWarnings("deprecation")
	private Set<IProject> calculateNewDependencies(IApplicationBindingProject applicationBindingBundleProject)
			throws CICSBundleException {
		// A HashSet, so a project reached more than once is added only once.
		Set<IProject> newDynamicReferences = new HashSet<IProject>();
		/*
		 * add deployed bundles
		 */
			
		for (ICICSBundleProject cicsBundleProject : ApplicationBindingBuilder.getReferencedCICSBundleProjects(applicationBindingBundleProject)) {
			newDynamicReferences.add(cicsBundleProject.getProject());
		}
		/*
		 * Add application reference
		 */
		IApplicationProject referencedApplication = ApplicationBindingBuilder.getReferencedApplicationProject(applicationBindingBundleProject);
		// An application or platform that cannot be resolved comes back as null and adds no
		// reference.
		if (referencedApplication != null) {
			newDynamicReferences.add(referencedApplication.getProject());
		}
			
		/*
		 * add platform project reference
		 */
		IPlatformProject referencedPlatform = ApplicationBindingBuilder.getReferencedPlatformProject(applicationBindingBundleProject);
		if (referencedPlatform != null) {
			newDynamicReferences.add(referencedPlatform.getProject());
		}

		// Example: a binding that deploys bundles B1 and B2 for application A on platform P yields
		// the set {B1, B2, A, P}.
		return newDynamicReferences;
	}


}
