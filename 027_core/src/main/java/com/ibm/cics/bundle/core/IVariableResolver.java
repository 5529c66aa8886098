package com.ibm.cics.bundle.core;

/**
 * Resolves variables defined in file elements
 * 
 */
public interface IVariableResolver<T> {
	
	/**
	 * Resolves the variables in the given <i>element</i> and returns a new model
	 * element of the same type.
	 * 
	 * @param element the element to resolve the values of
	 * @param variables the variables to use for resolving the variables.
	 * @param scope the scope that is used to resolve variables
	 * @return a new model element with the variables resolved.
	 * @throws	VariableResolutionMultiException if the element cannot be resolved
	 */
	public ResolutionResult<T> resolve(T element, Variables variables, IVariableScope scope) throws VariableResolutionMultiException;

	/**
	 * Resolves a string using the specified variables
	 * <p>
	 * This method can be used to substitute variables into other strings (e.g. location attributes)
	 * </p>
	 * @param s the string to resolve
	 * @param variables variables to use when resolving
	 * @param scope	the scope that is used to resolve variables
	 * @return the string with the variables resolved
	 * @throws VariableResolutionMultiException if a variable cannot be resolved
	 */
	public ResolutionResult<String> resolveString(String s, Variables variables, IVariableScope scope) throws VariableResolutionMultiException;
}
