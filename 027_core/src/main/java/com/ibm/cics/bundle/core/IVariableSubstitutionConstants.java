package com.ibm.cics.bundle.core;

public class IVariableSubstitutionConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The file name for the variable properties file.
	 */
	public static final String PROPERTIES_FILE_NAME = "variables.properties"; //$NON-NLS-1$

	/**
	 * Marker type for variable problems.
	 */
	public static final String VARIABLES_MARKER_TYPE = "com.ibm.cics.bundle.core.variableproblem";

	/**
	 * A problem id for a missing properties file.
	 */
	public static final String MISSING_PROPERTIES_FILE_PROBLEM_ID = "com.ibm.cics.bundle.core.missingpropertiesfile"; //$NON-NLS-1$

	/**
	 * A problem id for a variable not defined.
	 */
	public static final String VARIABLE_NOT_DEFINED_PROBLEM_ID = "com.ibm.cics.bundle.core.variablenotdefined";

	/**
	 * The problem marker attribute for the variable problem id.
	 */
	public static final String VARIABLE_PROBLEM_ID_ATTRIBUTE = "com.ibm.cics.bundle.core.problemId"; //$NON-NLS-1$

	/**
	 * The problem marker attribute for the variable name.
	 */
	public static final String VARIABLE_NAME_ATTRIBUTE = "com.ibm.cics.bundle.core.varName"; //$NON-NLS-1$
	/**
	 * The problem marker attribute for the location in the XML model where the variable problem occurred.
	 */
	public static final String VARIABLE_LOCATION_ATTRIBUTE = "com.ibm.cics.bundle.core.variable.location"; //$NON-NLS-1$
}
