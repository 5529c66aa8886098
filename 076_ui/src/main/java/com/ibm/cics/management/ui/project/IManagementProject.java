/*
 * Gives access to a management bundle project's manifest XML file and its parsed Manifest model.
 */
package com.ibm.cics.management.ui.project;

import com.ibm.cics.management.model.managementbundle.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

public interface IManagementProject {
	
	
	public IFile getManifestXml();
	
	public Manifest getManifest() throws CoreException;

}
