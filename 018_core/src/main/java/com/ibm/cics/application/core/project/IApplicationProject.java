package com.ibm.cics.application.core.project;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.management.model.bundlelist.BundleList;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.WrappedException;

/**
 * Interface to represent a CICS application project.
 * 
 */
public interface IApplicationProject {

	/**
	 * @return IFile the bundleList XML file
	 */
	public IFile getBundlesXml() throws WrappedException;

	/**
	 * @return Application the modelled application information for the project
	 * @throws WrappedException 
	 */
	public Application getApplication() throws WrappedException;

	/**
	 * @return IFile referencing the application.xml in this project
	 */
	public IFile getApplicationXml();

	/**
	 * @return BundleList list of bundles for this application
	 * @throws WrappedException 
	 */
	public BundleList getBundleList() throws WrappedException;

	/**
	 * @return The eclipse project that this is an application project for
	 */
	public IProject getProject();
	
	/**
	 * Filters a list of bundle projects against the bundle list of this application
	 * @param availableProjects list of projects that are known to be bundles
	 * @return A list of the given bundle projects that do not match a bundle in the bundle list
	 * @throws CICSBundleException 
	 */
	public List<ICICSBundleProject> getCICSBundleProjectsReferencedByApplication(List<ICICSBundleProject> availableProjects) throws WrappedException, CICSBundleException;
}
