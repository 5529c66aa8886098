/*
 * Holds the translatable user-interface strings for the platform plugin as public static String
 * fields, which Eclipse's NLS support fills in when the class is first loaded. The static block at
 * the end passes BUNDLE_NAME and this class to NLS.initializeMessages. That call reads the
 * messages properties file in this package, or a locale variant of it, and assigns each value to
 * the field whose name equals its key. Callers read the fields directly or pass them to
 * Messages.bind, as PlatformProjectLabelProvider does for its tooltip. The JVM runs the static
 * block before any field can be read, so callers never see the fields before they are loaded.
 */
package com.ibm.cics.platform.ui.internal;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized NLS strings.
 */
public class Messages extends NLS {
	
    /** The copyright string. */
     final static String COPYRIGHT =
		 "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 " + //$NON-NLS-1$
         "All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
         "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
         "Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Base name of the properties resource, in the dotted form NLS expects; it resolves to a
	 * messages properties file in the com.ibm.cics.platform.ui.internal package, with
	 * locale-suffixed variants tried before the plain file. Changing this value, or moving the
	 * file without updating it, leaves every field below without its text.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.platform.ui.internal.messages"; 
	/**
	 * Each field below is set by reflection from the key of the same name, so the fields must stay
	 * public, static and non-final. Renaming a field needs the matching key renamed in the
	 * properties file as well. NLS fills a field that has no matching key with a placeholder
	 * message instead of leaving it null, so a missing key shows up as odd text in the UI rather
	 * than as an exception.
	 */
	public static String PlatformRenameParticipant_name;
	public static String PlatformRenameParticipant_invalidNameError;
	public static String PlatformRenameParticipant_changeName;
	public static String PlatformSpecPage_descriptionAttribute;
	public static String PlatformSpecPage_descriptionLabel;
	public static String PlatformSpecPage_group;
	public static String PlatformSpecPage_message;
	public static String PlatformSpecPage_nameAttribute;
	public static String PlatformSpecPage_nameLabel;
	public static String PlatformSpecPage_invalidFormatError;
	public static String PlatformSpecPage_homeAttribute;
	/**
	 * The part of each name before the underscore is only a naming convention; NLS matches a field
	 * by its whole name, so the prefix has no effect at run time.
	 */
	public static String NewPlatformBundleProjectWizard_mainPageDescription;
	public static String NewPlatformBundleProjectWizard_mainPageTitle;
	public static String NewPlatformBundleProjectWizard_title;
	public static String ExportPlatformBundleWizard_successMessage;
	public static String ExportPlatformBundleWizard_unableToFindRequiredCICSBundle;
	public static String ExportPlatformBundleProjectWizardPage_platformDirectoryLabel;
	public static String ExportPlatformBundleProjectWizardPage_platformProjectLabel;
	public static String ExportPlatformBundleProjectWizardPage_browseButtonText;
	public static String ExportPlatformBundleProjectWizardPage_clearText;
	public static String ExportPlatformBundleProjectWizardPage_connectionLabel;
	public static String ExportPlatformBundleProjectWizardPage_description;
	public static String ExportPlatformBundleProjectWizardPage_dialogMessage;
	public static String ExportPlatformBundleProjectWizardPage_dialogTitle;
	public static String ExportPlatformBundleProjectWizardPage_emptyProjectErrorMessage;
	public static String ExportPlatformBundleProjectWizardPage_errorsInProjectErrorMessage;
	public static String ExportPlatformBundleProjectWizardPage_incorrectProjectErrorMessage;
	public static String ExportPlatformBundleProjectWizardPage_optionsText;
	public static String ExportPlatformBundleProjectWizardPage_pageName;
	public static String ExportPlatformBundleProjectWizardPage_parentDirectoryLabel;
	public static String ExportPlatformBundleProjectWizardPage_parentFolderTooltip;
	public static String ExportPlatformBundleProjectWizardPage_title;
	public static String ExportPlatformBundleProjectWizardPage_unsavedChangesErrorMessage;
	/**
	 * These strings, like all the others, take the text for the locale in effect when the class is
	 * initialized. The static block runs once per class loader, so a later change of locale does
	 * not reload them.
	 */
	public static String UploadProjectRunnable_cancelled;
	public static String UploadProjectRunnable_clearing;
	public static String UploadProjectRunnable_creating;
	public static String UploadProjectRunnable_destinationExists;
	public static String UploadProjectRunnable_exporting;
	public static String UploadProjectRunnable_failureRetrievingContents;
	public static String UploadProjectRunnable_folderExists;
	public static String UploadProjectRunnable_metaInfExists;
	public static String UploadProjectRunnable_transferring;
	public static String ExportCancelledException_cancelled;
	public static String NewPlatformProjectCreationOperation_platformFileMessage;
	public static String NewPlatformProjectCreationOperation_bundlesFileMessage;
	public static String NewPlatformProjectCreationOperation_deploymentFileMessage;
	/**
	 * No string is bound here. Any placeholders in the text are filled by whoever passes the
	 * string to Messages.bind, so the arguments a caller supplies must match the placeholders
	 * written in the properties file.
	 */
	public static String PlatformBundleBuilder_bundleNotIncludedByPlatform;
	public static String PlatformBundleBuilder_fileDoesNotExist;
	public static String PlatformBundleBuilder_regionTypeNotDefinedByPlatform;
	public static String PlatformBundleBuilder_versionMismatch;
	public static String PlatformBundleBuilder_requiredBundleMissing;
	public static String PlatformBundleBuilder_fileCouldNotBeRead;
	public static String PlatformBundleBuilder_requiredProjectHasErrors;
	public static String PlatformBundleBuilder_duplicatePlatform;
	public static String PlatformBundleBuilder_regionTypeMismatch;
	public static String PlatformBundleBuilder_regionTypeAdoptedMismatch;
	public static String PlatformBundleBuilder_regionMismatch;
	public static String PlatformBundleBuilder_duplicateRegionEntry;
	public static String PlatformBundleBuilder_duplicateRegionTypeEntry;
	public static String PlatformBundleBuilder_duplicateRegionTypeIdEntry;
	public static String PlatformBundleBuilder_duplicateRegionTypeLinkEntry;
	public static String PlatformBundleBuilder_orphanedRegion;
	public static String NewPlatformBundleProjectWizard_bundleChoicePageDescription;
	public static String NewPlatformBundleProjectWizard_bundleChoicePageTitle;

