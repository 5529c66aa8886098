/*
 * Recomputes the dynamic project references of every application project in the workspace as one
 * workspace operation. For each application it collects the bundle projects whose manifest id and
 * version equal an entry in its bundle list. It also adds other application projects that
 * ApplicationBuilder.matches accepts. It writes that set into the project description only when it
 * differs from the stored one. A bundle lookup failure is logged and leaves that project's
 * references as they were, while a CoreException from writing a description ends the whole run.
 */
package com.ibm.cics.application.ui.internal;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.ui.ApplicationProjectService;
import com.ibm.cics.application.ui.internal.project.IInternalApplicationProject;
import com.ibm.cics.application.ui.project.IApplicationProject;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.BundleProjectService;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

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
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

public class RecalculateApplicationDependenciesOperation extends WorkspaceModifyOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final Debug DEBUG = new Debug(RecalculateApplicationDependenciesOperation.class);
	
	public RecalculateApplicationDependenciesOperation()
	{
		// The scheduling rule covers changes to the workspace root, which holds every project, so
		// no other workspace change runs while references are rewritten across all applications.
		super(ResourcesPlugin.getWorkspace().getRuleFactory().modifyRule(ResourcesPlugin.getWorkspace().getRoot()));
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		DEBUG.enter("execute"); //$NON-NLS-1$
		List<IApplicationProject> applicationBundleProjects = ApplicationProjectService.getApplications();
		for (IApplicationProject applicationBundleProject : applicationBundleProjects) {
			// Projects are handled one at a time. A CoreException here leaves execute, so the
			// applications later in the list are not updated.
			recalculateDependencies(applicationBundleProject);
		}
		DEBUG.exit("execute"); //$NON-NLS-1$
	}

	private void recalculateDependencies(IApplicationProject applicationBundleProject) throws CoreException {
		DEBUG.enter("recalculateDependencies", applicationBundleProject); //$NON-NLS-1$
		IProject applicationProject = applicationBundleProject.getProject();
		try {
			Set<IProject> newDynamicReferences = calculateNewDependencies(applicationBundleProject);
			applyDependencies(applicationProject, newDynamicReferences);
		} catch (CICSBundleException ce) {
			DEBUG.error("recalculateDependencies", ce); //$NON-NLS-1$
		}
		DEBUG.exit("recalculateDependencies"); //$NON-NLS-1$
	}

	private void applyDependencies(IProject applicationProject, Set<IProject> newDynamicReferences) throws CoreException {
		IProjectDescription description = applicationProject.getDescription();
		// The references are compared as sets, so order and duplicates in the stored array don't
		// count. For example, stored [A, B] and new {B, A} are equal, and nothing is written.
		Set<IProject> previousDynamicReferences = new HashSet<IProject>(Arrays.asList(description.getDynamicReferences()));
		if (!newDynamicReferences.equals(previousDynamicReferences)) {
			description.setDynamicReferences(newDynamicReferences.toArray(new IProject[0]));
			// The description is written only when it changed, which avoids a needless resource
			// change. The null monitor means no progress is reported.
			applicationProject.setDescription(description, null);
		}
	}
	
	private Set<IProject> calculateNewDependencies(IApplicationProject applicationBundleProject) throws CICSBundleException {
		Set<IProject> newDynamicReferences = new HashSet<IProject>();
		for (ICICSBundleProject cicsBundleProject : getReferencedCICSBundleProjects(applicationBundleProject)) {
			newDynamicReferences.add(cicsBundleProject.getProject());
		}
		List<IProject> applicationProjects = ApplicationProjectService.getApplicationProjects();
		for (IProject applicationProject : applicationProjects) {
			// Skips the project being recalculated, so it never references itself.
			if (applicationProject.getProject() == applicationBundleProject.getProject()) {
				continue;
			}
			// The name and version fetched here belong to the project being recalculated, not to
			// the candidate, and they are reloaded on every pass of the loop.
			Application application = applicationBundleProject.getApplication();
			String pID = application.getName();
			int pMajor = application.getMajorVersion();
			int pMinor = application.getMinorVersion();
			int pMicro = application.getMicroVersion();
			
			// This is null when the candidate can't be adapted to the internal interface, and in
			// that case the candidate is not referenced.
			IInternalApplicationProject otherProject = applicationProject.getProject().getAdapter(IInternalApplicationProject.class);
			if (otherProject != null && ApplicationBuilder.matches(otherProject, pID, pMajor, pMinor, pMicro)) {
				newDynamicReferences.add(otherProject.getProject());
			}
		}
		return newDynamicReferences;
	}
	
	private static Set<ICICSBundleProject> getReferencedCICSBundleProjects(IApplicationProject applicationProject) throws CICSBundleException {
		DEBUG.enter("getReferencedCICSBundleProjects", applicationProject); //$NON-NLS-1$
		Set<ICICSBundleProject> returnBundleProjects = new HashSet<ICICSBundleProject>();
		
		try {
			BundleList bundleList = applicationProject.getBundleList();
			if (bundleList != null) {
				List<CICSBundle> referencedBundles = bundleList.getBundle();
				for (CICSBundle referencedBundle : referencedBundles) {
					BasicDiagnostic diagnostics = new BasicDiagnostic();
					// Bundle list entries that fail validation are skipped without any message,
					// and the collected diagnostics are not read.
					if (Diagnostician.INSTANCE.validate(referencedBundle, diagnostics)) {
						for (ICICSBundleProject bundleProject : BundleProjectService.getBundleProjects(false)) {
							try {
								ManifestImpl manifestImpl = bundleProject.getManifestImpl();
								//If the referenced bundle and the other candidate bundle match, then add it to the set
								if (referencedBundle.getId().equals(manifestImpl.getId())
										&& referencedBundle.getMajorVersion() == manifestImpl.getBundleMajorVer().intValue()
										&& referencedBundle.getMicroVersion() == manifestImpl.getBundleMicroVer().intValue()
										&& referencedBundle.getMinorVersion() == manifestImpl.getBundleMinorVer().intValue()) {
									// Because this is a set, a bundle project matched by two
									// entries is added only once.
									returnBundleProjects.add(bundleProject);
								}
							} catch (CICSBundleException ce) {
								// A bundle project whose manifest can't be read is skipped, and
								// the search goes on with the remaining candidates.
								DEBUG.event("getReferencedCICSBundleProjects", bundleProject, ce); //$NON-NLS-1$
							}
						}
					}
				}
			}

		} catch (WrappedException we) {
			// If the bundle list can't be loaded, the method returns whatever was collected so far
			// instead of failing.
			DEBUG.event("getReferencedCICSBundleProjects", we); //$NON-NLS-1$
		}
		DEBUG.exit("getReferencedCICSBundleProjects", returnBundleProjects); //$NON-NLS-1$
		return returnBundleProjects;
	}
	
}
