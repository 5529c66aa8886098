/*
 * Supplies the localized UI text for the web example wizards as public static String fields, which
 * Eclipse NLS fills from a properties bundle when the class is initialized. The static initializer
 * passes BUNDLE_NAME and this class to NLS.initializeMessages, which reads the properties and
 * writes each value into the field of the same name. Callers just read fields such as
 * Messages.NewJDBCExampleWizardTitle, and the first such read triggers the initializer, so values
 * are set before any page uses them. All state is static and shared.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp " +
		"5655-Y04 " +
		"(c) Copyright Example Corp. 2009, 2014 " +
        "All Rights Reserved. " +
        "US Government Users Restricted Rights " +
        "- Use, duplication or disclosure restricted " +
        "by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Dotted base name that NLS resolves as messages.properties in this package, trying
     * locale-specific variants such as messages_de.properties first when one matches the current
     * locale.
     */
    private static final String BUNDLE_NAME = "com.ibm.cics.explorer.sdk.web.ui.messages";
    
    /**
     * Field names are the lookup keys, so renaming one here needs the same rename in the
     * properties file.
     */
    // Used by the Link example and the EAR bundle part wizards.
    public static String ExportError_installAquaNotSupported;
    /**
     * Each field must stay public, static and non-final, because NLS assigns the values by
     * reflection and cannot write a final field.
     */
    public static String ExportError_installMarketplaceLDT;
    public static String NewCICSWebLinkProjectWizard_wizardTitle;
    public static String NewCICSWebLinkWizardPage_pageName;
    public static String NewCICSWebLinkWizardPage_pageTitle;
    public static String NewEARBundlePartWizardPage_bundleEntryNameError;
    public static String NewEARBundlePartWizardPage_wizardPageDescription;
    public static String NewEARBundlePartWizardPage_wizardPageTitle;
    public static String NewEarBundleWizard_wizardTitle;
    public static String SelectEARProjectWizardPage_TableLabel;
    public static String SelectEARProjectWizardPage_changePartNameMessage;
    public static String SelectEARProjectWizardPage_projectDirective;
    public static String SelectEARProjectWizardPage_wizardPageDescription;
    public static String SelectEARProjectWizardPage_wizardPageTitle;

    /**
     * Keys with numeric suffixes, such as NewWebBundleWizard_0 or SelectEBAProjectWizardPage_5,
     * are used exactly as written, and the properties file must hold the identical key.
     */
    public static String BundleExportWizard_message_exporting;
    public static String NewWebBundleWizard_0;
    public static String NewWebBundleWizard_File_Creation_Page_Title;
    public static String NewWebBundleWizardFileCreationPage_File_Creation_Page_Description;
    public static String NewWebBundleWizardFileCreationPage_NewWebBundleWizardFileCreationPage_Define_Name_Required;
    public static String NewWebBundleWizardProjectPage_Choose_Web_Project;
    public static String NewWebBundleWizard_CICS_Bundle_Web_Directive;
    public static String NewWebBundleWizardProjectPage_Web_Bundle_Details;
    public static String NewWebBundleWizardProjectPage_Use_The_Back_Button_To_Change_File_Name;
    public static String NewTSQExampleWizard;
    public static String NewHelloWorldExampleWizard;
    public static String NewJDBCExampleWizard;
    public static String NewHelloWorldExampleWizardDescription;
    public static String NewTSQExampleWizardDescription;
    public static String NewJDBCExampleWizardDescription;
    public static String NewHelloWorldExampleWizardTitle;
    public static String NewTSQExampleWizardTitle;
    public static String NewJDBCExampleWizardTitle;
    public static String NewHelloWorldExampleWizardPageName;
    public static String NewTSQExampleWizardPageName;
    public static String NewJDBCExampleWizardPageName;
    public static String NewWizardPageProjectCreationLbl;
    public static String NewWebPartWizardPage_1;
    public static String NewWebProjectIsLbl;
	public static String NewCICSBundleProjectIsLbl;
	public static String NewCICSWebExampleWizardPage_18;
	public static String NewEBABundlePartWizardPage_1;
	public static String NewEBABundlePartWizardPage_2;
	public static String NewEBABundlePartWizardPage_3;
	public static String NewEBABundlePartWizardPage_4;
	public static String NewEBABundleWizard_0;
	public static String NewJavaProjectIsLbl;
	public static String NewOSGiBundleprojectIsLbl;
	public static String NewOSGiWebEnabledBundleprojectIsLbl;
	public static String UploadProjectRunnable_cancelled;
	public static String WebExportHandler_4;
	public static String LIBERTY_PROFILE_LIBRARY;
	public static String ClasspathContainer_Wizard_Description;
	public static String EBAExportHandler_installWDT;
	public static String EBAExportHandler_projectNotFound;
	public static String SelectEBAProjectWizardPage_0;
	public static String SelectEBAProjectWizardPage_1;
	public static String SelectEBAProjectWizardPage_2;
	public static String SelectEBAProjectWizardPage_5;
	public static String ServletJarContainerWizardPage_selectVersionMessage;

    
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private so that no instance is ever made, since every value lives in static fields.
     */
    private Messages() {
    }
}
