package com.ibm.cics.explorer.sdk.web.runtime;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

/**
 * What kind of web project a workspace project is, from the project facets the web tools installed
 * on it.
 */
public class WebProjectUtilities {

	private WebProjectUtilities() {
	}

	/** An enterprise application (EAR) project: facet jst.ear. */
	public static boolean isEARProject(IProject project) {
		return hasFacet(project, "jst.ear"); //$NON-NLS-1$
	}

	/** An OSGi application (EBA) project: facet osgi.app. */
	public static boolean isEBAProject(IProject project) {
		return hasFacet(project, "osgi.app"); //$NON-NLS-1$
	}

	static boolean hasFacet(IProject project, String facet) {
		// Returns false for a closed project without reading its facets.
		if (!project.isOpen()) {
			return false;
		}
		try {
			IFacetedProject faceted = ProjectFacetsManager.create(project);
			// The facet ID is checked as defined first because getProjectFacet rejects an ID that
			// no installed plug-in defines.
			return faceted != null && ProjectFacetsManager.isProjectFacetDefined(facet)
					&& faceted.hasProjectFacet(ProjectFacetsManager.getProjectFacet(facet));
		} catch (CoreException e) {
			return false;
		}
	}
}
