package org.eclipse.wst.common.project.facet.core;

import org.eclipse.core.resources.IProject;

/**
 * Stand-in for the web tools' project facet API (not served): a workspace project and the facets
 * installed on it.
 */
public interface IFacetedProject {

	IProject getProject();

	boolean hasProjectFacet(IProjectFacet facet);
}