	/**
	 * Blank lines between groups mean nothing to NLS, and declaration order does not affect which
	 * value a field receives.
	 */
	public static String ExportPlatformBundleSpecWizardPage_projectLabel;
	public static String ExportPlatformBundleSpecWizardPage_title;
	public static String ExportPlatformBundleSpecWizardPage_description;
	public static String ExportPlatformBundleSpecWizardPage_browseDialogMessage;
	public static String ExportPlatformBundleSpecWizardPage_browseDialogTitle;
	public static String ExportPlatformBundleSpecWizardPage_plathomeLabel;
	public static String ExportPlatformBundleSpecWizardPage_platprojectLabel;

	public static String ExportPlatformBundleSpecWizardPage_platformBundleIsInstalled;
	public static String ExportPlatformBundleSpecWizardPage_unableToFindRequiredBundle;
	public static String ExportPlatformBundleSpecWizardPage_createPlatDef;
	public static String ExportPlatformBundleSpecWizardPage_createPlatDef_tooltipText;
	public static String ExportPlatformBundleSpecWizardPage_validatingCICSplexCanceled;
	public static String ExportPlatformBundleSpecWizardPage_validatingCICSplexBegin;

	public static String ExportPlatformBundleSpecWizardPage_platformHomeInUse;
	public static String ExportPlatformBundleWizard_window_title;
	public static String ExportPlatformBundleWizard_specPageTitle;

