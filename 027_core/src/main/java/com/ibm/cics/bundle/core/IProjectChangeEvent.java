/*
 * Event given to project change listeners, listing the affected projects.
 */
package com.ibm.cics.bundle.core;

import org.eclipse.core.resources.IProject;

public interface IProjectChangeEvent {

	public IProject[] getProjects();
	
}
