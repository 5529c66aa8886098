package com.ibm.cics.bundle.core;

/**
 * Exception indicating that a variable was used within the bundle, but has no definition
 * in the bundle's variables.
 *
 */
public class VariableNotDefinedException extends VariableResolutionException {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * @param message The message being reported on this exception
	 * @param variableName The name of the variable that is not defined
	 */
	public VariableNotDefinedException(String message, String variableName) {
		// The second argument is passed to the superclass as an identifier for this kind of
		// failure.
		super(message, "com.ibm.cics.bundle.core.variablenotdefined");
		// Keeps the undefined name available to callers beyond the message text.
		setVariableName(variableName);
	}

}