	public static String ExportPlatformBundleWizard_ftpPageTitle;
	public static String PlatformProjectExportValidator_correctErrorsError;
	public static String PlatformProjectExportValidator_nameRequiredError;
	public static String PlatformProjectExportValidator_projectNotExistError;
	public static String PlatformProjectExportValidator_unsavedFilesError;
	public static String NewPlatformRegionTypePage_pageName;
	public static String NewPlatformRegionTypePage_title;
	public static String NewPlatformRegionTypePage_description;
	public static String NewPlatformRegionTypePage_addBtn;
	public static String NewPlatformRegionTypePage_removeBtn;
	public static String NewPlatformRegionTypePage_propertiesBtn;
	public static String NewPlatformRegionTypePage_dialogMessage;
	public static String NewPlatformRegionTypePage_nameColumnString;
	public static String NewPlatformRegionTypePage_idColumnString;
	public static String NewPlatformRegionTypePage_adoptedString;
	public static String AddRegionDialog_applidMustBeSpecified;
	public static String AddRegionDialog_defaultMessage;
	public static String AddRegionDialog_regionAlreadyExistsError;
	public static String AddRegionDialog_regionNameMustBeSpecifiedError;
	public static String AddRegionDialog_sysidMustBeSpecified;
	public static String AddRegionDialog_title;
	public static String AddRegionTypeDialog_group;
	public static String AddRegionTypeDialog_createDefinition;
	public static String AddRegionTypeDialog_idAttribute;
	public static String AddRegionTypeDialog_idLabel;
	public static String AddRegionTypeDialog_adoptDefinition;
	public static String AddRegionTypeDialog_title;
	public static String AddRegionTypeDialog_adoptedSystemGroupWarning;
	public static String AddRegionTypeDialog_rootSystemGroupWarning;
	public static String AddRegionTypeDialog_systemGroupHasSubgroupWarning;

	/** The text of the button to specify the name and ID of a new definition. */
	public static String AddRegionTypeDialog_btnSpecifyNameAndIdText;

	/**
	 * Fields with and without Javadoc are loaded in exactly the same way; the Javadoc only
	 * describes the text and plays no part in loading it.
	 */
	public static String AddRegionTypeDialog_lblNameInFirstOption;

	/** The text of the button to use an existing CSYSGRP definition. */
	public static String AddRegionTypeDialog_btnUseExistingCSYSGRP;

	public static String AddRegionTypeDialog_lblCicsSmConnection;

	public static String AddRegionTypeDialog_lblInCicsplex;

	public static String AddRegionTypeDialog_lblCsysgrp;

	public static String AddRegionTypeDialog_csysgrpAttribute;

	public static String AddRegionTypeDialog_cicsplexFetching;

	public static String AddRegionTypeDialog_nameAttribute;

	public static String AddRegionTypeDialog_noconnections;

	/** The shell text. */
	public static String AddRegionTypeDialog_shellTextAddRegionType;

	/** Error message to show when an empty system group is selected. */
	public static String AddRegionTypeDialog_emptySystemGroup;

	/** Error message to show when an empty CICSplex is selected. */
	public static String AddRegionTypeDialog_emptyCICSplex;

	/** Text to indicate system groups are loading. */
	public static String AddRegionTypeDialog_systemgroupFetching;
	public static String AddRegionTypeDialog_systemGroupMissingError;
	public static String AddRegionTypeDialog_existSystemgroupName;
	public static String AddRegionTypeDialog_existRegionTypeName;
	public static String AddRegionTypeDialog_platformNotSupported;
	public static String AdoptedRegionTypeDetailsPage_adoptedDecorator;
	public static String AdoptedRegionTypeDetailsPage_description;
	public static String AdoptedRegionTypeDetailsPage_idLabel;
	public static String AdoptedRegionTypeDetailsPage_nameLabel;
	public static String AdoptedRegionTypeDetailsPage_title;
	public static String AlterRegionTypeDialog_existRegionTypeName;
	public static String AlterRegionTypeDialog_existRegionTypeId;
	public static String AlterRegionTypeDialog_idAttribute;

	public static String AlterRegionTypeDialog_idLabel;
	public static String AlterRegionTypeDialog_nameAttribute;
	public static String AlterRegionTypeDialog_nameLabel;

	public static String AlterRegionTypeDialog_title;
	public static String AlterRegionTypeDialog_message;

