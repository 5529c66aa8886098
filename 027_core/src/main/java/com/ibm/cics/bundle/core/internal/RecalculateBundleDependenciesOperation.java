/*
 * Recomputes project references for all bundle projects in the workspace. run fetches the bundle
 * projects. For each one it takes the union of the dependencies reported by every bundle part
 * model manager registered with the Activator, then hands that set to the inherited
 * applyDependencies. BundleModelManager runs it through IWorkspace.run, so all reference updates
 * happen within one workspace operation.
 */
package com.ibm.cics.bundle.core.internal;

import com.ibm.cics.bundle.core.Activator;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.IBundlePartModelManager;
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

/**
 * Recalculates the dependencies of all bundle projects
 */
public class RecalculateBundleDependenciesOperation extends RecalculateDependenciesOperation implements
		IWorkspaceRunnable {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	/** Debug tracing */
	public static final Debug DEBUG = new Debug(RecalculateBundleDependenciesOperation.class);

	/**
	 * Replaces the project's computed dependencies with a freshly calculated set rather than
	 * adding to the existing ones.
	 */
	private void recalculateDependencies(ICICSBundleProject bundleProject) throws CoreException {
		DEBUG.enter("recalculateDependencies", bundleProject); //$NON-NLS-1$
		
		IProject project = bundleProject.getProject();

		Set<IProject> newDynamicReferences = calculateNewDependencies(bundleProject);
		applyDependencies(project, newDynamicReferences);
		
		DEBUG.exit("recalculateDependencies"); //$NON-NLS-1$
	}

	private Set<IProject> calculateNewDependencies(ICICSBundleProject bundleProject) {
		// A HashSet merges duplicates, so a project reported by two managers appears once. With no
		// managers the set is empty.
		Set<IProject> allDependencies = new HashSet<IProject>();
		
		// Each manager contributes the projects its bundle part type depends on. The order of
		// managers does not affect the union.
		List<IBundlePartModelManager> bpManagers = Activator.getDefault().getBundlePartModelManagers();
		for (IBundlePartModelManager bundlePartModelManager : bpManagers) {
			allDependencies.addAll(bundlePartModelManager.getDependencies(bundleProject));
		}
		
		return allDependencies;
		
	}

	/**
	 * Recalculate the dependencies of all bundle projects in the workspace
	 */
	public void run(IProgressMonitor monitor) throws CoreException {
		DEBUG.enter("run"); //$NON-NLS-1$
		
		List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
		for (ICICSBundleProject bundleProject : bundleProjects) {
			// A CoreException from one project ends the loop, and the remaining projects are not
			// recalculated in this run.
			recalculateDependencies(bundleProject);
		}
		
		DEBUG.exit("run"); //$NON-NLS-1$
	}
	
}
