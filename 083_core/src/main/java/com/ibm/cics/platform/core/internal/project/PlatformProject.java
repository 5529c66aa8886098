/*
 * Wraps an Eclipse project and reads its platform descriptor and the files it points to as EMF
 * models. getPlatform loads the platform XML from a fixed path inside the project. Each XML
 * accessor calls getPlatform, reads a path from the model and resolves it against the project.
 * Each model getter asks its accessor for the file and, if one comes back, loads it into a new
 * resource set whose wildcard factory suits that model. Nothing is cached, so every call rereads
 * the workspace files and returns fresh objects; when the platform XML is absent, every accessor
 * and loader except getPlatformXml returns null.
 */
package com.ibm.cics.platform.core.internal.project;

import com.ibm.cics.management.core.project.ManagementProject;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;
import com.ibm.cics.platform.core.IPlatformConstants;
import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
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

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * <p>
 * A {@link IPlatformProject} that encapsulates an Eclipse {@link IProject} containing
 * EMF models persisted as CICS Platform artifacts.
 * </p>
 */
public class PlatformProject extends ManagementProject implements IPlatformProject, IInternalPlatformProject {

	/**
	 * The same project handed to the superclass, kept here for resolving descriptor-relative paths
	 * with getFile.
	 */
	private IProject project;