	/**
	 * The "Advanced" label.
	 */
	public static String CreatedRegionTypeDetailsPage_advancedLabel;

	/**
	 * The "Advanced options" label.
	 */
	public static String CreatedRegionTypeDetailsPage_advancedOptionsGroupLabel;

	/**
	 * The "AINSFAIL" value CONTINUE.
	 */
	public static String CreatedRegionTypeDetailsPage_ainsfailValueContinue;

	/**
	 * The "AINSFAIL" value IMMEDIATE.
	 */
	public static String CreatedRegionTypeDetailsPage_ainsfailValueImmediate;

	/**
	 * The "AINSFAIL" value NORMAL.
	 */
	public static String CreatedRegionTypeDetailsPage_ainsfailValueNormal;

	/**
	 * The "AINSFAIL" value PROMPT.
	 */
	public static String CreatedRegionTypeDetailsPage_ainsfailValuePrompt;

	/**
	 * The "AINSFAIL" value TERMINATE.
	 */
	public static String CreatedRegionTypeDetailsPage_ainsfailValueTerminate;

	/**
	 * The "Autoinstall Failure Action" label.
	 */
	public static String CreatedRegionTypeDetailsPage_autoinstallFailureActionLabel;

	/**
	 * The "AUTOINST" value ALWAYS.
	 */
	public static String CreatedRegionTypeDetailsPage_autoinstValueAlways;

	/**
	 * The "AUTOINST" value COLDONLY.
	 */
	public static String CreatedRegionTypeDetailsPage_autoinstValueColdOnly;

	/**
	 * The "AUTOINST" value NEVER.
	 */
	public static String CreatedRegionTypeDetailsPage_autoinstValueNever;

	/**
	 * The "AUTOINST" value WARMONLY.
	 */
	public static String CreatedRegionTypeDetailsPage_autoinstValueWarmOnly;

	/**
	 * The "Bundle Autoinstall" label.
	 */
	public static String CreatedRegionTypeDetailsPage_basAutoinstallSectionLabel;

	/**
	 * The Description label of the definition object.
	 */
	public static String CreatedRegionTypeDetailsPage_description;

	/**
	 * The "Enable BAS Install" label.
	 */
	public static String CreatedRegionTypeDetailsPage_enableBASInstallLabel;

	/**
	 * The ID label of the definition object.
	 */
	public static String CreatedRegionTypeDetailsPage_idLabel;

	/**
	 * The Name label of the definition object.
	 */
	public static String CreatedRegionTypeDetailsPage_nameLabel;

	/**
	 * The "Details" title.
	 */
	public static String CreatedRegionTypeDetailsPage_title;
	/**
	 * The Javadoc on the CreatedRegionTypeDetailsPage fields above quotes the option values those
	 * strings display. The words actually shown come only from the properties file, so a
	 * translated file may show different text from what the Javadoc quotes.
	 */
	public static String CreatedRegionTypeDetailsPage_wlmstatusLabel;
	public static String CreatedRegionTypeDetailsPage_wlmstatusTypeNo;

	public static String CreatedRegionTypeDetailsPage_wlmstatusTypeYes;

	//DYNROUTE Range
	public static String CreatedRegionTypeDetailsPage_dynrouteLabel;

	public static String CreatedRegionTypeDetailsPage_dynrouteTypeNo;

	public static String CreatedRegionTypeDetailsPage_dynrouteTypeYes;

	/**
	 * The "Workload Manager" label.
	 */
	public static String CreatedRegionTypeDetailsPage_wlmSectionLabel;

	/**
	 * These fields are separate keys from the NewPlatformBundleProjectWizard_bundleChoicePage
	 * fields despite the similar names, so each needs its own entry in the properties file.
	 */
	public static String NewPlatformBundleChoicePage_title;
	public static String NewPlatformBundleChoicePage_message;
	public static String NewPlatformDeploymentPage_name;
	public static String NewPlatformDeploymentPage_title;
	public static String NewPlatformDeploymentPage_message;
	public static String ExportPlatformFtpChoiceWizardPage_title;
	public static String ExportPlatformFtpChoiceWizardPage_connectionDescription;

