/*
 * Ties a workspace project to its bundle manifest model, which can be read or replaced, and either
 * call may throw CICSBundleException.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;

import org.eclipse.core.resources.IProject;

public interface ICICSBundleProject {
	
	ManifestImpl getManifestImpl() throws CICSBundleException;
	
	IProject getProject();

	void setManifestImpl(ManifestImpl manifest) throws CICSBundleException;
}
