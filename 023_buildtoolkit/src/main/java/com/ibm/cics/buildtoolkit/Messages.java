/*
 * Holds the toolkit's translatable text as public static String fields that the Eclipse NLS loader
 * fills in once, when the class is first initialized. The static initializer passes the bundle
 * name and this class to NLS. NLS matches each field to the property key of the same name in the
 * bundle's properties files and picks the file for the current locale. Callers read the fields
 * directly after that.
 */
package com.ibm.cics.buildtoolkit;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * The //$NON-NLS-1$ markers tell Eclipse's string externalization checks that these literals
	 * are not to be translated.
	 */
	static final String COPYRIGHT = "Copyright Example Corp. 2015, 2025."; //$NON-NLS-1$
	/**
	 * Resolves to messages.properties, plus any locale-suffixed variants, in the
	 * com/ibm/cics/buildtoolkit package on the class path. If the name or the files move, every
	 * field gets the NLS missing-message placeholder instead of its text.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.buildtoolkit.messages"; //$NON-NLS-1$
	
	/**
	 * Each field name must equal a key in the properties file exactly, case included; for example,
	 * the line AbstractCICSImportApp_importCompleted=... sets this field's neighbour of that name.
	 * NLS reports a field with no key, or a key with no field, rather than failing the load.
	 */
	public static String AbstractCICSImportApp_finishedReadingProjects;
	public static String AbstractCICSImportApp_importCompleted;
	public static String AbstractCICSImportApp_missingOptions;
	public static String AbstractCICSImportApp_readingProjects;
	public static String AbstractCICSImportApp_unexpectedArgs;
	public static String CICSBuildProjectApp_allBuiltSuccessfully;
	public static String CICSBuildProjectApp_buildCompleted;
	public static String CICSBuildProjectApp_building;
	public static String CICSBuildProjectApp_buildInterrupted;
	public static String CICSBuildProjectApp_buildProjects;
	public static String CICSBuildProjectApp_builtInTargets;
	public static String CICSBuildProjectApp_cicsbtDescription;
	public static String CICSBuildProjectApp_errorBuildingProject;
	public static String CICSBuildProjectApp_exitAllImportsFailed;
	public static String CICSBuildProjectApp_exitArtifactNotFound;
	public static String CICSBuildProjectApp_exitBadOptions;
	public static String CICSBuildProjectApp_exitBuildFailed;
	public static String CICSBuildProjectApp_exitNothingToBuild;
	public static String CICSBuildProjectApp_exitOK;
	public static String CICSBuildProjectApp_exitSomeImportsFailed;
	public static String CICSBuildProjectApp_exitStatus;
	public static String CICSBuildProjectApp_exitTpError;
	public static String CICSBuildProjectApp_exitWarnings;
	public static String CICSBuildProjectApp_handlerNotFound;
	public static String CICSBuildProjectApp_inputOptionMissing;
	public static String CICSBuildProjectApp_noProjectsToBuild;
	public static String CICSBuildProjectApp_projectBuiltErrors;
	public static String CICSBuildProjectApp_projectBuiltErrorsInDependencies;
	public static String CICSBuildProjectApp_projectBuiltSuccess;
	public static String CICSBuildProjectApp_projectBuiltSuccessfuly;
	public static String CICSBuildProjectApp_projectBuiltWarnings;
	/**
	 * Names such as this one must keep their exact spelling, because the properties key has to
	 * match character for character.
	 */
	public static String CICSBuildProjectApp_projectBuitlWarningsInDependencies;
	public static String CICSBuildProjectApp_projectNotFound;
	public static String CICSBuildProjectApp_refereced;
	public static String CICSBuildProjectApp_somPProjectsFailed;
	public static String CICSBuildProjectApp_targetMissingArg;
	public static String CICSBuildProjectApp_tpNotFound;
	public static String CICSBuildProjectApp_version;
	public static String CICSBuildProjectTask_tpError;
	public static String CICSBuildToolkitApp_argsMutallyExclusive;
	public static String CICSBuildToolkitApp_EBAProjectValidationError;
	public static String CICSBuildToolkitApp_codepageNotSupported;
	public static String CICSBuildToolkitApp_oneRequired;
	public static String CICSBuildToolkitApp_warningsIgnored;
	public static String CICSBuildToolkitApplicationWrapper_failedWritingServiceData;
	public static String CICSBuildToolkitApplicationWrapper_finishedSavingDiagZip;
	public static String CICSBuildToolkitApplicationWrapper_savingDiagZip;
	public static String CICSBuildToolkitHelp_2;
	public static String CICSBuildToolkitOptions_buildArgName;
	public static String CICSBuildToolkitOptions_buildParmHelp;
	public static String CICSBuildToolkitOptions_diagnosticsParmHelp;
	public static String CICSBuildToolkitOptions_encodingParmDescription;
	public static String CICSBuildToolkitOptions_encodingParmName;
	public static String CICSBuildToolkitOptions_helpParmHelp;
	public static String CICSBuildToolkitOptions_ignoreWarningsHelp;
	public static String CICSBuildToolkitOptions_inputArgName;
	public static String CICSBuildToolkitOptions_inputParmHelp;
	public static String CICSBuildToolkitOptions_noInputProjects;
	public static String CICSBuildToolkitOptions_outputArgName;
	public static String CICSBuildToolkitOptions_outputParmHelp;
	public static String CICSBuildToolkitOptions_parmsMutallyExclusive;
	public static String CICSBuildToolkitOptions_propertiesParmArgName;
	public static String CICSBuildToolkitOptions_propertiesParmHelp;
	public static String CICSBuildToolkitOptions_resolveArgName;
	public static String CICSBuildToolkitOptions_resolveParmhelp;
	public static String CICSBuildToolkitOptions_targetArgName;
	public static String CICSBuildToolkitOptions_targetParmHelp;
	public static String CICSBuildToolkitOptions_verboseOptionHelp;
	public static String CICSBuildToolkitOptions_workspaceArgName;
	public static String CICSBuildToolkitOptions_workspaceParmHelp;
	/**
	 * Read from the same bundle by key, like every other field here.
	 */
	public static String MPC_SUPPORT_URL;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor blocks instances, so the class only holds the static fields.
	 */
	private Messages() {
	}
}
