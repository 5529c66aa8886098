package com.ibm.cics.buildtoolkit.apps;

/**
 * Codes below 9 mean the run produced usable output; 9 and above are failures of options, import,
 * build or resolve.
 */
public interface CICSBuildToolkitReturnCodes {

	/**
	 * Successful return code
	 */
	public static final int EXIT_OK = 0;

	/**
	 * The application successfully imported one or more projects but failed to
	 * import one or more projects.
	 * 
	 * The output of this application can still be used but may not be strictly
	 * accurate
	 */
	
	public static final int EXIT_SOMEIMPORTSFAILED = 1;
	/**
	 * The application successfully built the bundles, but encountered one or more warnings
	 */
	
	public static final int EXIT_BUILD_WARNING = 2;

	/**
	 * The application was unable to parse the command line options or was given insufficient/incomplete command line options
	 */
	public static final int EXIT_INVALIDOPTIONS = 9;

	/**
	 * All projects failed to import and the application could not continue.
	 */
	public static final int EXIT_ALLIMPORTSFAILED = 10;

	/**
	 * No artifacts could be found in the projects to build.
	 */
	public static final int EXIT_ARTIFACT_NOT_FOUND = 11;

	/**
	 * The build encountered one or more errors
	 */
	public static final int EXIT_BUILD_ERROR = 12;


	/**
	 * The build failed to run through the task provider
	 */
	public static final int EXIT_TP_ERROR = 13;


	/**
	 * The build task succeeded but it was told to build a collection of projects which contain nothing to build
	 */
	public static final int EXIT_NOTHING_TO_BUILD = 14;

	
	/**
	 * The application encountered one or more errors while resolving dependencies.
	 */
	
	public static final int EXIT_RESOLVE_ERROR = 15;


	/**
	 * The application succeeded at calculating a dependency solution, but it was told to build a collection of projects which contain nothing to resolve
	 */
	public static final int EXIT_NOTHING_TO_RESOLVE = 16;

	
}
