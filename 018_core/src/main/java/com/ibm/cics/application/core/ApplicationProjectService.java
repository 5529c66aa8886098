package com.ibm.cics.application.core;

import com.ibm.cics.application.core.internal.RecalculateApplicationDependenciesOperation;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;

public class ApplicationProjectService {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Vendor 2012, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Vendor"; //$NON-NLS-1$
	private static final Debug DEBUG = new Debug(ApplicationProjectService.class);
	
	/**
	 * 
	 * @return a List of all the CICS Application Projects in the Workspace. If none are found the returned
	 * List will be empty.
	 */
	public static List<IProject> getApplicationProjects() {

		DEBUG.enter("getApplicationProjects");
		List<IProject> applicationProjects = new ArrayList<IProject>();

		for (IApplicationProject applicationBundleProject : getApplications()) {
			applicationProjects.add(applicationBundleProject.getProject());
		}

		DEBUG.exit("getApplicationProjects");
		return applicationProjects;
	}
	
	/**
	 * Check whether an application project matches the specified id and version
	 * @param project the project to check
	 * @param id the id to search for
	 * @param major the major version
	 * @param minor the minor version
	 * @param micro the micro version
	 * @return true if it matches the supplied id and version
	 */
	public static boolean matches(IApplicationProject project, String id, int major, int minor, int micro) {
		Application app = project.getApplication();
		// A null id, a null Application model or any differing version part gives false; names are
		// compared case-sensitively.
		if (id != null && app != null && id.equals(app.getName()) && major == app.getMajorVersion() && minor == app.getMinorVersion() && micro == app.getMicroVersion()) {
			return true;
		}
		
		return false;
		
	}
	
	/**
	 * 
	 * @return a list of all the application projects in the workspace
	 */
	public static List<IApplicationProject> getApplications() {
		DEBUG.enter("getApplications");
		List<IApplicationProject> projects = new ArrayList<IApplicationProject>();

		// Every workspace project is examined, closed ones included; only those that adapt to
		// IApplicationProject and have a non-null Application model are returned, so the list may
		// be empty but never contains a project without a model.
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot()
				.getProjects()) {

			IApplicationProject applicationProject = project
					.getAdapter(IApplicationProject.class);

			if (applicationProject != null) {

				try {

					if (applicationProject.getApplication() != null) {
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
	

	/**
	 * Gets a string following the pattern {ApplicationId}_{Major}.{Minor}.{Micro}
	 * 
	 * @param project
	 * @return the id and version string, or the project Name if no id can be found
	 */
	public static String getCICSApplicationProjectIdAndVersionString(IProject project) {

		IApplicationProject appProject = project
				.getAdapter(IApplicationProject.class);

		if (appProject != null) {

			Application app = appProject.getApplication();
			// As in getApplications, a null Application model is allowed here; it gives a null id,
			// so the project name is used instead.
			String id = app != null ? app.getName() : null;

			if (id != null) {

				int majorVersion = app.getMajorVersion();

				int minorVersion = app.getMinorVersion();

				int microVersion = app.getMicroVersion();

				// For example, id "payroll" at version 1.2.3 gives "payroll_1.2.3".
				return id + "_" + majorVersion + "." + minorVersion + "." + microVersion; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
		}

		// Projects that are not application projects, or whose model has no name, fall back to the
		// plain project name.
		return project.getName();
	}
	
	/**
	 * 
	 * @param bundleProject
	 * @return true if the bundle project is also a CICS Application project
	 */
	public static boolean isApplicationProject(IProject bundleProject) {

		// Is this project also a CICS Application project ?
		if (bundleProject.getAdapter(IApplicationProject.class) != null) {
			return true;
		}

		return false;
	}

	/**
	 * Get the set of the referenced CICS Bundle projects for a given CICS Application project.
	 * The referenced CICS bundle projects are obtained from the Application's bundle list
	 * @param applicationProject 
	 * @return  set of bundle projects referenced by the CICS application
	 * @throws CICSBundleException 
	 */
	public static Set<ICICSBundleProject> getReferencedCICSBundleProjects(
			IApplicationProject applicationProject) throws CICSBundleException {

		RecalculateApplicationDependenciesOperation.DEBUG.enter("getReferencedCICSBundleProjects", applicationProject);

		Set<ICICSBundleProject> returnBundleProjects = new HashSet<>();

		try {
			BundleList bundleList = applicationProject.getBundleList();
			if (bundleList != null) {
				for (CICSBundle referencedBundle : bundleList.getBundle()) {
					BasicDiagnostic diagnostics = new BasicDiagnostic();
					// Bundle entries that fail EMF validation are skipped quietly, so a malformed
					// entry never matches any workspace bundle project.
					if (Diagnostician.INSTANCE.validate(referencedBundle, diagnostics)) {

						// Every bundle project is scanned for every valid entry, and the returned
						// set holds each matching project once even when several entries match it.
						for (ICICSBundleProject bundleProject : BundleProjectService.getBundleProjects(false)) {
							try {
								ManifestImpl manifestImpl = bundleProject.getManifestImpl();

								// A match needs the same id and equal major, minor and micro
								// versions; the comparison order has no effect on the result.
								if (referencedBundle.getId().equals(manifestImpl.getId())
										&& BundleHelper.areVersionsEqual(referencedBundle.getMajorVersion(), manifestImpl.getBundleMajorVer())
										&& BundleHelper.areVersionsEqual(referencedBundle.getMicroVersion(), manifestImpl.getBundleMicroVer())
										&& BundleHelper.areVersionsEqual(referencedBundle.getMinorVersion(), manifestImpl.getBundleMinorVer())) {
									returnBundleProjects.add(bundleProject);
								}
							} catch (CICSBundleException e) {
								// Could not get a model reflecting the project's manifest file
								RecalculateApplicationDependenciesOperation.DEBUG.event("getReferencedCICSBundleProjects", bundleProject, e);
							}					
						}
					}
				}
			}
		} catch (WrappedException e) {
			// Could not get a model reflecting the bundle list
			RecalculateApplicationDependenciesOperation.DEBUG.event("getReferencedCICSBundleProjects", e);
		}

		RecalculateApplicationDependenciesOperation.DEBUG.exit("getReferencedCICSBundleProjects", returnBundleProjects);
		return returnBundleProjects;
	}
}
