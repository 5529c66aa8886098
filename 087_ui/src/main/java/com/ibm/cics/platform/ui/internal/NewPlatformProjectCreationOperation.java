/*
 * Creates a new platform project and writes six XML model files into it. The constructor takes the
 * in-memory model objects. execute runs the superclass step first. It then saves the platform file
 * at a fixed path, followed by the region types, regions and region type links files at paths read
 * from the platform model, and finally the bundle list and deployment files. Every writer follows
 * the same EMF pattern: make sure the package is registered, create a resource for the workspace
 * file, wrap the model in a document root and save it as UTF-8. Save failures in the first four
 * writers are only logged, while the last two propagate. getNaturesToAdd adds the platform nature
 * to whatever natures the superclass supplies.
 */
package com.ibm.cics.platform.ui.internal;

import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;
import com.ibm.cics.management.ui.NewManagementProjectCreationOperation;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.deployment.util.DeploymentResourceFactoryImpl;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformFactory;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.util.PlatformResourceFactoryImpl;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsFactory;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regions.util.RegionsResourceFactoryImpl;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypelinks.util.RegionTypeLinksResourceFactoryImpl;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesFactory;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.regiontypes.util.RegionTypesResourceFactoryImpl;
import com.ibm.cics.platform.ui.IPlatformConstants;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Holds the models for one project creation, so each instance writes exactly one set of files.
 */
