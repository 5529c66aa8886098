package com.ibm.cics.platform.core.project;

import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.WrappedException;

/**
 * Interface to platform project
 */
public interface IPlatformProject {

	/**
	 * @return A {@link Platform} model representing a platform.xml, or <code>null</code>
	 *         if the project does not contain a platform.xml
	 * @throws WrappedException If a {@link Resource} cannot be loaded
	 */
	public Platform getPlatform() throws WrappedException;

	/**
	 * @return The {@link IFile} representing the platform.xml or <code>null</code> if one doesn't exist
	 */
	public IFile getPlatformXml();

	/**
	 * @return A {@link IFile} representing the bundlelist associated with this platform project, or <code>null</code>
	 *         if the project does not contain a platform.xml
	 * @throws WrappedException If a {@link Resource} cannot be loaded
	 */
	public IFile getBundlesXml() throws WrappedException;

	/**
	 * @return A {@link BundleList} model representing the bundles.xml for this platform, or <code>null</code> if this
	 *         platform.xml does not have a bundlelist
	 * @throws WrappedException If a {@link Resource} cannot be loaded
	 */
	public BundleList getBundleList() throws WrappedException;

	/**
	 * @return A {@link IFile} representing the deployment.xml associated with this platform project, or <code>null</code>
	 *         if the project does not contain a platform.xml
	 * @throws WrappedException If a {@link Resource} cannot be loaded
	 */
	public IFile getDeploymentXml() throws WrappedException;

	/**
	 * @return Returns a {@link Deployment} model representing a deployment.xml that can be contained in a platform.
	 */
	public Deployment getDeployment() throws WrappedException;

	/**
	 * @return Returns the {@link IProject} this object represents.
	 */
	public IProject getProject();

	/**
	 * @return A {@link IFile} representing the region-types.xml associated with this platform project, or <code>null</code>
	 *         if the project does not contain a platform.xml
	 */
	public IFile getRegionTypesXml();

	/**
	 * @return A {@link RegionTypes} model representing the region types for this platform, or <code>null</code>
	 *         if this platform does not include a region-types.xml.
	 * @throws WrappedException
	 */
	public RegionTypes getRegionTypes() throws WrappedException;

	/**
	 * @return A {@link IFile} representing the regions.xml associated with this platform project, or <code>null</code>
	 *         if the project does not contain a platform.xml
	 */
	public IFile getRegionsXml();

	/**
	 * @return A {@link Regions} model representing the regions for this platform, or <code>null</code>
	 *         if this platform does not include a regions.xml.
	 * @throws WrappedException
	 */
	public Regions getRegions() throws WrappedException;

	/**
	 * @return A {@link IFile} representing the region-type-links.xml associated with this platform project, or <code>null</code>
	 *         if the project does not contain a platform.xml
	 */
	public IFile getRegionTypeLinksXml();

	/**
	 * @return A {@link RegionTypeLinks} model representing the links between region types for this platform, or <code>null</code>
	 *         if this platform does not include a region-type-links.xml.
	 * @throws WrappedException
	 */
	public RegionTypeLinks getRegionTypeLinks() throws WrappedException;
}
