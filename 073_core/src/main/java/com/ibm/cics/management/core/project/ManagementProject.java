package com.ibm.cics.management.core.project;

import com.ibm.cics.management.core.IManagementConstants;
import com.ibm.cics.management.model.managementbundle.DocumentRoot;
import com.ibm.cics.management.model.managementbundle.ManagementbundlePackage;
import com.ibm.cics.management.model.managementbundle.Manifest;
import com.ibm.cics.management.model.managementbundle.util.ManagementbundleResourceFactoryImpl;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * A model representing a CICS Management Bundle.
 */
public class ManagementProject implements IManagementProject{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
				+ "5655-Y04 " //$NON-NLS-1$
				+ "(c) Copyright Example Vendor 2012, 2015 " //$NON-NLS-1$
				+ "All Rights Reserved. US Government Users Restricted " //$NON-NLS-1$
				+ "Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
				+ "GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The workspace project this model wraps; the manifest path is resolved against it.
	 */
	protected IProject project;

	/**
	 * Creates a new management project with the specified project.
	 * @param project
	 */
	public ManagementProject(IProject project) {
		this.project = project;
	}

	/**
	 * Gets the manifest.xml file
	 * @return the file
	 */
	public IFile getManifestXml() {
		// Returns a handle whether or not the file exists; callers check exists().
		return project.getFile(IManagementConstants.MANIFEST_PATH);
	}
	
	/**
	 * Reads the manifest model from the manifest.xml file into a new resource set.
	 *
	 * @return the manifest model read from the file system
	 */
	public Manifest getManifest() throws CoreException { 
		// Initialize it
		ManagementbundlePackage.eINSTANCE.eClass();

		// Obtain a new resource set
		ResourceSet resSet = new ResourceSetImpl();

		// Register the factory with the resource set
		resSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new ManagementbundleResourceFactoryImpl()); //$NON-NLS-1$

		// Get the resource
		Resource resource = resSet.getResource(URI.createPlatformResourceURI(getManifestXml().getFullPath().toString(), true), true);

		// Get the first model element and cast it to the right type
		return ((DocumentRoot) resource.getContents().get(0)).getManifest();
	}

}