	public PlatformProject(IProject project) {
		super(project);
		this.project = project;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.platform.core.project.IPlatformProject#getPlatformXml()
	 */
	public IFile getPlatformXml() {
		// getFile returns a handle whether or not the file exists, so callers must check exists()
		// themselves, as getPlatform does.
		return project.getFile(IPlatformConstants.PLATFORM_XML_PATH);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.platform.core.project.IPlatformProject#getPlatform()
	 */
	public com.ibm.cics.platform.model.platform.Platform getPlatform() throws WrappedException {
		com.ibm.cics.platform.model.platform.Platform platform = null;
		// Checking null and existence first means a project without the descriptor yields null
		// instead of a load failure.
		if (getPlatformXml() == null || !getPlatformXml().exists()) {
			return null;
		}

		// Touching the package's eClass forces the EMF package to initialise and register before
		// the resource is parsed.
		PlatformPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl();
		// The "*" key applies to this resource set only and makes every file, whatever its
		// extension, parse with the platform factory.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*", new PlatformResourceFactoryImpl()); //$NON-NLS-1$

		// With loadOnDemand true, ResourceSetImpl loads immediately and reports a load failure as
		// a WrappedException, which propagates to the caller.
		Resource resource = resourceSet.getResource(
				URI.createPlatformResourceURI(getPlatformXml().getFullPath().toString(), true), true);

		// The first root object is cast to the platform DocumentRoot; an empty resource would make
		// get(0) throw IndexOutOfBoundsException.
		platform = ((com.ibm.cics.platform.model.platform.DocumentRoot)resource.getContents().get(0)).getPlatform();
		return platform;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.platform.core.project.IPlatformProject#getBundlesXml()
	 */
	public IFile getBundlesXml() throws WrappedException {
		com.ibm.cics.platform.model.platform.Platform p = getPlatform();
		if (p == null) {
			return null;
		}

		// This loads the descriptor a second time; the path it returns is resolved relative to the
		// project root, and a null path means no bundle list file.
		String bundlePath = getPlatform().getBundleListPath();
		if (bundlePath != null) {
			return project.getFile(bundlePath);
		}

		return null;
	}

	public BundleList getBundleList() throws WrappedException {
		// A non-null file here is not checked for existence, so a path that names an absent file
		// fails inside the load with a WrappedException.
		if (getBundlesXml() != null) {
			BundlelistPackage.eINSTANCE.eClass();
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
					.put("*", new BundlelistResourceFactoryImpl()); //$NON-NLS-1$

			// Calling getBundlesXml again rereads the platform descriptor before building the URI.
			Resource resource = resourceSet.getResource(
					URI.createPlatformResourceURI(getBundlesXml().getFullPath().toString(), true), true);

			return ((com.ibm.cics.management.model.bundlelist.DocumentRoot)resource.getContents().get(0)).getBundleList();
		}
		return null;
	}

	public Deployment getDeployment() throws WrappedException {
		DeploymentPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*", new BundlelistResourceFactoryImpl()); //$NON-NLS-1$

		// As with the other loaders, a project without platform.xml yields null.
		IFile deploymentXml = getDeploymentXml();
		if (deploymentXml == null) {
			return null;
		}
		Resource resource = resourceSet.getResource(
				URI.createPlatformResourceURI(deploymentXml.getFullPath().toString(), true), true);

		return ((com.ibm.cics.platform.model.deployment.DocumentRoot)resource.getContents().get(0)).getDeployment();
	}

	public IFile getDeploymentXml() throws WrappedException {
		if (getPlatform() == null) {
			return null;
		}
		// The deployment path from the descriptor is resolved relative to the project root, like
		// the other descriptor paths.
		return project.getFile(getPlatform().getDeploymentPath());
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.platform.core.project.IPlatformProject#getProject()
	 */
	public IProject getProject() {
		return project;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.platform.core.project.IPlatformProject#getRegionTypesXml()
	 */
	public IFile getRegionTypesXml() throws WrappedException {
		// Stays null when the descriptor names no region types path, which the model getter then
		// treats as no region types.
		IFile file = null;
		Platform p = getPlatform();
		if (p == null) {
			return null;
		}

		String regionTypesPath = p.getRegionTypesPath();
		if (regionTypesPath != null) {
			file = project.getFile(regionTypesPath);
		}

		return file;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.platform.core.project.IPlatformProject#getRegionTypes()
	 */
	public RegionTypes getRegionTypes() throws WrappedException {
		// Only loads when the descriptor names a region types path; the second getRegionTypesXml
		// call below rereads the descriptor.
		if (getRegionTypesXml() != null) {
			RegionTypesPackage.eINSTANCE.eClass();
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
					.put("*", new RegionTypesResourceFactoryImpl()); //$NON-NLS-1$

			Resource resource = resourceSet.getResource(
					URI.createPlatformResourceURI(getRegionTypesXml().getFullPath().toString(), true), true);

			return ((com.ibm.cics.platform.model.regiontypes.DocumentRoot)resource.getContents().get(0)).getRegionTypes();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.platform.core.project.IPlatformProject#getRegionsXml()
	 */
	public IFile getRegionsXml() {
		// No throws clause is declared, but WrappedException is unchecked, so a failure in
		// getPlatform still reaches the caller.
		Platform p = getPlatform();
		if (p == null) {
			return null;
		}
		String regionPath = p.getRegionsPath();
		if (regionPath != null) {
			return project.getFile(regionPath);
		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.platform.core.project.IPlatformProject#getRegions()
	 */
	public Regions getRegions() throws WrappedException {
		// Same load pattern as the other getters, with the regions package and factory registered
		// for this resource set.
		if (getRegionsXml() != null) {
			RegionsPackage.eINSTANCE.eClass();
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
					.put("*", new RegionsResourceFactoryImpl()); //$NON-NLS-1$

			Resource resource = resourceSet.getResource(
					URI.createPlatformResourceURI(getRegionsXml().getFullPath().toString(), true), true);

			return ((com.ibm.cics.platform.model.regions.DocumentRoot)resource.getContents().get(0)).getRegions();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.platform.core.project.IPlatformProject#getRegionTypeLinksXml()
	 */
	public IFile getRegionTypeLinksXml() {
		Platform p = getPlatform();
		if (p == null) {
			return null;
		}
		String regionLinksPath = p.getRegionTypeLinksPath();
		if (regionLinksPath != null) {
			return project.getFile(regionLinksPath);
		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.platform.core.project.IPlatformProject#getRegionTypeLinks()
	 */
	public RegionTypeLinks getRegionTypeLinks() throws WrappedException {
		// Returns null when the descriptor is missing or names no region type links path;
		// otherwise it loads that file with the region type links factory.
		if (getRegionTypeLinksXml() != null) {
			RegionTypeLinksPackage.eINSTANCE.eClass();
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
					.put("*", new RegionTypeLinksResourceFactoryImpl()); //$NON-NLS-1$

			Resource resource = resourceSet.getResource(
					URI.createPlatformResourceURI(getRegionTypeLinksXml().getFullPath().toString(), true), true);

			return ((com.ibm.cics.platform.model.regiontypelinks.DocumentRoot)resource.getContents().get(0)).getRegionTypeLinks();
		}
		return null;
	}

}
