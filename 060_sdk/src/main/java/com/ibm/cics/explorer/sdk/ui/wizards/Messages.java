/*
 * Holds the localized user-interface strings for the wizards, builders and validators of this
 * package. Each public static String field is filled when the class loads: NLS.initializeMessages
 * looks up a key equal to the field name in the properties files named by BUNDLE_NAME. Callers
 * read the fields directly, some as MessageFormat patterns.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	/**
	 * Base name of the properties files; NLS resolves locale-specific variants from it, so
	 * renaming it or moving the files affects every field below.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.explorer.sdk.ui.wizards.messages"; //$NON-NLS-1$

	/**
	 * Used as a MessageFormat pattern whose argument {0} is the example wizard's description.
	 */
	public static String Example_Resolution_Create_Example_Project;
	public static String NewOSGIBundleWizard_File_Creation_Page_Title;
	public static String NewCICSExamplePluginProjectWizard_Hello_Examples_Window_Title;
	public static String NewCICSOSGIBundleExampleWizard_title;
	public static String NewCICSWebExamplePluginProjectWizard_Web_Example_Wizard_Title;
	public static String NewCICSJDBCWebExamplePluginProjectWizard_Web_Example_Wizard_Title;
	public static String NewJCICSExamplePluginProjectWizard_1;
	public static String NewJCICSExamplePluginProjectWizard_3;
	public static String NewJCICSExamplePluginProjectWizard_Java_Project_Example_Window_Title;
	
	public static String NewOSGIBundleWizard_CICS_Bundle_OSGi_Directive;
	public static String NewCICSOSGiSecurityAgentExamplePluginProjectWizard_Web_Example_Wizard_Title;
	public static String NewOSGIBundleWizardFileCreationPage_NewOSGIBundleWizardFileCreationPage_Define_Name_Required;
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
	public static String CICSJavaOSGiBuilder_ClassDoesNotExist;
	public static String CICSJavaOSGiBuilder_ClassDoesNotHaveMainMethod;
	public static String CICSJavaOSGiBuilder_Invalid_Syntax;
	public static String CICSJavaOSGiBuilder_ValidJavaClassRequired;
	
	public static String SelectExampleVersionWizardPage_0;
	public static String SelectExampleVersionWizardPage_1;
	
	static {
		// Runs once when the class is first loaded, so every field is populated before any caller
		// reads it; renaming a field means renaming its key in the properties file too.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class serves only as a holder of static fields.
	 */
	private Messages() {
	}
	
	
}
