package com.ibm.cics.bundle.ui;

import org.eclipse.core.resources.IProject;

/**
 * Carries only which projects changed, not what changed, so listeners have to re-read state.
 */
public interface IProjectChangeEvent {

		/**
		 * Return an array of IProjects that have changed
		 * @return
		 */
		IProject[] getProjects();
		
}
