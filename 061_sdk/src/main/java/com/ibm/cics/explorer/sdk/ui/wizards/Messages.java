/*
 * Holds the localised strings for the SDK wizards and builder. When the class is first
 * initialised, its static block calls NLS.initializeMessages, which loads the properties bundle
 * named by BUNDLE_NAME and assigns each public static String field the value whose key matches the
 * field's name. Other classes read the fields directly or pass one to bind as a template.
 * ExampleConstants does this in its own static initialisers, and the JVM initialises this class on
 * that first reference, so the fields are filled before they are read.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Base name of the properties file, given as a dotted path beside this class; the NON-NLS
	 * marker keeps the string out of externalisation checks.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.explorer.sdk.ui.wizards.messages"; //$NON-NLS-1$

	/**
	 * Any field without a matching key is left with a placeholder text by NLS rather than failing.
	 */
	// Used by the Java OSGi builder and the example wizards of the older SDK part (060_sdk).
	public static String CICSJavaOSGiBuilder_ClassDoesNotExist;
	public static String CICSJavaOSGiBuilder_ClassDoesNotHaveMainMethod;
	public static String CICSJavaOSGiBuilder_Invalid_Syntax;
	public static String CICSJavaOSGiBuilder_ValidJavaClassRequired;
	public static String NewCICSExamplePluginProjectWizard_Hello_Examples_Window_Title;

	/**
	 * The remaining fields are plain keys; renaming a field without renaming its key in the
	 * properties file leaves that field unmatched.
	 */
	public static String Example_Resolution_Create_Example_Project;

	public static String ExampleMissingResolutionGenerator_ChangeVersionNumber;
	
	public static String FileCreationFailed;
	
	public static String NewOSGIBundleWizard_File_Creation_Page_Title;
	
	public static String NewCICSOSGIBundleExampleWizard_title;
	
	public static String NewCICSJDBCBundleExampleWizard_title;
	
	public static String NewCICSWebExamplePluginProjectWizard_Web_Example_Wizard_Title;
	
	public static String NewCICSBundleExampleWizardPage_Description;
	
	public static String NewCICSJDBCWebExamplePluginProjectWizard_Web_Example_Wizard_Title;
	
	public static String NewJCICSExamplePluginProjectWizard_1;
	
	public static String NewJCICSExamplePluginProjectWizard_3;
	
	public static String NewJCICSExamplePluginProjectWizard_Java_Project_Example_Window_Title;
	
	public static String  NewOSGIBundleWizard_CICS_Bundle_OSGi_Directive;
	
	public static String  NewCICSOSGiSecurityAgentExamplePluginProjectWizard_Web_Example_Wizard_Title; 
	
	public static String  NewOSGIBundleWizardFileCreationPage_NewOSGIBundleWizardFileCreationPage_Define_Name_Required;
	
	public static String NewOSGIBundleWizardFileCreationPage_NewOSGIBundlwWizard_File_Creation_Page_Description;
	
	public static String NewOSGIBundleWizardProjectPage_Choose_Java_Project;
	
	public static String NewOSGIBundleWizardProjectPage_File_Name_Lbl;
	
	public static String NewOSGIBundleWizardProjectPage_JVM_Server_lbl;
	
	public static String NewOSGIBundleWizardProjectPage_OSGI_Bundle_Details;
	
	public static String NewOSGIBundleWizardProjectPage_required;
	
	public static String NewOSGIBundleWizardProjectPage_Select_Back_Buttomn_msg;
	
	public static String NewOSGIBundleWizardProjectPage_Select_Java_Project_Label;
	
	public static String NewOSGIBundleWizardProjectPage_Symbolic_Name_Lbl;
	
	public static String NewOSGIBundleWizardProjectPage_Use_The_Back_Button_To_Change_File_Name;

	public static String NewOSGIBundleWizardProjectPage_Version_Lbl;
	
	public static String NewVersionedCICSExampleProjectWizard_1;
	
	public static String BundleOSGIValidator_version_qualifier_not_allowed;
	
	public static String BundleOSGIValidator_jvmServer_lengthmustbelessthanorequalto8;
	
	public static String SelectExampleVersionWizardPage_0;
	
	public static String SelectExampleVersionWizardPage_1;
	
	/**
	 * Used as a bind template with one argument, the version name, to build the "or above" labels
	 * in ExampleConstants.
	 */
	public static String SelectExampleVersionWizardPage_VersionOrAbove;

	public static String SelectProjectWizardPage_definedInJar;
	
	public static String SelectProjectWizardPage_DefinedInProjectHint;
	
	public static String SelectProjectWizardPage_EnterValueFor;
	
	public static String SelectProjectWizardPage_Exclusive;
	
	public static String SelectProjectWizardPage_Inclusive;
	
	public static String SelectProjectWizardPage_MaximumVersion;
	
	public static String SelectProjectWizardPage_MinimumVersion;

	public static String SelectProjectWizardPage_MustBeEntered;
	
	public static String SelectProjectWizardPage_UseThisVersion;
	
	public static String SelectProjectWizardPage_UseVersionRange;
	
	/**
	 * Messages for version checks; their placeholders, if any, are defined by the properties text.
	 */
	public static String VersionHelper_ExceedsMaxLength;
	
	public static String VersionHelper_LessThanMinimumVersion;

	public static String VersionHelper_MustBeEntered;
	
	public static String VersionHelper_MinMustBeLessThanMax;
	
	public static String NewWebProjectIsLbl;
	
	
	public static String NewCICSBundleProjectIsLbl;
	
	public static String NewOSGiBundleprojectIsLbl;
	
	
	public static String NewJavaProjectIsLbl;
	
	public static String NewCICSWebExampleWizardPage_18;
	
	public static String NewOSGiWebEnabledBundleprojectIsLbl;
	
	
	public static String NewWizardPageProjectCreationLbl;
	
	public static String NewOSGiAppProjectIsLbl;
	
	public static String NewOSGiBundleWithWebProjectIsLbl;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; it is used only through its static fields.
	 */
	private Messages() {
	}
}