	public static String RegionDetailsPage_applidLabel;
	public static String RegionDetailsPage_descriptionLabel;
	public static String RegionDetailsPage_hostLabel;
	public static String RegionDetailsPage_ipicConnectivityDescription;
	public static String RegionDetailsPage_ipicConnectivityGroup;

	public static String RegionDetailsPage_nameLabel;
	public static String RegionDetailsPage_networkIdLabel;
	public static String RegionDetailsPage_portLabel;
	public static String RegionDetailsPage_regionTypeMembershipDescription;

	public static String RegionDetailsPage_regionTypeMembershipTitle;
	public static String RegionDetailsPage_sectionDescription;

	public static String RegionDetailsPage_sectionTitle;
	public static String RegionDetailsPage_sysidLabel;
	public static String RegionTypeDeploymentDetailsPage_regiontypeLabel;

	
	/**
	 * Decoration strings such as this one and AdoptedRegionTypeDetailsPage_adoptedDecorator are
	 * separate keys, so changing the text of one does not change the other.
	 */
	public static String RegionTypeMasterDetailsLabelProvider_adoptedDecoration;

	public static String RegionTypesMasterDetailsBlock_addRegionButton;

	public static String RegionTypesMasterDetailsBlock_addRegionTypeButton;

	/**
	 * The action to collapse all regions in the box.
	 */
	public static String RegionTypesMasterDetailsBlock_collapseAllAction;

	public static String RegionTypesMasterDetailsBlock_description;

	/**
	 * The action to expand all regions in the box.
	 */
	public static String RegionTypesMasterDetailsBlock_expandAllAction;

	public static String RegionTypesMasterDetailsBlock_removeButton;
	public static String RegionTypesMasterDetailsBlock_title;
	/**
	 * RegionTypesPage_helpToolTip and OverviewPage_helpToolTip are distinct keys, so each page's
	 * help text is translated and changed separately, even where the wording is the same.
	 */
	public static String RegionTypesPage_helpToolTip;

	public static String RegionTypesPage_title;
	public static String PlatformDeploymentMasterDetailsBlock_cicsbundleString;
	public static String PlatformModelManager_updatingDependenciesJob;
	/**
	 * PlatformProjectLabelProvider.getToolTipText passes this string to Messages.bind with the
	 * project's name as its only argument, so the text needs a {0} placeholder for the name to
	 * appear. Without a placeholder, bind returns the text unchanged and the tooltip omits the
	 * name.
	 */
	public static String PlatformProjectLabelProvider_projectNameToolTip;
	public static String GeneralInfoSection_browseButton;

	public static String GeneralInfoSection_browseZOSWarning;
	public static String GeneralInfoSection_descriptionLabel;
	public static String GeneralInfoSection_generalInformationDescription;

	public static String GeneralInfoSection_generalInformationSection;
	public static String GeneralInfoSection_homeDirectoryLabel;
	public static String GeneralInfoSection_idLabel;
	public static String OverviewPage_actionsSectionDescription;
	public static String OverviewPage_actionsSectionTitle;
	public static String OverviewPage_addBundleAction;
	public static String OverviewPage_addRegionsAction;
	public static String OverviewPage_addRegionTypesAction;
	/**
	 * Each numbered bullet is its own key; NLS builds no list from numbered names, so adding a
	 * bullet needs both a new field here and a new key in the properties file.
	 */
	public static String OverviewPage_bullet1;

	public static String OverviewPage_bullet2;
	public static String OverviewPage_bullet3;
	public static String OverviewPage_bullet4;
	public static String OverviewPage_bullet5;
	public static String OverviewPage_bundlesSectionDescription;
	public static String OverviewPage_deployAction;
	public static String OverviewPage_exportAction;
	public static String OverviewPage_helpToolTip;
	public static String OverviewPage_title;

	static {
		// Runs once, on the first use of the class. The value NLS finds for a key replaces
		// whatever the matching field held, so the loaded text is what callers see.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so no other class can create an instance; all access goes through the static fields
	 * and the static methods inherited from NLS, such as bind.
	 */
	private Messages() {
	}
}
