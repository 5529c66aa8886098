/*
 * Rebuilds dynamic project references for each platform project returned by
 * PlatformProjectService.getPlatforms. For each platform it gathers two kinds of project: bundle
 * projects whose manifest id and major, minor and micro versions match an entry in the platform's
 * bundle list, and every other platform project that PlatformBuilder.matches against this
 * platform's name. It then passes that set to the inherited applyDependencies. A
 * CICSBundleException for one platform is logged and the loop moves on, while a CoreException ends
 * the whole run.
 */
package com.ibm.cics.platform.core.internal;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.RecalculateDependenciesOperation;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.platform.core.PlatformProjectService;
import com.ibm.cics.platform.core.internal.project.IInternalPlatformProject;
import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.model.platform.Platform;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.WrappedException;

/**
 * An operation used for recalculating references.
 */
public class RecalculatePlatformDependenciesOperation extends RecalculateDependenciesOperation implements IWorkspaceRunnable {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public static final Debug DEBUG = new Debug(RecalculatePlatformDependenciesOperation.class);

	/**
	 * Called by the workspace through IWorkspaceRunnable; the progress monitor is not used.
	 */
	public void run(IProgressMonitor monitor) throws CoreException {
		DEBUG.enter("run"); 
		
		List<IPlatformProject> platformProjects = PlatformProjectService.getPlatforms();
		for(IPlatformProject platformBundleProject:platformProjects){
			recalculateDependencies(platformBundleProject);
		}
		
		DEBUG.exit("run"); 
	}

	private void recalculateDependencies(IPlatformProject platformBundleProject) throws CoreException {
		DEBUG.enter("recalculateDependencies", platformBundleProject); 
		
		IProject platformProject = platformBundleProject.getProject();
		try {
			// Computed from the current workspace state each time, with no merging of earlier
			// results here.
			Set<IProject> newDynamicReferences = calculateNewDependencies(platformBundleProject);
			applyDependencies(platformProject, newDynamicReferences);
		} catch (CICSBundleException e) {
			DEBUG.error("recalculateDependencies", e);
		}
		
		DEBUG.exit("recalculateDependencies");
	}

	private Set<IProject> calculateNewDependencies(IPlatformProject platformBundleProject) throws CICSBundleException {
		// A HashSet, so a project reached by more than one route is added only once.
		Set<IProject> newDynamicReferences = new HashSet<IProject>();

		//Find bundle projects used by the platform
		Set<ICICSBundleProject> bundleProjects = getReferencedCICSBundleProjects(platformBundleProject);
		for(ICICSBundleProject cicsBundleProject:bundleProjects){
			newDynamicReferences.add(cicsBundleProject.getProject());
		}
		
		// Figure out all the platform projects that match this one as we need to
		// add references if they do
		List<IProject> platformProjects = PlatformProjectService.getPlatformProjects();
		for(IProject platformProject:platformProjects){
			
			//Ignore the platform project itself
			if(platformProject.getProject()==platformBundleProject.getProject()){
				continue;
			}
			// The platform's name is the identifier that the other projects are matched against.
			Platform platform = platformBundleProject.getPlatform();
			String pID = platform.getName();
			// Uses the internal adapter, so another platform project is considered even if its own
			// model fails validation; the adapter still returns null if that project lacks the
			// nature.
			IInternalPlatformProject otherProject = platformProject.getProject().getAdapter(IInternalPlatformProject.class);
			if(otherProject!=null){
				if(PlatformBuilder.matches(otherProject, pID))
					newDynamicReferences.add(otherProject.getProject());
			}
		}

		
		return newDynamicReferences;
	}

	/**
	 * Compute the set of bundle projects that are needed by the platform
	 * 
	 */
	static  Set<ICICSBundleProject> getReferencedCICSBundleProjects(IPlatformProject platformProject) throws CICSBundleException {
		// For each entry in the bundle list, scans all bundle projects for a manifest with an
		// equal id and equal major, micro and minor versions. For example, an entry with id a and
		// version 1.0.0 matches a project whose manifest has id a with versions 1, 0 and 0, but
		// not one at 1.1.0.
		DEBUG.enter("getReferencedCICSBundleProjects", platformProject);
		
		// A set, so a bundle project matched by two list entries is returned once.
		Set<ICICSBundleProject> returnBundleProjects = new HashSet<ICICSBundleProject>();
		try {
			BundleList bundleList = platformProject.getBundleList();
			// With no bundle list, an empty set is returned.
			if(bundleList!=null){
				for (CICSBundle referencedBundle : bundleList.getBundle()) {
					List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
					for(ICICSBundleProject bundleProject:bundleProjects){
						try {
							ManifestImpl manifestImpl = bundleProject.getManifestImpl();
							// All four conditions must hold; the versions are checked in the order
							// major, micro, minor, but the order does not change the result.
							if(referencedBundle.getId().equals(manifestImpl.getId())
									&& (BundleHelper.areVersionsEqual(referencedBundle.getMajorVersion(),manifestImpl.getBundleMajorVer()))
									&& (BundleHelper.areVersionsEqual(referencedBundle.getMicroVersion(),manifestImpl.getBundleMicroVer()))
									&& (BundleHelper.areVersionsEqual(referencedBundle.getMinorVersion(),manifestImpl.getBundleMinorVer()))
									){
								returnBundleProjects.add(bundleProject);
							}
						} catch (CICSBundleException e) {
							DEBUG.event("getReferencedCICSBundleProjects", bundleProject, e);
							//The bundle's manifest can't be read - ignore it
						}
					}
				}
			}
		} catch (WrappedException e) {
			DEBUG.event("getReferencedCICSBundleProjects", e);
		}
		DEBUG.exit("getReferencedCICSBundleProjects", returnBundleProjects);
		return returnBundleProjects;
	}

}
