/*
 * Wraps a workspace project and loads its platform descriptor files as EMF models. getPlatform
 * reads the platform XML at a fixed path. The other file getters resolve paths stored in that
 * Platform, and each model getter builds a new ResourceSet, maps every extension to one factory,
 * demand-loads the file from a platform resource URI and unwraps the first content object. Nothing
 * is cached, and the getters call getPlatform repeatedly: getBundleList calls getBundlesXml twice,
 * and each of those calls getPlatform twice, so the platform XML is parsed four times. A missing
 * file or a missing path yields null rather than an exception.
 */
package com.ibm.cics.platform.ui.internal.project;

import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;
import com.ibm.cics.management.ui.internal.project.ManagementProject;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.util.PlatformResourceFactoryImpl;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regions.util.RegionsResourceFactoryImpl;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypelinks.util.RegionTypeLinksResourceFactoryImpl;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.regiontypes.util.RegionTypesResourceFactoryImpl;
import com.ibm.cics.platform.ui.IPlatformConstants;
import com.ibm.cics.platform.ui.project.IPlatformProject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * A wrapper class for the platform project in a workspace, with access to the platform
 * structures for the project.
 * 
 */
public class PlatformProject extends ManagementProject
		implements IPlatformProject, IInternalPlatformProject {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";
	/**
	 * Kept alongside the superclass copy so that the descriptor paths can be resolved against the
	 * project root.
	 */
	private IProject project;

	public PlatformProject(IProject project) {
		super(project);
		this.project = project;
	}

	

	public IFile getPlatformXml() { 
		return project.getFile(IPlatformConstants.PLATFORM_XML_PATH);
	}

	
	/**
	 * Returns null when the platform XML does not exist; load failures surface through the
	 * declared WrappedException.
	 */
	public Platform getPlatform() throws WrappedException {
		if (getPlatformXml() == null || !getPlatformXml().exists()) {
			return null;
		}
		
		// Register the default resource factory
		PlatformPackage.eINSTANCE.eClass();
		// Each call gets its own resource set, so every call re-reads the file. The "*" key
		// registers the factory for any file extension, and only within this set.
		ResourceSet resourceSet = new ResourceSetImpl(); 
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*",
						new PlatformResourceFactoryImpl());
		
		// Get the URI of the platform XML resource.
		URI fileURI = URI.createPlatformResourceURI(getPlatformXml()
				.getFullPath().toString(), true);

		// Demand load the resource
		Resource resource = resourceSet.getResource(fileURI, true);

		// Relies on the first content object being the platform DocumentRoot; the cast assumes it.
		DocumentRoot documentRoot = (DocumentRoot) resource.getContents().get(
				0);
		return documentRoot.getPlatform();
	}


	/**
	 * Null when there is no platform or when the platform names no bundle list path; otherwise the
	 * path is taken relative to the project.
	 */
	public IFile getBundlesXml() throws WrappedException {
		if (getPlatform() == null) {
			return null;
		}
		String bundleListPath = getPlatform().getBundleListPath();
		if (bundleListPath != null) {
			return project.getFile(bundleListPath);
		}

		return null;
	}

	/**
	 * Loads the bundle list the same way getPlatform loads the platform, but with the bundle list
	 * package and factory.
	 */
	public BundleList getBundleList() throws WrappedException {
		if (getBundlesXml() == null) {
			return null;
		}

		// Register the default resource factory
		BundlelistPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl(); 
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*",
						new BundlelistResourceFactoryImpl());

		// Get the URI of the bundles.xml resource.
		URI fileURI = URI.createPlatformResourceURI(getBundlesXml()
				.getFullPath().toString(), true);

		// Demand load the resource for bundles.xml.
		Resource resource = resourceSet.getResource(fileURI, true);

		com.ibm.cics.management.model.bundlelist.DocumentRoot documentRoot = (com.ibm.cics.management.model.bundlelist.DocumentRoot) resource
				.getContents().get(0);
		return documentRoot.getBundleList();
	}

	/**
	 * Returns null only when getDeploymentXml does, that is, when there is no platform.
	 */
	public Deployment getDeployment() throws WrappedException {
		
		if (getDeploymentXml() == null) {
			return null;
		}

		// Register the default resource factory
		DeploymentPackage.eINSTANCE.eClass();
		
		ResourceSet resourceSet = new ResourceSetImpl(); 
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*",
						new BundlelistResourceFactoryImpl());

		// Get the URI of the deployment.xml resource.
		URI fileURI = URI.createPlatformResourceURI(getDeploymentXml()
				.getFullPath().toString(), true);

		// Demand load the resource for deployment.xml.
		Resource resource = resourceSet.getResource(fileURI, true);

		com.ibm.cics.platform.model.deployment.DocumentRoot documentRoot =
			(com.ibm.cics.platform.model.deployment.DocumentRoot) resource.getContents().get(0);
		return documentRoot.getDeployment();
		
	}
	
	/**
	 * The deployment path is read from the Platform without a null check, unlike the other path
	 * getters.
	 */
	public IFile getDeploymentXml() throws WrappedException {
		if (getPlatform() == null) {
			return null;
		}
		return project.getFile(getPlatform().getDeploymentPath());
	}
	
	public IProject getProject() {
		return project;
	}
	
	/**
	 * Returns null either for a missing platform or for a null region types path.
	 */
	public IFile getRegionTypesXml() throws WrappedException {
		if (getPlatform() == null) {
			return null;
		}
		String regionTypesPath = getPlatform().getRegionTypesPath();
		return regionTypesPath == null ? null : project.getFile(regionTypesPath);
	}

	/**
	 * Follows the same load pattern, with the region types package and factory and a region types
	 * DocumentRoot.
	 */
	public RegionTypes getRegionTypes() throws WrappedException {
		if (getRegionTypesXml() == null) {
			return null;
		}
		
		// Register the default resource factory
		RegionTypesPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl(); 
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*",
						new RegionTypesResourceFactoryImpl());

		// Get the URI of the regiontypes.xml resource.
		URI fileURI = URI.createPlatformResourceURI(getRegionTypesXml()
				.getFullPath().toString(), true);

		// Demand load the resource for regiontypes.xml.
		Resource resource = resourceSet.getResource(fileURI, true);

		com.ibm.cics.platform.model.regiontypes.DocumentRoot documentRoot = (com.ibm.cics.platform.model.regiontypes.DocumentRoot) resource
				.getContents().get(0);
		return documentRoot.getRegionTypes();
	}
	

	/**
	 * Returns null when either the platform or its regions path is missing.
	 */
	public IFile getRegionsXml() {
		if (getPlatform() == null) {
			return null;
		}
		String regionsPath = getPlatform().getRegionsPath();
		return regionsPath == null ? null : project.getFile(regionsPath);
	}

	/**
	 * Same load pattern, for the regions file.
	 */
	public Regions getRegions() throws WrappedException {
		if (getRegionsXml() == null) {
			return null;
		}
		
		// Register the default resource factory
		RegionsPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl(); 
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*",
						new RegionsResourceFactoryImpl());

		// Get the URI of the regions.xml resource.
		URI fileURI = URI.createPlatformResourceURI(getRegionsXml()
				.getFullPath().toString(), true);

		// Demand load the resource for regions.xml.
		Resource resource = resourceSet.getResource(fileURI, true);

		com.ibm.cics.platform.model.regions.DocumentRoot documentRoot = (com.ibm.cics.platform.model.regions.DocumentRoot) resource
				.getContents().get(0);
		return documentRoot.getRegions();
	}
	

	/**
	 * Null when there is no platform or the platform sets no region type links path.
	 */
	public IFile getRegionTypeLinksXml() {
		if (getPlatform() == null) {
			return null;
		}
		String regionLinksPath = getPlatform().getRegionTypeLinksPath();
		return regionLinksPath == null ? null : project.getFile(regionLinksPath);
	}

	/**
	 * Same load pattern, for the region type links file and its DocumentRoot.
	 */
	public RegionTypeLinks getRegionTypeLinks() throws WrappedException {
		if (getRegionTypeLinksXml() == null) {
			return null;
		}
		
		// Register the default resource factory
		RegionTypeLinksPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl(); 
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*",
						new RegionTypeLinksResourceFactoryImpl());

		// Get the URI of the regiontypelinks.xml resource.
		URI fileURI = URI.createPlatformResourceURI(getRegionTypeLinksXml()
				.getFullPath().toString(), true);

		// Demand load the resource for regiontypelinks.xml.
		Resource resource = resourceSet.getResource(fileURI, true);

		com.ibm.cics.platform.model.regiontypelinks.DocumentRoot documentRoot = (com.ibm.cics.platform.model.regiontypelinks.DocumentRoot) resource
				.getContents().get(0);
		return documentRoot.getRegionTypeLinks();
	}
	
	
}