public class NewPlatformProjectCreationOperation extends NewManagementProjectCreationOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * The models are saved as given. Each one is set on a new document root and so becomes
	 * contained in the resource being saved for it.
	 */
	private final Platform platform;
	private final RegionTypes regionTypes;
	private final Regions regions;
	private final RegionTypeLinks regionTypeLinks;
	private final BundleList bundleList;
	private final Deployment deployment;

	/**
	 * This nature ID is the one that PlatformModelManager.interestedInProject and
	 * PlatformProjectAdapterFactory check to recognise a platform project.
	 */
	private String[] NATURES = {"com.ibm.cics.platform.ui.platformbundlenature"};

	public NewPlatformProjectCreationOperation(IProject project, IPath location, Platform plat, RegionTypes regionTypes, Regions regions, RegionTypeLinks regionTypeLinks, BundleList bundleList, Deployment deployment) {
		super(project, location);
		this.platform = plat;
		this.regionTypes = regionTypes;
		this.regions = regions;
		this.regionTypeLinks = regionTypeLinks;
		this.bundleList = bundleList;
		this.deployment = deployment;
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		// Runs the superclass's creation step before any model file is saved into the inherited
		// project.
		super.execute(monitor);
		monitor.subTask(Messages.NewPlatformProjectCreationOperation_platformFileMessage);
		// The locations of the next three files come from getters on the in-memory platform
		// object, not from the file written here.
		createPlatformXml();
		
		createRegionTypesXml();
		createRegionsXml();
		createRegionTypeLinksXml();
		// Only the bundle list and deployment writers throw IOException. A failure on the bundle
		// list means the deployment file is never attempted, and the cause reaches the caller
		// wrapped in InvocationTargetException.
		try {
			monitor.subTask(Messages.NewPlatformProjectCreationOperation_bundlesFileMessage);
			createBundlesXml();

			monitor.subTask(Messages.NewPlatformProjectCreationOperation_deploymentFileMessage);
			createDeploymentXml();
		} catch (IOException e) {
			throw new InvocationTargetException(e);
		}
	}

	private void createRegionsXml() {
		// Calling eClass() forces the generated EMF package to initialise and register before its
		// factory and resource factory are used.
		RegionsPackage.eINSTANCE.eClass();
		
		// The workspace-relative full path becomes a platform resource URI, and passing true
		// encodes unsafe characters in the path.
		Resource r  = new RegionsResourceFactoryImpl().createResource(URI.createPlatformResourceURI(project.getFile(platform.getRegionsPath()).getFullPath().toString(), true));
		com.ibm.cics.platform.model.regions.DocumentRoot documentRoot = RegionsFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setRegions(regions);
		r.getContents().add(documentRoot);
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		// Keeps values that equal their defaults in the output instead of omitting them.
		saveOptions.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, true);
		saveOptions.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		try {
			r.save(saveOptions);
		} catch (IOException e) {
			// The exception is only logged, so project creation carries on without a regions file.
			Activator.logException(e);
		}
		
	}

	/**
	 * Writes the region type links model to the path given by the platform's
	 * getRegionTypeLinksPath. It uses the same steps and the same log-only failure handling as the
	 * regions writer.
	 */
	private void createRegionTypeLinksXml() {
		RegionTypeLinksPackage.eINSTANCE.eClass();
		
		Resource r  = new RegionTypeLinksResourceFactoryImpl().createResource(URI.createPlatformResourceURI(project.getFile(platform.getRegionTypeLinksPath()).getFullPath().toString(), true));
		com.ibm.cics.platform.model.regiontypelinks.DocumentRoot documentRoot = RegionTypeLinksFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setRegionTypeLinks(regionTypeLinks);
		r.getContents().add(documentRoot);
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, true);
		saveOptions.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		try {
			r.save(saveOptions);
		} catch (IOException e) {
			Activator.logException(e);
		}
		
	}
	
	/**
	 * Writes the region types model to the path from getRegionTypesPath. A save failure is logged
	 * and does not stop creation.
	 */
	private void createRegionTypesXml() {
		RegionTypesPackage.eINSTANCE.eClass();
		
		Resource r  = new RegionTypesResourceFactoryImpl().createResource(URI.createPlatformResourceURI(project.getFile(platform.getRegionTypesPath()).getFullPath().toString(), true));
		com.ibm.cics.platform.model.regiontypes.DocumentRoot documentRoot = RegionTypesFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setRegionTypes(regionTypes);
		r.getContents().add(documentRoot);
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, true);
		saveOptions.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		try {
			r.save(saveOptions);
		} catch (IOException e) {
			Activator.logException(e);
		}
		
	}

	
	/**
	 * Writes the deployment model to the path from getDeploymentPath. Unlike the region writers,
	 * it passes save failures up to execute.
	 */
	private void createDeploymentXml() throws IOException {
		DeploymentPackage.eINSTANCE.eClass();
		
		Resource r  = new DeploymentResourceFactoryImpl().createResource(URI.createPlatformResourceURI(project.getFile(platform.getDeploymentPath()).getFullPath().toString(), true));
		com.ibm.cics.platform.model.deployment.DocumentRoot documentRoot = DeploymentFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setDeployment(deployment);
		r.getContents().add(documentRoot);
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, true);
		saveOptions.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		try {
			r.save(saveOptions);
		} catch (IOException e) {
			Activator.logException(e);
			// The exception is rethrown after logging, so execute turns it into an
			// InvocationTargetException.
			throw e;
		}
		
	}

	/**
	 * Writes the bundle list model to the path from getBundleListPath. A save failure is logged
	 * and rethrown, which also skips the deployment file.
	 */
	private void createBundlesXml() throws IOException {
		BundlelistPackage.eINSTANCE.eClass();
		
		Resource r  = new BundlelistResourceFactoryImpl().createResource(URI.createPlatformResourceURI(project.getFile(platform.getBundleListPath()).getFullPath().toString(), true));
		com.ibm.cics.management.model.bundlelist.DocumentRoot documentRoot = BundlelistFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setBundleList(bundleList);
		r.getContents().add(documentRoot);
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, true);
		saveOptions.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		try {
			r.save(saveOptions);
		} catch (IOException e) {
			Activator.logException(e);
			// Rethrowing here stops execute before createDeploymentXml runs.
			throw e;
		}
		
	}

	private void createPlatformXml() throws CoreException {
		PlatformPackage.eINSTANCE.eClass();
		
		// This is the only writer whose path is a fixed constant instead of a value read from the
		// platform model.
		Resource r  = new PlatformResourceFactoryImpl().createResource(URI.createPlatformResourceURI(project.getFile(IPlatformConstants.PLATFORM_XML_PATH).getFullPath().toString(), true));
		com.ibm.cics.platform.model.platform.DocumentRoot documentRoot = PlatformFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setPlatform(platform);
		r.getContents().add(documentRoot);
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, true);
		saveOptions.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		try {
			r.save(saveOptions);
		} catch (IOException e) {
			// The failure is logged only, so the remaining files are still written even if the
			// platform file is missing.
			Activator.logException(e);
		}
	}
	
	@Override
	protected String[] getNaturesToAdd() {
		String[] superNatures = super.getNaturesToAdd();
		// For example, two superclass natures give an array of length three, with the platform
		// nature last.
		String[] returnNatures = new String[superNatures.length + NATURES.length];
		System.arraycopy(superNatures, 0, returnNatures, 0, superNatures.length);
		System.arraycopy(NATURES, 0, returnNatures, superNatures.length, NATURES.length);

		return returnNatures;
	}



}
