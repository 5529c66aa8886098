package org.eclipse.wst.common.project.facet.core;

/**
 * Stand-in for the web tools' project facet API (not served): a project facet, known by its id
 * ("jst.web", "jst.ear", "osgi.app", "osgi.bundle", ...).
 */
public interface IProjectFacet {

	String getId();
}
