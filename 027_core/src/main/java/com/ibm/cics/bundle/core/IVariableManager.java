package com.ibm.cics.bundle.core;

import org.eclipse.core.resources.IProject;

/**
 * The manager for variables in projects and packages. 
 * 
 */
public interface IVariableManager {

	/**
	 * Returns the variables for the given <i>project</i>.
	 * 
	 * @param project the project to get variables for.
	 * @return the variables defined in the project
	 */
	public Variables getVariables(IProject project);

	/**
	 * Set the variables for the given <i>project</i>.
	 * 
	 * @param project the project to set the variables for.
	 * @param variables the variables to set for the project.
	 */
	public void setVariables(IProject project, Variables variables);
}
