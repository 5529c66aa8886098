package com.ibm.cics.bundle.core;

import org.eclipse.core.resources.IProject;

/**
 * Represents a reference to another CICS bundle project.
 * 
 */
public interface IBundleProjectDependencyReference {

	/**
	 * @return the symbolic name of this dependency.
	 */
	public String getSymbolicName();

	/**
	 * @return the file extension which will be used in the archive.
	 */
	public String getExtension();
	
	/**
	 * @return the filename of the binary archive.
	 */
	public String getBinaryFilename();

	/**
	 * The path of the referenced binary relative to the target CICS environment.
	 * 
	 * @return the environment-relative path of the referenced file
	 */
	public abstract String getPath();
	
	
	/**
	 * Updates the path of the referenced binary relative to the target CICS environment.
	 * 
	 * @param path what the environment-relative path of the referenced file should be
	 */
	public abstract void setPath(String path);
	
	/**
	 * @return the name of the jvm server which hosts this dependency 
	 * in this project. null if the dependency is not hosted by this project
	 */
	public String getJVMServer();
	
	/**
	 * @return true if the binary archive exists in the dependent project
	 */
	public boolean binaryArchiveExists(IProject project);
}
