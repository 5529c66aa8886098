package com.ibm.cics.bundle.core;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;

/**
 * Validator for finding the projects which the current project is referencing.
 *
 */
public interface IBundleReferenceValidator {
	
	/**
	 * @param workspace the workspace
	 * @return additional dependent projects that need to be added to the bundle.
	 */
	public IProject[] getDependentProjects(IWorkspace workspace);
}
