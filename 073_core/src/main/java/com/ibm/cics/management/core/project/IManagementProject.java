package com.ibm.cics.management.core.project;

import com.ibm.cics.management.model.managementbundle.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

/**
 * A model representing CICS Management Project.
 */
public interface IManagementProject {

	/**
	 * Gets the manifest.xml file
	 * @return the file
	 */
	IFile getManifestXml();
	
	/**
	 * Reads the manifest model from the manifest.xml file.
	 *
	 * @return the manifest model read from the file system
	 * @throws CoreException 
	 */
	Manifest getManifest() throws CoreException;
}
