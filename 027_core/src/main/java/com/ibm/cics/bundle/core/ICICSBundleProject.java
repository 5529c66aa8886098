package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.ManifestImpl;

import org.eclipse.core.resources.IProject;

/**
 * The CICS bundle project.
 * 
 */
public interface ICICSBundleProject {

	/**
	 * Gets the interface to the underlying {@link ManifestImpl} model object by
	 * marshalling the content of the manifest.
	 * 
	 * @return the bundle
	 * @throws CICSBundleException  if the bundle could not be accessed or there was a problem marshalling the bundle
	 */
	public abstract ManifestImpl getManifestImpl() throws CICSBundleException;

	/**
	 * Gets the underlying CICS bundle project as an Eclipse project.
	 * 
	 * @return the project
	 */
	public abstract IProject getProject();

	/**
	 * Gives a {@link ManifestImpl} implementation to serialise to the manifest file 
	 * 
	 * @param bundle the manifest to serialise
	 * @throws CICSBundleException if there was a problem in serialising the manifest
	 */
	public abstract void setManifestImpl(ManifestImpl bundle) throws CICSBundleException;
	
	/**
	 * Compares this version to the other version
	 * @param other the project to compare with
	 * @return the result of comparing the two versions
	 * @throws CICSBundleException if a version could not be read
	 */
	public int compareVersionTo(ICICSBundleProject other) throws CICSBundleException;

}
