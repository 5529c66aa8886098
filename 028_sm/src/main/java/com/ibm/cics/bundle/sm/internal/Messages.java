/*
 * Holds the localized text used by the validators and export handlers in this package. When the
 * class initialises, NLS fills each public static String field from the properties bundle named by
 * BUNDLE_NAME, matching each key to a field name.
 */
package com.ibm.cics.bundle.sm.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * NLS looks up keys equal to the field names below, so renaming a field also means renaming
	 * its key in this bundle.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.bundle.sm.internal.messages"; //$NON-NLS-1$

	public static String BundleEPAdapterSetValidator_name;
	public static String BundleEventBindingValidator_name;
	public static String BundleProjectBuilder_missingAdditionalfile;
	public static String CICSDefinitionValidator_fileError;
	public static String CICSDefinitionValidator_fileExtensionDidntMatch;
	public static String CICSDefinitionValidator_invalidAttribute;
	public static String CICSDefinitionValidator_invalidAttributeValue;
	public static String CICSDefinitionValidator_invalidResolvedAttributeValue;
	public static String CICSDefinitionValidator_properties_file_didnt_exist;
	public static String CICSDefinitionVariableResolver_variableInNameAttr;
	public static String GeneralXMLValidator_notValidXML;
	public static String NodeJsAppExportHandler_missingProfileAttribute;
	public static String NodeJsAppValidator_profileDoesNotExist;
	public static String NodeJsAppValidator_profileExtensionREquired;
	public static String NodeJsAppValidator_startScriptDoesNotExist;
	public static String NodeJsAppValidator_unrecognizedAttribute;
	public static String WebServiceDefinitionValidator_invalidWsbindWarning;
	/**
	 * These field names must match their property keys exactly as they are spelled here.
	 */
	public static String PackagesetDeinitionValidator_attributeRequired;
	public static String PackagesetDeinitionValidator_versionReleaseUnknown;
	public static String PackagesetDeinitionValidator_invalidAttribute;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor keeps this class a holder of static text only.
	 */
	private Messages() {
	}
}
