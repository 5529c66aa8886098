package com.ibm.cics.bundle.core;

/**
 * Variable resolution exception that is thrown when there is no {@link IVariableSubstitutionConstants#PROPERTIES_FILE_NAME} file found
 * <p>
 * This exception extends {@link VariableResolutionException} adding the ID for the missing properties file.
 * </p>
 */
public class MissingPropertiesFileException extends VariableResolutionException {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * @param message the exception message
	 */
	public MissingPropertiesFileException(String message) {
		// Gives every exception of this type the missing-properties-file problem id, so markers it
		// produces can be told apart from undefined-variable problems.
		super(message, IVariableSubstitutionConstants.MISSING_PROPERTIES_FILE_PROBLEM_ID);
	}

}
