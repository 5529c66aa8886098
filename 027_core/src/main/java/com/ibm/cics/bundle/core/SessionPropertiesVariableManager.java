/*
 * Keeps one Variables object per project as an Eclipse session property under a fixed qualified
 * name, so the values live in memory only for the workspace session. getVariables creates and
 * stores an empty Variables on first access, so later calls return that same instance.
 * CoreExceptions from either accessor are logged through debug rather than thrown.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;

/**
 * Default implementation of a {@link IVariableManager} which stores the variables as session properties on the project. 
 */
public class SessionPropertiesVariableManager implements IVariableManager {
    
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Debug debug = new Debug(SessionPropertiesVariableManager.class);
	
	public static final QualifiedName VARIABLES_SESSION_PROPERTY = new QualifiedName("com.ibm.cics.explorer", "variables");

	@Override
	public  Variables getVariables(IProject project){		
		try {
			// The cast assumes only Variables objects are stored under this key.
			Variables variables =  (Variables) project.getSessionProperty(VARIABLES_SESSION_PROPERTY);

			if(variables == null){
				variables = new Variables();
				setVariables(project, variables);
			} 
			return variables;
		} catch (CoreException e) {
			debug.error("getVariables", e);
		}
		// Reached only after a CoreException, so callers get null in that case.
		return null;
	}	

	

	@Override
	public  void setVariables(IProject project, Variables variables){		
		try {
			// A failure here is only logged, so the caller cannot tell that the value was not
			// stored.
			project.setSessionProperty(VARIABLES_SESSION_PROPERTY, variables);
		} catch (CoreException e) {
			debug.error("setVariables", e);
		}
	}

}
