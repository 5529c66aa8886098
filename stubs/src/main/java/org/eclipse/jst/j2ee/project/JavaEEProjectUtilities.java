package org.eclipse.jst.j2ee.project;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

/**
 * Stand-in for the Java EE tools' project utilities (not served): a dynamic web project is one
 * with the jst.web facet in its facets file.
 */
public final class JavaEEProjectUtilities {

	private JavaEEProjectUtilities() {
	}

	public static boolean isDynamicWebProject(IProject project) {
		try {
			IFacetedProject faceted = ProjectFacetsManager.create(project);
			return faceted != null && faceted.hasProjectFacet(ProjectFacetsManager.getProjectFacet("jst.web")); //$NON-NLS-1$
		} catch (CoreException e) {
			return false;
		}
	}
}
