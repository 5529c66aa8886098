package com.ibm.cics.ep.importers;

/**
 * The output result of the invocation of the parse method of the
 * LanguageImporter.
 * 
 * 
 */
public class LanguageParserOutput {
	final static String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2011 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	/**
	 * The top-level structure parsed by the parse method
	 */
	private LanguageSubstructure structure;
	/**
	 * The error messages produced (if any) by the parse method
	 */
	private String[] errors;
	/**
	 * The warning messages produced (if any) by the parse method
	 */
	private String[] warnings;

	/**
	 * @return the structure produced by the parse method
	 */
	public LanguageSubstructure getStructure() {
		return structure;
	}

	/**
	 * @return the error messages produced by the parse method
	 */
	public String[] getErrors() {
		return errors;
	}

	/**
	 * @return the warning messages produced by the parse method
	 */
	public String[] getWarnings() {
		return warnings;
	}

	/**
	 * Constructor for this class - sets the error messages, warning messages and structure
	 * 
	 * @param errors
	 * @param warnings
	 * @param structure
	 */
	public LanguageParserOutput(String[] errors, String[] warnings, LanguageSubstructure structure) {
		// No checks are made here. Callers should allow for any argument being null, as the
		// structure can be when parsing yields nothing.
		this.errors = errors;
		this.structure = structure;
		this.warnings = warnings;
	}
}
