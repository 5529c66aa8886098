package com.ibm.cics.application.core.internal.project;

import com.ibm.cics.application.core.internal.IApplicationConstants;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.model.application.util.ApplicationResourceFactoryImpl;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.management.core.project.ManagementProject;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;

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
 * Class to hold and manage information relating to an application project
 */
public class ApplicationProject extends ManagementProject implements IApplicationProject, IInternalApplicationProject {
	
	static final String COPYRIGHT =
	         "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 " + //$NON-NLS-1$
	         "All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
	         "- Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
	         "Schedule Contract with Example Corp."; //$NON-NLS-1$

	private IProject project;

	/**
	 * Instantiates an application project from a project object
	 */
	public ApplicationProject(IProject project) {
		super(project);
		this.project = project;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.application.core.project.IApplicationProject#getApplicationXml()
	 */
	@Override
	public IFile getApplicationXml() {
		return project.getFile(IApplicationConstants.APPLICATION_XML_PATH);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.application.core.project.IApplicationProject#getApplication()
	 */
	@Override
	public Application getApplication() throws WrappedException {
		// Returns null when the application XML file does not exist, so callers must handle a
		// project without one.
		if (getApplicationXml() != null && getApplicationXml().exists()) {
			// Ensure that our package is initialised properly
			ApplicationPackage.eINSTANCE.eClass();

			ResourceSet resourceSet = new ResourceSetImpl();
			// The "*" key registers the application factory for every extension within this
			// private resource set, so the file loads whatever its name.
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
					.put("*", new ApplicationResourceFactoryImpl()); //$NON-NLS-1$
			// Find the resource we want to load
			Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(getApplicationXml()
					.getFullPath().toString(), true), true);
			// Return the application from the document root
			return ((DocumentRoot) resource.getContents().get(0)).getApplication();
		}
		return null;
	}

	/**
	 * Get the bundles XML file
	 * 
	 * @return IFile of bundles XML path
	 * @throws WrappedException
	 */
	@Override
	public IFile getBundlesXml() throws WrappedException {
		// Null is returned both when there is no application and when it names no bundle list
		// path.
		Application application = getApplication();
		if (application != null) {
			String bundleListPath = application.getBundleListPath();
			if (bundleListPath != null) {
				return project.getFile(bundleListPath);
			}
		} else {
			return null;
		}

		return null;
	}

	/**
	 * Get the bundle list
	 * 
	 * @return BundleList
	 * @throws WrappedException
	 */
	@Override
	public BundleList getBundleList() throws WrappedException {
		// The bundle list path comes from the application model, so the application XML is parsed
		// again on each call here and again when the URI is built.
		if (getBundlesXml() != null) {

			// Initialise our model package
			BundlelistPackage.eINSTANCE.eClass();

			// Easiest way to load resources is in a resource set so create one here
			ResourceSet resourceSet = new ResourceSetImpl();

			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
					.put("*", new BundlelistResourceFactoryImpl()); //$NON-NLS-1$
			// Find the resource we want to load
			Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(getBundlesXml().getFullPath()
					.toString(), true), true);
			// Return the bundlelist from the document root
			return ((com.ibm.cics.management.model.bundlelist.DocumentRoot) resource.getContents().get(0))
					.getBundleList();

		} else {
			return null;
		}
	}

	/**
	 * Get the bundle projects from the given list that do not match any bundle in this application's bundle list.
	 * 
	 * @param allBundles
	 * @return List of the given bundle projects that are not in the bundle list
	 * @throws WrappedException
	 * @throws CICSBundleException
	 */
	@Override
	public List<ICICSBundleProject> getCICSBundleProjectsReferencedByApplication(List<ICICSBundleProject> allBundles)
			throws WrappedException, CICSBundleException {

		List<ICICSBundleProject> returnBundleProjects = new ArrayList<ICICSBundleProject>();

		// If there is no bundle list, the empty list is returned rather than all the given
		// projects.
		BundleList bundleList = getBundleList();
		if (bundleList != null) {
			EList<CICSBundle> allBundleListBundles = bundleList.getBundle();

			for (ICICSBundleProject filteredBundleProject : allBundles) {
				// Keeps only projects with no matching bundle list entry, so the result is the
				// complement of the list, not the bundles it references.
				if (!checkExist(allBundleListBundles, filteredBundleProject)) {
					returnBundleProjects.add(filteredBundleProject);
				}
			}
			return returnBundleProjects;
		} else {
			return returnBundleProjects;
		}
	}

	/**
	 * Checks if the object exists in the list
	 * 
	 * @param allBundleListBundles
	 * @param targetBundles
	 * @return true/false
	 * @throws CICSBundleException
	 */
	private boolean checkExist(EList<CICSBundle> allBundleListBundles, ICICSBundleProject targetBundles)
			throws CICSBundleException {
		for (CICSBundle cicsBundle : allBundleListBundles) {
			ManifestImpl manifestImpl = targetBundles.getManifestImpl();
			// The id must match first, then major, micro and minor versions each via
			// BundleHelper.areVersionsEqual; any mismatch moves on to the next list entry.
			// cicsBundle.getId() must not be null here.
			if (cicsBundle.getId().equals(manifestImpl.getId())) {
				if (BundleHelper.areVersionsEqual(cicsBundle.getMajorVersion(), manifestImpl.getBundleMajorVer())) {
					if (BundleHelper.areVersionsEqual(cicsBundle.getMicroVersion(), manifestImpl.getBundleMicroVer())) {
						if (BundleHelper.areVersionsEqual(cicsBundle.getMinorVersion(),
								manifestImpl.getBundleMinorVer())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ApplicationProject))
			return false;
		ApplicationProject other = (ApplicationProject) o;
		// Two instances with null projects count as equal, but hashCode would throw on a null
		// project, so the constructor should always get a non-null project.
		if (project == null) {
			if (other.project == null)
				return true;
			else
				return false;
		} else
			return project.equals(other.project);
	}

	@Override
	public int hashCode() {
		return project.hashCode();
	}

	@Override
	public IProject getProject() {
		return project;
	}
	
}
