package com.ibm.cics.application.ui.project;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.management.model.bundlelist.BundleList;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.WrappedException;

/**
 * An interface that represents an Application project
 */
public interface IApplicationProject {
	
	/**
	 * @return the bundles.xml file of this project
	 * @throws WrappedException when there is a problem reading the contents of the file
	 */
	public IFile getBundlesXml() throws WrappedException;
	
	/**
	 * @return the model representation of the application.xml descriptor for this project
	 * @throws WrappedException when there is a problem reading the contents of the file
	 */
	public Application getApplication() throws WrappedException;
	
	/**
	 * @return the "application.xml" file of the project
	 */
	public IFile getApplicationXml();
	
	/**
	 * @return the bundle list of this project
	 * @throws WrappedException when there is a problem reading the contents of the file
	 */
	public BundleList getBundleList() throws WrappedException;
	
	/**
	 * @return the IProject instance of this project
	 */
	public IProject getProject();

	/**
	 * @return a list of {@link ICICSBundleProject}s that are referenced by this application
	 * @param bundleProjects the list of bundle projects to search through
	 */
	public List<ICICSBundleProject> getCICSBundleProjectsReferencedByApplication(List<ICICSBundleProject> bundleProjects) throws WrappedException, CICSBundleException;
}
