/*
 * Holds the localized message strings for the OSGi bundle UI. Each public static String field is
 * filled by Eclipse NLS from the properties bundle named by BUNDLE_NAME, matched to a key by field
 * name. The fields are filled when the class is first initialized, so they are never read before
 * loading finishes. Callers read a field and, where the text has placeholders, pass it to NLS.bind
 * with the values to substitute.
 */
package com.ibm.cics.bundle.ui.osgi.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2022 " +
					"All Rights Reserved. US Government Users Restricted Rights - " +
					"Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * This is the base name of the properties files; NLS resolves it on the classpath as
	 * internal/messages.properties plus any locale-specific variants.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.bundle.ui.osgi.internal.messages"; //$NON-NLS-1$

	static {
		// This runs once during class initialization, before any field can be read from outside.
		initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor leaves only static access to the message fields.
	 */
	private Messages() {
	}

	/**
	 * Each field name doubles as its key in the properties file, so renaming a field needs the
	 * same change to the key there.
	 */
	public static String BundleExportWizard_message_exporting;

	public static String BundleOSGIValidator_Unable_To_Find_Matching_Project;

	public static String BundleOSGIValidator_BadCharacterAtColumnAndLine;

	public static String BundleOSGIValidator_Bad_XML;

	public static String BundleOSGIValidator_SymbolicName_mandatory;

	public static String BundleOSGIValidator_jvmServer_lengthmustbelessthanorequalto8;

	public static String BundleOSGIValidator_jvmServer_lbl;

	public static String BundleOSGIValidator_matching_project_version_mismatch;

	public static String BundleOSGIValidator_No_Project_Matching_Version_Range;

	public static String BundleOSGIValidator_required_project_contains_errors;

	public static String BundleOSGIValidator_varNotAllowedInVersion;

	public static String BundleOSGIValidator_varNotAllowedInVersionRange;

	public static String BundleOSGIValidator_version_mandatory;

	public static String BundleOSGIValidator_version_qualifier_not_allowed;

	public static String BundleOSGIValidator_version_bad;

	public static String BundleOSGIValidator_Version_Duplicated_By_Projects;

	public static String BundleOSGIValidator_version_range_bad;

	public static String BundleOSGIValidator_version_range_conflict;

	public static String BundleOSGIValidator_Version_Range_Invalid;

	public static String CICSJavaOSGiBuilder_ClassDoesNotExist;

	public static String CICSJavaOSGiBuilder_ClassDoesNotHaveMainMethod;

	public static String CICSJavaOSGiBuilder_Invalid_Syntax;

	public static String CICSJavaOSGiBuilder_ValidJavaClassRequired;

	public static String OSGiBundlePartModelManager_updateDependenciesJobName;

	public static String OSGIExportHandler_project_not_found;

	public static String OSGIExportHandler_build_properties_not_editable;

	public static String OSGIExportHandler_error;

	public static String OSGIExportHandler_no_build_model;

	public static String OSGIExportHandler_not_in_target_platform;

	public static String UploadProjectRunnable_cancelled;

}
