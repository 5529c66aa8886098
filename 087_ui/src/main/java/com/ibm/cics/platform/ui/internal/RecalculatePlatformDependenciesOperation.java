/*
 * Workspace operation that rebuilds the dynamic project references of every platform project. For
 * each platform it collects the bundle projects whose manifest ID and version match an entry in
 * that platform's bundle list. It also collects the other platform projects that
 * PlatformBuilder.matches against this platform's name. The project description is written only
 * when that set differs from the current one. The whole run holds a modify rule on the workspace
 * root.
 */
package com.ibm.cics.platform.ui.internal;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.BundleProjectService;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.ui.PlatformProjectService;
import com.ibm.cics.platform.ui.internal.project.IInternalPlatformProject;
import com.ibm.cics.platform.ui.project.IPlatformProject;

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
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

class RecalculatePlatformDependenciesOperation extends WorkspaceModifyOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	public static final Debug DEBUG = new Debug(RecalculatePlatformDependenciesOperation.class);

	RecalculatePlatformDependenciesOperation() {
		// Scheduling on the workspace root blocks other workspace changes while the descriptions
		// are being rewritten.
		super(ResourcesPlugin.getWorkspace().getRuleFactory().modifyRule(ResourcesPlugin.getWorkspace().getRoot()));
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		DEBUG.enter("execute"); //$NON-NLS-1$
		//for all platforms, check that there is a dynamic reference to all bundle projects that contain referenced bundles
		List<IPlatformProject> platformProjects = PlatformProjectService.getPlatforms();
		// Each platform is handled separately, so a bundle error on one platform does not stop the
		// others.
		for (IPlatformProject platformBundleProject : platformProjects) {
			recalculateDependencies(platformBundleProject);
		}
		DEBUG.exit("execute"); //$NON-NLS-1$
	}

	private void recalculateDependencies(IPlatformProject platformBundleProject) throws CoreException {
		DEBUG.enter("recalculateDependencies", platformBundleProject); //$NON-NLS-1$
		IProject platformProject = platformBundleProject.getProject();

		try {
			Set<IProject> newDynamicReferences = calculateNewDependencies(platformBundleProject);
			applyDependencies(platformProject, newDynamicReferences);
		} catch (CICSBundleException e) {
			DEBUG.error("recalculateDependencies", e); //$NON-NLS-1$
		}

		DEBUG.exit("recalculateDependencies"); //$NON-NLS-1$
	}

	private void applyDependencies(IProject platformProject, Set<IProject> newDynamicReferences) throws CoreException {
		IProjectDescription description = platformProject.getDescription();
		// Comparing as sets ignores order and duplicates, so reordering alone never causes a
		// rewrite.
		Set<IProject> previousDynamicReferences = new HashSet<IProject>(Arrays.<IProject>asList(description.getDynamicReferences()));

		// Skipping an unchanged description avoids a workspace update and the resource events that
		// would follow it.
		if (!newDynamicReferences.equals(previousDynamicReferences)) {
			description.setDynamicReferences(newDynamicReferences.toArray(new IProject[0]));

			// PERFORMS A WORKSPACE UPDATE
			platformProject.setDescription(description, null);
		}
	}

	private Set<IProject> calculateNewDependencies(IPlatformProject platformBundleProject) throws CICSBundleException {
		Set<IProject> newDynamicReferences = new HashSet<IProject>();

		// Only bundle projects that are already open and resolvable appear here; unmatched bundle
		// list entries add nothing.
		for (ICICSBundleProject cicsBundleProject : getReferencedCICSBundleProjects(platformBundleProject)) {
			newDynamicReferences.add(cicsBundleProject.getProject());
		}

		List<IProject> platformProjects = PlatformProjectService.getPlatformProjects();

		for (IProject platformProject : platformProjects) {

			// The identity check keeps a platform from referencing itself.
			if (platformProject.getProject() == platformBundleProject.getProject()) {
				// do not compare the project against itself
				continue;
			}

			Platform platform = platformBundleProject.getPlatform();
			String pID = platform.getName();
			
			// The internal adapter is used because it returns the project without validating its
			// model.
			IInternalPlatformProject otherProject = platformProject.getProject().getAdapter(IInternalPlatformProject.class);
			// When this platform's name matches the other project, that project becomes a
			// reference of this platform.
			if(otherProject != null && PlatformBuilder.matches(otherProject, pID)) {
				newDynamicReferences.add(otherProject.getProject());
			}

		}

		return newDynamicReferences;
	}

	static Set<ICICSBundleProject> getReferencedCICSBundleProjects(IPlatformProject platformProject) throws CICSBundleException {
		DEBUG.enter("getReferencedCICSBundleProjects", platformProject); //$NON-NLS-1$
		Set<ICICSBundleProject> returnBundleProjects = new HashSet<ICICSBundleProject>();

		try {
			BundleList bundleList = platformProject.getBundleList();
			if (bundleList != null) {
				// Each bundle list entry is compared with every bundle project, so one entry can
				// match several projects, and the set removes repeats.
				for (CICSBundle referencedBundle : bundleList.getBundle()) {
					for (ICICSBundleProject bundleProject : BundleProjectService.getBundleProjects(false)) {
						try {

							ManifestImpl manifestImpl = bundleProject.getManifestImpl();
							// All four values have to match. For example, an entry with ID X at
							// version 1.2.3 matches only a manifest with ID X, major 1, minor 2
							// and micro 3.
							if (referencedBundle.getId().equals(manifestImpl.getId())
								&& referencedBundle.getMajorVersion() == manifestImpl.getBundleMajorVer().intValue()
								&& referencedBundle.getMicroVersion() == manifestImpl.getBundleMicroVer().intValue()
								&& referencedBundle.getMinorVersion() == manifestImpl.getBundleMinorVer().intValue()) {
									returnBundleProjects.add(bundleProject);
							}

						} catch (CICSBundleException e) {
							// An unreadable manifest skips just that project, and the scan
							// continues.
							DEBUG.event("getReferencedCICSBundleProjects", bundleProject, e); //$NON-NLS-1$
						}
					}
				}
			}

		} catch (WrappedException e) {
			// A WrappedException ends the scan, and the projects collected so far, possibly none,
			// are returned.
			DEBUG.event("getReferencedCICSBundleProjects", e); //$NON-NLS-1$
		}
		DEBUG.exit("getReferencedCICSBundleProjects", returnBundleProjects); //$NON-NLS-1$
		return returnBundleProjects;
	}

}
