/*
 * Resolves variables inside a single string by handing the input, the variables and the scope to
 * the inherited resolveString and returning its result unchanged.
 */
package com.ibm.cics.bundle.core;

/**
 * Resolves variables inside a String 
 */
public class StringVariableResolver extends VariableResolver<String> {
    
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	@Override
	public ResolutionResult<String> resolve(String toResolve, Variables variables, IVariableScope scope) throws VariableResolutionMultiException {
		return resolveString(toResolve, variables, scope);
	}

}
