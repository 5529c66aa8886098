/*
 * Holds the plug-in's user-visible strings as public static fields. The Eclipse NLS mechanism
 * fills them once, when the class loads, from the messages properties file named by BUNDLE_NAME.
 * Each field is looked up by its exact name as the key, so callers simply read the field.
 */
package com.ibm.cics.application.ui.internal;

import org.eclipse.osgi.util.NLS;

/**
 * Externalised strings
 *  
 */
public class Messages extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Base name of the properties file, made of the package path plus messages. It resolves to
	 * messages.properties beside this class, and locale variants such as messages_fr.properties
	 * are tried first.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.application.ui.internal.messages"; //$NON-NLS-1$

	/**
	 * Each field stays non-final because NLS assigns it reflectively. Renaming a field without
	 * renaming its key in the properties file makes NLS substitute a missing-message text for the
	 * intended string.
	 */
	public static String ApplicationBundleBuilder_fileCouldNotBeRead;
	public static String ApplicationBundleBuilder_fileDoesNotExist;
	public static String ApplicationBundleBuilder_requiredBundleMissing;
	public static String ApplicationBundleBuilder_requiredProjectHasErrors;
	public static String ApplicationBundleBuilder_duplicateApplication;

	public static String ApplicationBundleChoicePage_addButton;
	public static String ApplicationBundleChoicePage_emptyBundleName;
	public static String ApplicationBundleChoicePage_removeButton;
	/**
	 * This field sits inside the choice page group, but grouping is only visual, since each field
	 * is matched to its key by name alone.
	 */
	public static String ApplicationModelManager_updatingDependenciesJob;

	public static String ApplicationSpecPage_descriptionAttribute;
	public static String ApplicationSpecPage_descriptionLabel;
	public static String ApplicationSpecPage_group;
	public static String ApplicationSpecPage_invalidFormatError;
	public static String ApplicationSpecPage_message;
	public static String ApplicationSpecPage_nameAttribute;
	public static String ApplicationSpecPage_nameLabel;
	public static String ApplicationSpecPage_versionLabel;

	public static String DefVerObservableValueEditingSupport_invalidVersion;

	public static String ApplicationPlatformChoiceLabelProvider_projectNameToolTip;

	public static String ApplicationProjectExportWizardPage_applicationDirectoryLabel;
	public static String ApplicationProjectExportWizardPage_applicationProjectLabel;
	public static String ApplicationProjectExportWizardPage_browseButtonText;
	public static String ApplicationProjectExportWizardPage_clearText;
	public static String ApplicationProjectExportWizardPage_connectionLabel;
	public static String ApplicationProjectExportWizardPage_description;
	public static String ApplicationProjectExportWizardPage_dialogMessage;
	public static String ApplicationProjectExportWizardPage_dialogTitle;
	/**
	 * These three have a different prefix from their neighbours. The properties keys must use the
	 * same prefix, because lookup is by field name and not by position in the block.
	 */
	public static String ExportApplicationBundleProjectWizardPage_emptyProjectErrorMessage;
	public static String ExportApplicationBundleProjectWizardPage_errorsInProjectErrorMessage;
	public static String ExportApplicationBundleProjectWizardPage_incorrectProjectErrorMessage;
	public static String ApplicationProjectExportWizardPage_optionsText;
	public static String ApplicationProjectExportWizardPage_pageName;
	public static String ApplicationProjectExportWizardPage_parentDirectoryLabel;
	public static String ApplicationProjectExportWizardPage_parentFolderTooltip;
	public static String ApplicationProjectExportWizardPage_title;

	public static String ApplicationProjectLabelProvider_invalidApplicationProjectDecorator;
	public static String ApplicationProjectLabelProvider_projectNameToolTip;

	public static String ApplicationRenameParticipant_changeName;
	public static String ApplicationRenameParticipant_invalidNameError;
	public static String ApplicationRenameParticipant_name;

	public static String ExportApplicationBundleProjectWizardPage_unsavedChangesErrorMessage;

	public static String ExportCancelledException_cancelled;

	public static String NewApplicationBundleProjectWizard_bundleChoicePageDescription;
	public static String NewApplicationBundleProjectWizard_bundleChoicePageTitle;
	
	public static String NewApplicationBundleProjectWizard_mainPageDescription;
	public static String NewApplicationBundleProjectWizard_mainPageTitle;
	
	public static String NewApplicationBundleProjectWizard_title;

	public static String NewApplicationProjectCreationOperation_applicationFileMessage;
	public static String NewApplicationProjectCreationOperation_bundlesFileMessage;

	public static String UploadProjectRunnable_cancelled;
	public static String UploadProjectRunnable_clearing;
	public static String UploadProjectRunnable_creating;
	public static String UploadProjectRunnable_destinationExists;
	public static String UploadProjectRunnable_exporting;
	public static String UploadProjectRunnable_failureRetrievingContents;
	public static String UploadProjectRunnable_folderExists;
	public static String UploadProjectRunnable_metaInfExists;
	public static String UploadProjectRunnable_transferring;
	
	/**
	 * Values are loaded once per class load, so changing the properties file at run time has no
	 * effect on strings already assigned here.
	 */
	public static String ExportUtilities_validationApplicationAssociatedBundleCanceled;
	public static String ExportUtilities_validationApplicationBegin;

	public static String GeneralInfoSection_generalInformationDescription;

	public static String MainPage_actionsAddOrRemoveBundles;
	public static String MainPage_actionsCreateABundle;
	public static String MainPage_actionsCreateAnApplicationBinding;
	public static String MainPage_actionsExport;
	public static String MainPage_actionsIntro;
	public static String MainPage_actionsSection;
	/**
	 * These are four numbered keys, and each needs its own entry in the properties file; adding a
	 * fifth bullet means adding both a field and a key.
	 */
	public static String MainPage_bullet1;
	public static String MainPage_bullet2;
	public static String MainPage_bullet3;
	public static String MainPage_bullet4;
	public static String MainPage_cicsBundlesDescription;
	public static String MainPage_entryPointsDescription;
	public static String MainPage_entryPointsSection;
	public static String MainPage_helpTooltip;
	public static String MainPage_pageText;
	public static String MainPage_pageTitle;
	public static String MainPage_policiesDescription;
	public static String MainPage_policiesSection;
	public static String MainPage_updatingEntryPointsJobName;


	public static String OverviewPage_addCICSBundlesAction;
	public static String OverviewPage_bindBundlesAction;
	public static String OverviewPage_cicsBundlesDescription;
	public static String OverviewPage_createCICSBundleAction;
	public static String OverviewPage_exportApplicationAction;
	/**
	 * This is the last field of the set. The static initializer below runs after all these
	 * declarations and assigns every public static String field of this class.
	 */
	public static String OverviewPage_helpTooltip;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The constructor is private because the class only holds static fields and cannot be created
	 * from outside. The first access to any field loads the class, and that runs the initializer
	 * that fills them.
	 */
	private Messages() {
	}
}
