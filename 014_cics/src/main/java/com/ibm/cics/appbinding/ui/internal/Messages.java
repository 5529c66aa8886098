/*
 * Holds the localized strings for the application-binding UI as public static fields that
 * Eclipse's NLS support fills in when the class is first initialized. The static block passes
 * BUNDLE_NAME and this class to NLS.initializeMessages, which reads the matching properties file
 * and copies each entry into the field of the same name. Field names therefore double as property
 * keys. Other classes read the fields directly: the project label provider uses its
 * invalid-project decorator, and the creation operation uses its three sub-task messages. No
 * instance is ever built.
 */
package com.ibm.cics.appbinding.ui.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Being final and not public, this constant is skipped by NLS, which only fills public static
	 * non-final fields, so its text never comes from the properties file.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Base name of the properties resource, resolved through the class loader as
	 * messages.properties in this package, with locale-specific variants preferred when the
	 * default locale matches one.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.appbinding.ui.internal.messages"; //$NON-NLS-1$
	/**
	 * Each field below must match a key in that resource exactly; renaming a field without
	 * renaming its key leaves the field holding NLS's missing-message placeholder instead of real
	 * text.
	 */
	public static String ApplicationBindingModelManager_updatingDependenciesJob;
	public static String ApplicationBindingBundleChoicePage_addButton;
	public static String ApplicationBindingBundleChoicePage_emptyBundleName;
	public static String ApplicationBindingBundleChoicePage_removeButton;
	public static String ApplicationBindingBundleChoicePage_checkIfAdditionalBundlesEmpty;
	public static String ApplicationBindingDeploymentPage_emptyBundleChoiced;
	public static String ApplicationBindingSpecPage_descriptionAttribute;
	public static String ApplicationBindingSpecPage_descriptionLabel;
	public static String ApplicationBindingSpecPage_group;
	public static String ApplicationBindingSpecPage_message;
	public static String ApplicationBindingSpecPage_nameAttribute;
	public static String ApplicationBindingSpecPage_nameLabel;
	public static String ApplicationBindingSpecPage_versionLabel;
	public static String ApplicationBindingSpecPage_applicationLabel;
	public static String ApplicationBindingSpecPage_platformLabel;
	public static String ApplicationBindingSpecPage_applicationAttribute;
	public static String ApplicationBindingSpecPage_applicationEmptyError;
	public static String ApplicationBindingSpecPage_platformEmptyError;
	public static String ApplicationBindingSpecPage_platformAttribute;
	
	/**
	 * The underscore splits a prefix from the message name; the prefix only groups the strings by
	 * the class name it carries, and NLS matches on the whole field name.
	 */
	public static String ApplicationBindingChoiceWizardPage_bindingExportDescription;
	public static String ApplicationBindingChoiceWizardPage_connectionLabel;
	public static String ApplicationBindingChoiceWizardPage_validationCanceledByUser;
	public static String ApplicationBindingChoiceWizardPage_validationBegin;
	public static String ApplicationBindingChoiceWizardPage_validationFailed;
	
	public static String ApplicationBindingChoiceWizardPage_validationForApplication;
	public static String ApplicationBindingChoiceWizardPage_validationForApplicationBinding;
	public static String ApplicationBindingChoiceWizardPage_validationForApplicationFolder;
	
	public static String ApplicationBindingChoiceWizardPage_correctApplicationBindingErrorsError;
	public static String ApplicationProjectExportValidator_unsavedApplicationBindingFilesError;
	public static String ExportApplicationBindingBundleProjectWizardPage_emptyProjectErrorMessage;
	public static String ExportApplicationBindingBundleProjectWizardPage_errorsInProjectErrorMessage;
	public static String ExportApplicationBindingBundleProjectWizardPage_incorrectProjectErrorMessage;
	/**
	 * Returned by ApplicationBindingProjectLabelProvider.getDecoration for any project that cannot
	 * be adapted to IApplicationBindingProject, and appended after the name with the decorations
	 * style.
	 */
	public static String ApplicationBindingProjectLabelProvider_invalidApplicationBindingProjectDecorator;
	public static String ApplicationBindingRenameParticipant_changeName;
	public static String ApplicationBindingRenameParticipant_invalidNameError;
	public static String ApplicationBindingRenameParticipant_name;
	
	public static String ExportApplicationBindingBundleProjectWizardPage_unsavedChangesErrorMessage;
	public static String ExportCancelledException_cancelled;

	public static String NewApplicationBindingBundleProjectWizard_deploymentPageDescription;
	public static String NewApplicationBindingBundleProjectWizard_deploymentPageTitle;
	public static String NewApplicationBindingBundleProjectWizard_bundleChoicePageDescription;
	public static String NewApplicationBindingBundleProjectWizard_bundleChoicePageTitle;
	public static String NewApplicationBindingBundleProjectWizard_mainPageDescription;
	public static String NewApplicationBindingBundleProjectWizard_mainPageTitle;
	public static String NewApplicationBindingBundleProjectWizard_title;
	
	public static String NewApplicationBindingBundleProjectWizard_PolicySystemRule_title;
	public static String ApplicationBindingChoiceWizardPage_PolicySystemRuleError;
	
	/**
	 * These three are passed to monitor.subTask by
	 * NewApplicationBindingProjectCreationOperation.execute, one before writing each of the
	 * appbinding, bundle list and deployment files, in that order.
	 */
	public static String NewApplicationBindingProjectCreationOperation_applicationbindingFileMessage;
	public static String NewApplicationBindingProjectCreationOperation_bundlesFileMessage;
	public static String NewApplicationBindingProjectCreationOperation_deploymentFileMessage;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	/**
	 * Although declared after the static block, these fields still receive their text: they have
	 * no initializers, so class initialization does not overwrite the values
	 * NLS.initializeMessages already assigned.
	 */
	public static String UnexportedBundlesPage_label;
	public static String UnexportedBundlesPage_message;
	public static String UnexportedBundlesPage_title;
	public static String UnexportedBundlesPage_unableToDetectBundlesInstalled;
	public static String UpdateApplicationBindingViewerJob_connectingInput;
	public static String UpdateApplicationBindingViewerJob_disconnectingInput;
	public static String UpdateApplicationBindingViewerJob_errorInput;
	public static String UpdateApplicationBindingViewerJob_noDataInput;
	public static String UpdateApplicationBindingViewerJob_notConnectedInput;
	public static String UpdateApplicationBindingViewerJob_platformNotSupported;
	public static String UpdateApplicationBindingViewerJob_retrievingPlatformsJob;

	/**
	 * All these fields are public and non-final, which NLS needs in order to assign them by
	 * reflection; any code could also reassign one, and every reader would then see the new value.
	 */
	public static String ExportApplicationBundleWizard_successMessage;
	public static String ExportApplicationBundleWizard_window_title;

	public static String ApplicationFTPConnectionChoiceWizardPage_connectionDescription;

	public static String ApplicationFTPConnectionChoiceWizardPage_title;

	public static String ApplicationPlatformChoiceWizardPage_browseDialogMessage;

	public static String ApplicationPlatformChoiceWizardPage_browseDialogTitle;

	public static String ApplicationBindingChoiceWizardPage_description;

	public static String ApplicationPlatformChoiceWizardPage_projectLabel;

	public static String ApplicationBindingChoiceWizardPage_title;

	public static String ApplicationProjectChoiceWizardPage_bindingExportDescription;

	public static String ApplicationProjectChoiceWizardPage_filter;

	public static String ApplicationProjectChoiceWizardPage_notValidApplicationError;

	public static String ApplicationProjectChoiceWizardPage_selectApplicationMessage;

	public static String ApplicationProjectExportValidator_correctErrorsError;
	public static String ApplicationProjectExportValidator_nameRequiredError;
	public static String ApplicationProjectExportValidator_projectNotExistError;
	public static String ApplicationProjectExportValidator_unsavedFilesError;

	/**
	 * If the properties file lacks a key for one of these fields, class loading does not fail; NLS
	 * stores a placeholder text that mentions the missing key instead.
	 */
	public static String ApplicationProjectExportWizard_notFinishedCalculation;
	public static String ApplicationProjectExportWizard_unableToFindRequiredCICSBundle;

	public static String ApplicationPlatformChoiceWizardPage_applicationBundleIsInstalled;

	public static String ApplicationBindingChoiceWizardPage_chooseSMConnectionLabel;

	public static String ApplicationBindingChoiceWizardPage_notValidApplicationBindingError;
	
	public static String ApplicationBindingChoiceWizardPage_createApplDef;
	
	public static String ApplicationBindingChoiceWizardPage_createApplDef_tooltipText;
		
	public static String ApplicationBindingChoiceWizardPage_filter;
	
	public static String ApplicationBindingChoiceWizardPage_oneBundleInUseForApplication;
	
	public static String ApplicationBindingChoiceWizardPage_unableToDetectApplicationBindingClash;
	
	public static String ApplicationBindingChoiceWizardPage_unableToDetectApplicationClash;

	public static String ApplicationBindingQueryTreeContentProvider_noBindings;

	public static String ApplicationBindingQueryTreeContentProvider_noSuitable;

	public static String OverviewPage_noBundleReferenceAddedDescription;

	public static String GeneralInfoSection_applicationLabel;

	public static String GeneralInfoSection_applicationSelectionDialogMessage;

	public static String GeneralInfoSection_applicationSelectionDialogTitle;

	public static String GeneralInfoSection_browseButton;

	public static String GeneralInfoSection_createNewApplicationLink;

	public static String GeneralInfoSection_createNewPlatformLink;

	public static String GeneralInfoSection_openApplicationDescription;

	public static String GeneralInfoSection_openApplicationErrorTitle;

	public static String GeneralInfoSection_openPlatformDescription;

	public static String GeneralInfoSection_openPlatformError;

	public static String GeneralInfoSection_platformLabel;

	public static String GeneralInfoSection_platformSelectionDialogMessage;

	public static String GeneralInfoSection_platformSelectionDialogTitle;

	public static String GeneralInfoSection_generalInformationDescription;
	
	/**
	 * A key present in the properties file without a matching field here is loaded into nothing,
	 * so adding a message needs both a key in the file and a field in this class.
	 */
	public static String SplitExportCalculator_applicationAndPlatformsSubTask;
	public static String SplitExportCalculator_bundlesSubTask;
	public static String SplitExportCalculator_calculationTask;
	public static String SplitExportCalculator_managementPartsSubTask;
	public static String SplitExportCalculator_relationshipsSubTask;

	
	/**
	 * Private and empty, so the class is never instantiated; every message is read through the
	 * static fields.
	 */
	private Messages() {
		
	}
}
