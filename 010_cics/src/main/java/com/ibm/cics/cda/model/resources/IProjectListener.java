package com.ibm.cics.cda.model.resources;

import org.eclipse.core.resources.IProject;

/**
 * Interface for listening for project updates
 */
public interface IProjectListener {
	/**
	 * The project has changed
	 * 
	 * @param project
	 *            the project
	 */
	public void projectChanged(IProject project);

	/**
	 * The project is closing
	 * 
	 * @param project
	 *            the project
	 */
	public void projectClosing(IProject project);

}
