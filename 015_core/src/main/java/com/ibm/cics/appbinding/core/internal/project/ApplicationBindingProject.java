/*
 * Wraps an Eclipse workspace project and loads the EMF models for its application binding file and
 * for the bundle list and deployment files that the binding points to. Each loader builds a fresh
 * ResourceSet, registers the matching resource factory as the default for any file extension,
 * loads the file by platform resource URI and returns the model under its document root. Nothing
 * is cached, so getBundlesXml, getBundleList and getDeploymentXml each parse the binding file
 * again on every call. Equality and hashing depend only on the wrapped project.
 */
package com.ibm.cics.appbinding.core.internal.project;

import com.ibm.cics.appbinding.core.IApplicationBindingConstants;
import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.appbinding.model.appbinding.util.AppbindingResourceFactoryImpl;
import com.ibm.cics.management.core.project.ManagementProject;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.deployment.util.DeploymentResourceFactoryImpl;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ApplicationBindingProject extends ManagementProject implements IApplicationBindingProject, IInternalApplicationBindingProject {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * All file lookups resolve against this project; it is kept here as well as being passed to
	 * the superclass.
	 */
	private IProject project;

	public ApplicationBindingProject(IProject project) {
		super(project);
		this.project = project;
	}

	@Override
	public IFile getAppbindingXml() {
		// Returns a handle only, so the file may not exist yet.
		return project.getFile(IApplicationBindingConstants.APPBINDING_XML_PATH);
	}

	@Override
	public Appbinding getAppbinding() throws WrappedException {
		// Ensure that the factories are registered.
		AppbindingPackage.eINSTANCE.eClass();

		// A new set per call means no models are shared between calls and the file is reread from
		// disk each time.
		ResourceSet rs = new ResourceSetImpl();

		// Register the default resource factory
		rs.getResourceFactoryRegistry()
				.getExtensionToFactoryMap()
				.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new AppbindingResourceFactoryImpl());

		// Load the resource
		URI uri = URI.createPlatformResourceURI(getAppbindingXml().getFullPath().toString(), true);
		// Passing true loads the file on demand, and a read or parse failure comes back as an
		// unchecked exception rather than a null resource.
		Resource appbindingResource = rs.getResource(uri, true);
		// Assumes the first content object is the document root; a resource with no contents would
		// fail here with an index error.
		DocumentRoot appBindingRoot = (DocumentRoot) appbindingResource.getContents().get(0);
		return appBindingRoot.getAppbinding();
	}

	@Override
	public IFile getBundlesXml() throws WrappedException {
		// The bundle list reference is optional, and a null path is passed on as a null file.
		String path = getAppbinding().getBundleListPath();
		if (path != null) {
			return project.getFile(path);
		} else {
			return null;
		}
	}

	@Override
	public BundleList getBundleList() throws WrappedException {
		// Checks only that a path is set, not that the file exists on disk.
		if (getBundlesXml() != null) {
			BundlelistPackage.eINSTANCE.eClass();

			ResourceSet rs = new ResourceSetImpl();

			// Register the default resource factory
			rs.getResourceFactoryRegistry()
					.getExtensionToFactoryMap()
					.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new BundlelistResourceFactoryImpl());

			// Load the resource
			URI uri = URI.createPlatformResourceURI(getBundlesXml().getFullPath().toString(), true);
			Resource bundleListResource = rs.getResource(uri, true);
			// Fully qualified because the binding, bundle list and deployment models each define
			// their own DocumentRoot type.
			com.ibm.cics.management.model.bundlelist.DocumentRoot bundleListRoot = (com.ibm.cics.management.model.bundlelist.DocumentRoot) bundleListResource.getContents()
					.get(0);
			return bundleListRoot.getBundleList();
		}
		return null;
	}

	@Override
	public IFile getDeploymentXml() throws WrappedException {
		// Unlike the bundle list path, the deployment path is used without a null check.
		return project.getFile(getAppbinding().getDeploymentPath());
	}

	
	@Override
	public Deployment getDeployment() throws WrappedException {
		DeploymentPackage.eINSTANCE.eClass();

		ResourceSet rs = new ResourceSetImpl();

		// Register the default resource factory
		rs.getResourceFactoryRegistry()
				.getExtensionToFactoryMap()
				.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new DeploymentResourceFactoryImpl());

		// Load the resource
		URI uri = URI.createPlatformResourceURI(getDeploymentXml().getFullPath().toString(), true);
		Resource deploymentResource = rs.getResource(uri, true);
		com.ibm.cics.platform.model.deployment.DocumentRoot deploymentRoot = (com.ibm.cics.platform.model.deployment.DocumentRoot) deploymentResource.getContents()
				.get(0);
		return deploymentRoot.getDeployment();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof ApplicationBindingProject))
			return false;
		ApplicationBindingProject other = (ApplicationBindingProject) obj;
		// Compares only the wrapped projects, treating two null projects as equal.
		if (project == null) {
			if (other.project != null)
				return false;
		} else if (!project.equals(other.project))
			return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// Uses the same field as equals, so equal instances hash alike.
		return project.hashCode();
	}

	@Override
	public IProject getProject() {
		return project;
	}

}
