/*
 * Adapts a workspace project to the application-project interface by reading its model files on
 * demand. getApplication parses application.xml at a fixed project path. getBundlesXml takes the
 * bundle list path from that parsed model, and getBundleList parses the file it names. Each step
 * re-reads the files below it, and nothing is cached between calls. Bundle-list entries are
 * compared with bundle projects' manifests by id and version, and equality follows the wrapped
 * IProject.
 */
package com.ibm.cics.application.ui.internal.project;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.model.application.util.ApplicationResourceFactoryImpl;
import com.ibm.cics.application.ui.internal.IApplicationConstants;
import com.ibm.cics.application.ui.project.IApplicationProject;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;
import com.ibm.cics.management.ui.internal.project.ManagementProject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * An internal implementation of the IApplicationProject interface.
 * 
 *
 */
public class ApplicationProject extends ManagementProject implements IApplicationProject, IInternalApplicationProject {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private IProject project;

	/**
	 * Passes the project to the superclass and also keeps it here, where every file lookup and the
	 * equality check read it.
	 */
	public ApplicationProject(IProject project) {
		super(project);
		this.project = project;
	}

	@Override
	public IFile getApplicationXml() {
		// The handle is returned whether or not the file exists, so getApplication checks exists()
		// itself.
		return project.getFile(IApplicationConstants.APPLICATION_XML_PATH);
	}
	
	@Override
	public Application getApplication() throws WrappedException {
		if (getApplicationXml() != null && getApplicationXml().exists()) {
			// Touching the package instance makes sure the application EPackage is initialized
			// before a resource of its type is loaded.
			ApplicationPackage.eINSTANCE.eClass();
			ResourceSet resourceSet = new ResourceSetImpl();
			// Each call builds a fresh resource set and maps the wildcard extension to the
			// application factory, so the file loads with that factory whatever its extension.
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new ApplicationResourceFactoryImpl()); //$NON-NLS-1$
			Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(getApplicationXml().getFullPath().toString(), true), true);
			// Assumes the first root object is the application DocumentRoot; an empty resource
			// would throw IndexOutOfBoundsException here, and a load failure surfaces as the
			// declared WrappedException.
			return ((DocumentRoot) resource.getContents().get(0)).getApplication();
		}
		return null;
	}
	
	@Override
	public IFile getBundlesXml() throws WrappedException {
		// Each call to getApplication reparses application.xml, so this method reads the file
		// twice; the result is null when the file is absent or names no bundle list.
		if (getApplication() != null) {
			String bundlePath = getApplication().getBundleListPath();
			if (bundlePath != null) {
				// The bundle list path is resolved relative to the project, for example
				// META-INF/bundles.xml as a new application sets it.
				return project.getFile(bundlePath);
			}
			else {
				return null;
			}
		}
		else {
			return null;				
		}
	}

	@Override
	public BundleList getBundleList() throws WrappedException {
		if (getBundlesXml() != null) {
			BundlelistPackage.eINSTANCE.eClass();
			ResourceSet resourceSet = new ResourceSetImpl();
			// Uses the same wildcard registration as getApplication, but with the bundle-list
			// factory and in its own resource set.
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new BundlelistResourceFactoryImpl()); //$NON-NLS-1$
			Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(getBundlesXml().getFullPath().toString(), true), true);
			// The bundle-list DocumentRoot is written out in full because the application model's
			// DocumentRoot is already imported under that name.
			com.ibm.cics.management.model.bundlelist.BundleList loadedList = ((com.ibm.cics.management.model.bundlelist.DocumentRoot) resource.getContents().get(0)).getBundleList(); 
			return loadedList;
		}
		else {
			return null;
		}
	}
	
	@Override
	public List<ICICSBundleProject> getCICSBundleProjectsReferencedByApplication(
			List<ICICSBundleProject> allBundles) throws WrappedException, CICSBundleException {
        // The list is created up front so both branches return a non-null list, which is empty
        // when the application has no bundle list.
        List<ICICSBundleProject> returnBundleProjects = new ArrayList<ICICSBundleProject>();
		BundleList bundleList = getBundleList();
		if (bundleList != null) {
			for (ICICSBundleProject filteredBundleProject : allBundles) {
				if (!checkExist(bundleList.getBundle(), filteredBundleProject)) {
					returnBundleProjects.add(filteredBundleProject);
				}
			}
			return returnBundleProjects;
		}
		else {
			return returnBundleProjects;
		}
	}

	/**
	 * Returns true on the first entry whose id equals the manifest's id and whose major, minor and
	 * micro versions all match. For example, an entry for 1.0.0 does not match a manifest at
	 * 1.0.1. An empty entry list gives false.
	 */
	private boolean checkExist(
			EList<CICSBundle> applicationBundles,
			ICICSBundleProject targetBundles) throws CICSBundleException {
		for (CICSBundle cicsBundle : applicationBundles) {
			// The manifest is fetched again on each pass, and a CICSBundleException from it
			// propagates to the caller.
			ManifestImpl manifestImpl = targetBundles.getManifestImpl();
			// The entry's id is the receiver of equals, so an entry without an id throws
			// NullPointerException; the manifest's version parts are unboxed and compared as ints.
			if (cicsBundle.getId().equals(
					manifestImpl.getId())
					&& cicsBundle.getMajorVersion() == manifestImpl
							.getBundleMajorVer().intValue()
					&& cicsBundle.getMicroVersion() == manifestImpl
							.getBundleMicroVer().intValue()
					&& cicsBundle.getMinorVersion() == manifestImpl
							.getBundleMinorVer().intValue()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object object) {
		if(this == object) {
			return true;
		} else if(!(object instanceof ApplicationProject)) {
			return false;
		}
		
		ApplicationProject otherProject = (ApplicationProject) object;
		// Two instances with null projects are equal, and a null project never equals a non-null
		// one.
		if(project == null) {
			if(otherProject.project == null) {
				return true;
			} else {
				return false;
			}
		}
		
		return project.equals(otherProject.project);
	}

	@Override
	public int hashCode() {
		// Instances wrapping equal projects get the same hash, as equals requires.
		return project.hashCode();
	}

	/**
	 * Gets the project
	 * @return the project
	 */
	@Override
	public IProject getProject() {
		return project;
	}

}
