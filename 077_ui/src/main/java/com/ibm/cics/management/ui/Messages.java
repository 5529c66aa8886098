/*
 * Holds the localized strings that the management UI classes read, such as the add-bundle
 * validator's errors and the bundles refresh job name, as public static String fields. When the
 * class is first loaded, its static initializer calls Eclipse's NLS.initializeMessages, which
 * reads the properties resource named by BUNDLE_NAME and assigns each value to the field whose
 * name equals its key. Callers then read a field directly, for example
 * Messages.BundlesSection_add, with no lookup call. Adding a string therefore needs both a field
 * here and a key of exactly the same name in the properties file.
 */
package com.ibm.cics.management.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS is what allows initializeMessages to fill in these fields by reflection; the class
 * only ever holds static strings.
 */
public class Messages extends NLS {


	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * Base name of the properties resource, resolved on the classpath as messages.properties in
	 * this package, together with any locale-suffixed variants that NLS picks for the current
	 * locale.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.management.ui.messages"; //$NON-NLS-1$

	/**
	 * The fields are not final because NLS assigns them reflectively at class load; each name must
	 * match a properties key exactly, so renaming a field without renaming its key breaks the
	 * match.
	 */
	public static String ManagementBundleBuilder_manifestCouldNotBeReadMarkerMessage;
	public static String ManagementBundleBuilder_manifestDoesNotExistMarkerMessage;
	public static String ManagementEditor_fileConflictDescription;
	
	public static String ManagementEditor_fileConflictTitle;
	public static String ManagementEditor_problemsEncounteredInFile;
	public static String ManagementEditor_saveAsNotSupported;
	public static String ManagementEditor_unableToRetriveFileContentDescription;
	public static String ManagementEditor_unableToReadSuppliedInput;
	public static String NewManagementBundleProjectCreationOperation_creatingMessage;
	public static String NewManagementBundleProjectCreationOperation_theManifestFileMessage;
	public static String NewManagementBundleProjectCreationOperation_theProjectMessage;
	public static String OpenManifestHandler_cannotFileErrorMessage;
	public static String OpenManifestHandler_cannotFindErrorDialogTitle;
	public static String OpenManifestHandler_cannotFindErrorMessage;
	public static String OpenManifestHandler_cannotOpenErrorDialogTitle;
	public static String OpenManifestHandler_cannotOpenErrorMessage;
	public static String ManagementPage_unableToOpenWizardDescription;
	public static String ManagementPage_unableToOpenWizardTitle;
	public static String AddBundleSelectionStatusValidator_invalidBundleError;
	public static String AddBundleSelectionStatusValidator_noIDOrVersionError;
	public static String BundlesSection_cicsBundlesSection;
	public static String BundlesSection_add;
	public static String BundlesSection_refreshingCICSBundlesSectionJobName;
	public static String BundlesSection_remove;
	public static String BundlesSection_open;
	public static String BundlesSection_cicsBundlesSelectionDialogMessage;
	public static String BundlesSection_cicsBundlesSelectionDialogTitle;
	public static String BundlesSection_createNewCICSBundleDialogLink;
	public static String BundlesSection_noBundleReferenceAddedDescription;
	public static String BundlesSection_noBundleReferenceAddedTitle;
	public static String BundlesSection_policySystemRuleDialogMessage;
	public static String PoliciesSection_description;
	public static String PoliciesSection_jobName;
	public static String PoliciesSection_text;
	public static String CICSBundlesToRegionTypesPage_detailsDescription;
	public static String CICSBundlesToRegionTypesPage_detailsTitle;
	public static String CICSBundlesToRegionTypesPage_masterDescription;
	public static String CICSBundlesToRegionTypesPage_masterTitle;
	public static String CICSBundlesToRegionTypesPage_openAction;
	public static String MasterDetailsPage_switchButtonTooltip;
	public static String RegionTypesSummarySection_description;
	public static String RegionTypesSummarySection_title;
	public static String RegionTypesToCICSBundlesPage_detailsDescription;
	public static String RegionTypesToCICSBundlesPage_detailsTitle;
	public static String RegionTypesToCICSBundlesPage_masterDescription;
	public static String RegionTypesToCICSBundlesPage_masterTitle;
	public static String RegionTypesToCICSBundlesPage_openAction;
	public static String GeneralInfoSection_generalInformationSection;
	public static String GeneralInfoSection_idLabel;
	public static String GeneralInfoSection_versionLabel;
	public static String GeneralInfoSection_descriptionLabel;
	public static String DeploymentPage_bundleNotDeployedError;
	public static String DeploymentPage_helpTooltip;
	public static String DeploymentPage_title;
	
	public static String SortAction_sortAction;
	
	/**
	 * The three validation strings are kept together here and read from the validation code rather
	 * than from a single editor section.
	 */
	public static String ValidationUtil_duplicateDeploymentToRegionType;
	public static String ValidationUtil_duplicateBundleEntry;
	public static String ValidationUtil_bundleNotDeployedToRegionType;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so that no instance is ever created; every member is accessed statically.
	 */
	private Messages() {
	}
}
