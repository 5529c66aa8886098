/*
 * For every bundle project, gathers the projects it depends on from all registered part model
 * managers and stores them as the project's dynamic references. The operation is built with a
 * modify rule on the workspace root, so it holds the whole workspace while it runs. A project
 * description is rewritten only when the new reference set differs from the stored one.
 */
package com.ibm.cics.bundle.ui.internal;

import com.ibm.cics.bundle.ui.BundleProjectService;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Operation which recalculates the project dependencies for the bundle
 * projects.
 * 
 * 
 */
public class RecalculateBundleDependenciesOperation extends WorkspaceModifyOperation {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	public static final Debug DEBUG = new Debug(RecalculateBundleDependenciesOperation.class);
	
	public RecalculateBundleDependenciesOperation() {
		// A rule on the workspace root serialises this operation against every other workspace
		// change.
		super(ResourcesPlugin.getWorkspace().getRuleFactory().modifyRule(
				ResourcesPlugin.getWorkspace().getRoot()));
	}

	protected void execute(IProgressMonitor monitor) throws CoreException,
			InvocationTargetException, InterruptedException {
		DEBUG.enter("execute"); //$NON-NLS-1$
		
		List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
		for (ICICSBundleProject bundleProject : bundleProjects) {
			recalculateDependencies(bundleProject);
		}
		
		DEBUG.exit("execute"); //$NON-NLS-1$
	}

	private void recalculateDependencies(ICICSBundleProject bundleProject)
			throws CoreException {
		DEBUG.enter("recalculateDependencies", bundleProject); //$NON-NLS-1$
		IProject project = bundleProject.getProject();
		
		Set<IProject> newDynamicReferences = calculateNewDependencies(bundleProject);

		applyDependencies(project, newDynamicReferences);		
		
		DEBUG.exit("recalculateDependencies"); //$NON-NLS-1$
	}

	// Calculate the dependencies for this project
	private Set<IProject> calculateNewDependencies(ICICSBundleProject bundleProject) {
		
		//Get the new dependencies for this project from the bundle part managers
		Set<IProject> allDependencies = new HashSet<IProject>();
		
		// The results are merged in a HashSet, so a project reported by two managers appears once.
		// With no managers registered the set is empty, and existing dynamic references will be
		// cleared.
		for(IBundlePartModelManager bundlePartModelManager : InternalBundleActivator.getDefault().getBundlePartModelManagers()) {
			allDependencies.addAll(bundlePartModelManager.getDependencies(bundleProject));
		}
		
		return allDependencies;
	}

	// Reset the dependencies on this project
	private void applyDependencies(IProject project,
			Set<IProject> newDynamicReferences) throws CoreException {
		IProjectDescription description = project.getDescription();
	
		// The stored references are compared as a set, so order and repeats in the array are
		// ignored. For example, stored [A, B] and computed {B, A} are equal, and nothing is
		// written.
		Set<IProject> previousDynamicReferences = new HashSet<IProject>(
				Arrays.asList(description.getDynamicReferences()));
	
		if (!newDynamicReferences.equals(previousDynamicReferences)) {
			description.setDynamicReferences(newDynamicReferences
					.toArray(new IProject[0]));
			// The description is written back only on a real change, with a null progress monitor.
			project.setDescription(description, null);
		}
	}
}
