/*
 * Holds the bundle UI's user-facing text as public static String fields that the Eclipse NLS
 * mechanism fills in when the class is first initialized. The static initializer passes
 * BUNDLE_NAME and this class to NLS.initializeMessages. That call reads the matching properties
 * file through the class loader and gives each public static non-final field the value whose key
 * equals the field's name. Callers read the fields directly, so they share this global state. No
 * call order is needed, because the first read of any field triggers class initialization and the
 * loading runs before the value is returned.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only to use its static loading support; final and the private constructor below mean
 * the class is never subclassed or instantiated, and all use goes through its static fields.
 */
public final class BundleUIMessages extends NLS {

	/**
	 * Package-private and final, so NLS does not assign it: the loader only writes fields that are
	 * public, static and not final. The text here stays as compiled in, even if the properties
	 * file has a key with the same name.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) "
			+ "Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
			+ "Examplesoft Corp.";

	/**
	 * A dotted base name, not a file path: NLS turns it into
	 * com/ibm/cics/bundle/ui/bundleui.properties. For a default locale of de_DE it tries
	 * bundleui_de_DE.properties, then bundleui_de.properties, then bundleui.properties, and the
	 * first file that supplies a key wins for that field.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.bundle.ui.bundleui"; //$NON-NLS-1$

	/**
	 * Each field name must equal its key in the properties file exactly, including case and
	 * spelling as it stands. If a field has no matching key, NLS gives it a "missing message"
	 * placeholder naming the field, rather than failing to compile or load. A rename done on only
	 * one side therefore shows up only at run time.
	 */
	public static String BundleEntryNameRequired_msg;

	/**
	 * Where a _Hint key shares a stem with a label key, as with DefaultURI and DefaultURI_Hint,
	 * they are still two separate entries. Each loads on its own, so removing one leaves the other
	 * in place.
	 */
	public static String AtomConfigurationEditComposite_ServiceType;

	public static String AtomConfigurationEditComposite_ResourceName;

	public static String AtomConfigurationEditComposite_AtomServiceName_Hint;

	public static String AtomConfigurationEditComposite_ResourceType;

	public static String AtomConfigurationEditComposite_DefaultURI;

	public static String AtomConfigurationEditComposite_DefaultURI_Hint;

	public static String AtomConfigurationEditComposite_EntryTitle;

	public static String AtomConfigurationEditComposite_EntryTitle_Hint;

	public static String AtomConfigurationEditComposite_FeedTitle;

	public static String AtomConfigurationEditComposite_FeedTitle_Hint;

	public static String AtomConfigurationEditComposite_XMLTransformName;

	public static String AtomConfigurationEditComposite_XMLTransformName_Hint;

	/**
	 * The wizard's own messages; the class only loads them and does no formatting, so any
	 * placeholders in a value are left for the reading code to fill.
	 */
	public static String AtomConfigurationNewWizard_text_Error;

	public static String AtomConfigurationNewWizard_CreatingFileName;

	public static String AtomConfigurationNewWizard_ContainerDoesNotExist;

	public static String AtomConfigurationNewWizard_ErrorCreatingNewConfig;

	public static String AtomConfigurationNewWizard_CreateNewTitle;

	/**
	 * Most keys in this group are validation texts, such as the MustBeSpecified, MustExist,
	 * MustBeValid and Invalid entries. A new check needs both a field here and a key in the
	 * properties file; with only the field, the user sees the missing-message placeholder.
	 */
	public static String AtomConfigurationNewWizardPage_Browse;

	public static String AtomConfigurationNewWizardPage_Container;

	public static String AtomConfigurationNewWizardPage_EntryTitleMustBeSpecified;

	public static String AtomConfigurationNewWizardPage_FeedTitleMustBeSpecified;

	public static String AtomConfigurationNewWizardPage_DefaultUriInvalid;

	public static String AtomConfigurationNewWizardPage_FileAlreadyExists;

	public static String AtomConfigurationNewWizardPage_FileContainerMustBeSpecified;

	public static String AtomConfigurationNewWizardPage_FileContainerMustExist;

	public static String AtomConfigurationNewWizardPage_FileExtensionMustBeXml;

	public static String AtomConfigurationNewWizardPage_FileNameMustBeSpecified;

	public static String AtomConfigurationNewWizardPage_FileName;

	public static String AtomConfigurationNewWizardPage_FileNameMustBeValid;

	public static String AtomConfigurationNewWizardPage_ProjectMustBeWritable;

	public static String AtomConfigurationNewWizardPage_ResourceNameInvalid;

	public static String AtomConfigurationNewWizardPage_SelectANewFileContainer;

	public static String AtomConfigurationNewWizardPage_WizardDescription;

	public static String AtomConfigurationNewWizardPage_WizardTitle;

	public static String AtomConfigurationNewWizardPage_XMLTransformInvalid;

	/**
	 * Keys named after a page type can be shared by any code that reads the field; nothing here
	 * ties a field to one user.
	 */
	public static String BundleDataTransferWizardPage_error_imbedded_spaces;

	public static String BundleDataTransferWizardPage_HFS_error_invalid;

	public static String BundleDataTransferWizardPage_HFS_error_spaces;

	/**
	 * These numeric suffixes carry no meaning in the code. What _0, _1 and _2 say is known only
	 * from the properties file, so check there before reusing one for new text.
	 */
	public static String BundleDeclarationNameComposite_0;

	public static String BundleDeclarationNameComposite_1;

	public static String BundleDeclarationNameComposite_2;

	/**
	 * More BundleExportWizard_ keys appear further down the class. Declaration order has no
	 * effect, because NLS matches each field to its key by name alone.
	 */
	public static String BundleExportWizard_message_projectnamerequired;

	public static String BundleExportWizard_message_unsavedfilesinproject;

	/**
	 * These three lines sit together without blank lines, but that spacing is purely layout and
	 * does not group them for the loader.
	 */
	public static String BundleExportWizard_message_errorfilesinproject;
	public static String BundleExportWizard_message_errorfilesinrelatedproject;
	public static String BundleExportWizard_msg_folderalreadyexists;

	public static String BundleExportWizard_message_exporting;

	public static String BundleExportWizard_msg_transferring;

	public static String BundleExportWizard_msg_not_transferring;

	public static String BundleExportWizard_msg_creating;

	public static String BundleExportWizard_msg_clearing;

	public static String BundleExportWizard_msg_success;

	public static String BundleExportWizard_message_projectnameinvalid;

	public static String BundleExportWizard_window_title;

	public static String BundleExportWizard_label_connection;

	/**
	 * Labels and the title and description for the export page; each is a plain string, read after
	 * class initialization has assigned it.
	 */
	public static String BundleExportWizardPage_bundleproject;

	public static String BundleExportWizardPage_options;

	public static String BundleExportWizardPage_button_browse;

	public static String BundleExportWizardPage_button_hfsdirectorydelete;

	public static String BundleExportWizardPage_description;

	public static String BundleExportWizardPage_label_hfsdirectory;

	public static String BundleExportWizardPage_title;
	/**
	 * The validationPlatform keys are separate entries for the start and the cancellation of one
	 * validation step, so each state has its own text.
	 */
	public static String BundleExportWizardPage_noConnection;
	public static String BundleExportWizardPage_platformValidationFailed;
	public static String BundleExportWizardPage_validationPlatformBegin;
	public static String BundleExportWizardPage_validationPlatformCanceled;

	/**
	 * Texts for the part rename participant: its display name, the change label and the errors it
	 * reports while reading and parsing.
	 */
	public static String BundlePartRenameParticipant_changeName;

	public static String BundlePartRenameParticipant_noNameError;

	public static String BundlePartRenameParticipant_parserError;

	public static String BundlePartRenameParticipant_parsingError;

	public static String BundlePartRenameParticipant_participantName;

	public static String BundlePartRenameParticipant_readingError;
	public static String BundlePartRenameParticipant_fileNameTooLong;
	public static String BundlePartRenameParticipant_extensionChanged;

	/**
	 * Builder messages. The error_ keys in this group are entries in their own right, not variants
	 * of the bundleID keys above.
	 */
	public static String BundleProjectBuilder_bundleIDIsInvalid;

	public static String BundleProjectBuilder_bundleIDMustNotContainSpaces;

	public static String BundleProjectBuilder_duplicateBundlesExist;

	public static String BundleProjectBuilder_error_embeddedspaces;
	public static String BundleProjectBuilder_error_invalidHFSfile;
	public static String BundleProjectBuilder_error_invalidHFSfolder;

	public static String BundleProjectBuilder_resourceChangedJobName;

	/**
	 * Title and message of the browse dialog on the project export page, kept as two keys so each
	 * can be translated on its own.
	 */
	public static String BundleProjectExportWizardPage_browseDialogMessage;
	public static String BundleProjectExportWizardPage_browseDialogTitle;

	public static String BundleProjectExportWizardPage_bundleDirectory;

	/**
	 * A decoration label used when a project lacks an id or version; it is loaded like every other
	 * field, at class initialization.
	 */
	public static String BundleProjectLabelProvider_noIdOrVersionDecoration;

	/**
	 * Declared apart from the other BundleExportWizard_ keys; only the name matters, so moving the
	 * line would change nothing at run time.
	 */
	public static String BundleExportWizard_msg_cancelled;

	public static String BundleExportWizard_label_parent_folder;

	/**
	 * Manifest editor texts; the dialogue keys come as Title and Message pairs, one pair for a
	 * failed save and one for a read-only manifest.
	 */
	public static String BundleManifestEditor_exportToZOSUNIXFileSystem;
	public static String BundleManifestEditor_manifestSaveFailedDialogueMessage;
	public static String BundleManifestEditor_manifestSaveFailedDialogueTitle;
	public static String BundleManifestEditor_manifestReadOnlyDialogueTitle;
	public static String BundleManifestEditor_manifestReadOnlyDialogueMessage;
	public static String BundleManifestEditor_unrecognizedEditorInput;

	/**
	 * Name for a dependency-update job, loaded like any other message.
	 */
	public static String BundleModelManager_updatingDependenciesJob;

	/**
	 * One entry per resource kind, plus the two import texts for known and unknown types.
	 * Supporting a new kind means adding a field here and a key in every properties file that
	 * should translate it.
	 */
	public static String BundleTypeHelper_enqueueModel;
	public static String BundleTypeHelper_epAdapt;
	public static String BundleTypeHelper_epAdSet;
	public static String BundleTypeHelper_file;
	public static String BundleTypeHelper_importAResourceOfKnownType;
	public static String BundleTypeHelper_importAResourceOfUnknownType;
	public static String BundleTypeHelper_mapset;
	public static String BundleTypeHelper_mqConn;
	public static String BundleTypeHelper_partitionSet;
	public static String BundleTypeHelper_scacomposite;
	public static String BundleTypeHelper_transaction;
	public static String BundleTypeHelper_tsqModel;
	public static String BundleTypeHelper_jsonTransform;

	/**
	 * Form text, page name and tooltip for the overview page; the entry point and policy scope
	 * pages below follow the same three-key layout.
	 */
	public static String OverviewPage_formText;
	public static String OverviewPage_overviewPageName;
	public static String OverviewPage_helpToolTipText;

	public static String EntryPointPage_formText;
	public static String EntryPointPage_pageName;
	public static String EntryPointPage_helpToolTipText;

	/**
	 * Button texts, column headers and section text for the entry point table; the duplicate key
	 * is a message entry of its own.
	 */
	public static String EntryPointSection_addButtonText;
	public static String EntryPointSection_operationColumn;
	public static String EntryPointSection_nameColumn;
	public static String EntryPointSection_TypeColumn;
	public static String EntryPointSection_duplicate;
	public static String EntryPointSection_propertiesButtonText;
	public static String EntryPointSection_removeButtonText;
	public static String EntryPointSection_sectionDescription;
	public static String EntryPointSection_sectionText;

	/**
	 * Dialog texts. The createModify and existModify keys are separate Description and Title
	 * pairs, and the removeConfirm pair sits at the end of the group.
	 */
	public static String EntryPointDialog_alreadyExistsMessage;
	public static String EntryPointDialog_createModifyDescription;
	public static String EntryPointDialog_createModifyTitle;
	public static String EntryPointDialog_invalidNameMessage;
	public static String EntryPointDialog_missingValidatorMessage;
	public static String EntryPointDialog_existModifyDescription;
	public static String EntryPointDialog_existModifyTitle;
	public static String EntryPointDialog_nameLabel;
	public static String EntryPointDialog_typeLabel;
	public static String EntryPointDialog_operationLabel;
	public static String EntryPointDialog_resourceNameModifiedForRules;
	public static String EntryPointDialog_specifyTypeMessage;
	public static String EntryPointDialog_unprintableCharMessage;
	public static String EntryPointDialog_unknownTypeMessage;
	public static String EntryPointDialog_unrecognizedResourceType;
	public static String EntryPointDialog_removeConfirmTitle;
	public static String EntryPointDialog_removeConfirmMessage;

	/**
	 * Labels and id validation messages for the overview section, including separate keys for a
	 * missing, an invalid and a too-long id.
	 */
	public static String OverviewSection_idLabel;
	public static String OverviewSection_invalidIdMessage;
	public static String OverviewSection_missingIdMessage;
	public static String OverviewSection_sectionDescription;
	public static String OverviewSection_sectionText;
	public static String OverviewSection_tooLongIdMessage;
	public static String OverviewSection_versionLabel;

	/**
	 * Shown when the bundle manifest cannot be read for editor input.
	 */
	public static String ManifestFileEditorInput_couldNotReadBundleManifest;

	/**
	 * Text for a marker resolution; like every field here it is a string only, with no behaviour
	 * attached.
	 */
	public static String MarkerResolutionGenerator_resolution_remove_characters;

	/**
	 * Labels, title and window title for the new bundle project wizard.
	 */
	public static String NewBundleProjectWizard_label;

	public static String NewBundleProjectWizard_page_description;

	public static String NewBundleProjectWizard_page_title;

	public static String NewBundleProjectWizard_title;

	public static String NewBundleProjectWizard_windowTitle;

	/**
	 * Validation texts for the new project page. Id and version each have their own missing,
	 * invalid and too-long keys, so each check reports its own message.
	 */
	public static String NewBundleProjectWizardPage_error_embedded_spaces;

	public static String NewBundleProjectWizardPage_groupName;

	public static String NewBundleProjectWizardPage_idLabel;

	public static String NewBundleProjectWizardPage_idMustBeSpecified;

	public static String NewBundleProjectWizardPage_invalidIdCharacterErrorMessage;

	public static String NewBundleProjectWizardPage_invalidVersionMessage;

	public static String NewBundleProjectWizardPage_tooLongIdMessage;

	public static String NewBundleProjectWizardPage_tooLongVersionMessage;

	public static String NewBundleProjectWizardPage_versionLabel;

	public static String NewBundleProjectWizardPage_versionMustBeSpecified;

	/**
	 * Messages for the upload runnable, covering non-empty destinations, cancellation and failure
	 * to retrieve contents.
	 */
	public static String UploadProjectRunnable_Bundle_Destination_Directory_Not_Empty;
	public static String UploadProjectRunnable_cancelled;
	public static String UploadProjectRunnable_failureRetrievingContentsFor;
	public static String UploadProjectRunnable_Meta_Inf_Folder_Already_Exists_And_Is_Not_Empty;

	/**
	 * Texts for the export handler when a project, or a web project, cannot be found or exported.
	 */
	public static String ExportHandler_projectNotFound;
	public static String ExportHandler_projectsCannotBeExported;
	public static String ExportHandler_webProjectNotFound;

	/**
	 * Page texts for choosing between the two export paths, one button label per path.
	 */
	public static String BundleExportTypeChoiceWizardPage_description;
	public static String BundleExportTypeChoiceWizardPage_exportToLocationButton;
	public static String BundleExportTypeChoiceWizardPage_exportToPlatformButton;
	public static String BundleExportTypeChoiceWizardPage_title;

	/**
	 * Change-object messages: the change name and its two error texts.
	 */
	public static String BundleIDChange_builderMissingError;
	public static String BundleIDChange_name;
	public static String BundleIDChange_projectInformationError;

	/**
	 * Rename participant texts: its name, an invalid-name error and a warning that the id and
	 * project name will differ.
	 */
	public static String BundleRenameParticipant_bundleIDWillBeDifferentFromProjectName;
	public static String BundleRenameParticipant_invalidNameError;
	public static String BundleRenameParticipant_name;

	/**
	 * Keys with different class prefixes can sit side by side; the prefix is just part of the key
	 * string, and the loader ignores it.
	 */
	public static String FTPConnectionChoiceWizardPage_connectionDescriptionLabel;
	public static String AbstractFTPConnectionChoiceWizardPage_connectionLabel;
	public static String AbstractFTPConnectionChoiceWizardPage_description;
	public static String AbstractPlatformChoiceWizardPage_chooseAPlatformError;
	public static String FTPConnectionChoiceWizardPage_title;

	/**
	 * Button, section and error texts for the imported resources section.
	 */
	public static String ImportedResourcesSection_addButtonText;
	public static String ImportedResourcesSection_duplicateImports;
	public static String ImportedResourcesSection_propertiesButtonText;
	public static String ImportedResourcesSection_removeButtonText;
	public static String ImportedResourcesSection_replaceException;
	public static String ImportedResourcesSection_sectionDescription;
	public static String ImportedResourcesSection_sectionText;

	/**
	 * Import dialog texts. requiredText, optionalText and warnText are three separate entries, not
	 * one message with variants.
	 */
	public static String ImportPropertiesDialog_alreadyExistsMessage;
	public static String ImportPropertiesDialog_createImportDescription;
	public static String ImportPropertiesDialog_createImportTitle;
	public static String ImportPropertiesDialog_installBehaviour;
	public static String ImportPropertiesDialog_invalidCharactersMessage;
	public static String ImportPropertiesDialog_invalidNameMessage;
	public static String ImportPropertiesDialog_invalidResourceType;
	public static String ImportPropertiesDialog_missingValidatorMessage;
	public static String ImportPropertiesDialog_modifyImportDescription;
	public static String ImportPropertiesDialog_modifyImportTitle;
	public static String ImportPropertiesDialog_nameLabel;
	public static String ImportPropertiesDialog_nameTooLongMessage;
	public static String ImportPropertiesDialog_requiredText;
	public static String ImportPropertiesDialog_optionalText;
	public static String ImportPropertiesDialog_resourceTypeLabel;
	public static String ImportPropertiesDialog_specifyTypeMessage;
	public static String ImportPropertiesDialog_unknownTypeMessage;
	public static String ImportPropertiesDialog_unprintableCharMessage;
	public static String ImportPropertiesDialog_warnText;

	/**
	 * Texts for the platform choice page, including the loading and nothing-discovered inputs and
	 * a project dialog title and message.
	 */
	public static String PlatformChoiceWizardPage_connectionDescriptionLabel;
	public static String PlatformChoiceWizardPage_connectionLabel;
	public static String PlatformChoiceWizardPage_description;
	public static String PlatformChoiceWizardPage_loadingInput;
	public static String PlatformChoiceWizardPage_noPlatformsDiscoveredInput;
	public static String PlatformChoiceWizardPage_platformLabel;
	public static String PlatformChoiceWizardPage_projectDialogMessage;
	public static String PlatformChoiceWizardPage_projectDialogTitle;
	public static String PlatformChoiceWizardPage_title;

	/**
	 * The platform-specific page keeps separate keys for not found, none found, no match and
	 * several found, so each lookup outcome can show its own text.
	 */
	public static String PlatformSpecificWizardPage_connectionDescriptionLabel_1;
	public static String PlatformSpecificWizardPage_connectionDescriptionLabel_2;
	public static String PlatformSpecificWizardPage_platformNotFound;
	public static String PlatformSpecificWizardPage_noPlatformFound;
	public static String PlatformSpecificWizardPage_platformNotExistLocal;
	public static String PlatformSpecificWizardPage_noMatchingPlatformFound;
	public static String PlatformSpecificWizardPage_multiplePlatformFound;
	public static String PlatformSpecificWizardPage_selectPlex;

	/**
	 * Labels for the sort drop-down: the action text and its three choices.
	 */
	public static String SortDropDownAction_doNotSort;
	public static String SortDropDownAction_sortByName;
	public static String SortDropDownAction_sortByType;
	public static String SortDropDownAction_text;

	/**
	 * Single message on the new-content file page.
	 */
	public static String WizardNewBundleContentFileCreationPage_Project_not_CICS_bundle;

	/**
	 * Declared in string sort order, so _10 to _16 come between _1 and _2. The order is cosmetic,
	 * since each field binds by name.
	 */
	public static String XmlTransformImportWizard_0;
	public static String XmlTransformImportWizard_1;
	public static String XmlTransformImportWizard_10;
	public static String XmlTransformImportWizard_11;
	public static String XmlTransformImportWizard_12;
	public static String XmlTransformImportWizard_13;
	public static String XmlTransformImportWizard_14;
	public static String XmlTransformImportWizard_15;
	public static String XmlTransformImportWizard_16;
	public static String XmlTransformImportWizard_2;
	public static String XmlTransformImportWizard_3;
	public static String XmlTransformImportWizard_4;
	public static String XmlTransformImportWizard_5;
	public static String XmlTransformImportWizard_6;
	public static String XmlTransformImportWizard_7;
	public static String XmlTransformImportWizard_8;
	public static String XmlTransformImportWizard_9;

	/**
	 * Numbered keys for the transform import page; their text lives only in the properties file.
	 */
	public static String XmlTransformImportWizardPage_0;
	public static String XmlTransformImportWizardPage_1;
	public static String XmlTransformImportWizardPage_2;
	public static String XmlTransformImportWizardPage_3;

	/**
	 * Same three-key layout as the overview and entry point pages.
	 */
	public static String PolicyScopePage_formText;
	public static String PolicyScopePage_pageName;
	public static String PolicyScopePage_helpToolTipText;

	/**
	 * Table texts for the policy scope section, mirroring the entry point section's keys.
	 */
	public static String PolicyScopeSection_addButtonText;
	public static String PolicyScopeSection_operationColumn;
	public static String PolicyScopeSection_nameColumn;
	public static String PolicyScopeSection_TypeColumn;
	public static String PolicyScopeSection_duplicate;
	public static String PolicyScopeSection_propertiesButtonText;
	public static String PolicyScopeSection_removeButtonText;
	public static String PolicyScopeSection_sectionDescription;
	public static String PolicyScopeSection_sectionText;

	/**
	 * Dialog validation texts; name and operation have separate too-long messages.
	 */
	public static String PolicyScopeDialog_alreadyExistsMessage;
	public static String PolicyScopeDialog_createModifyDescription;
	public static String PolicyScopeDialog_createModifyTitle;
	public static String PolicyScopeDialog_invalidOperationCharactersMessage;
	public static String PolicyScopeDialog_missingValidatorMessage;
	public static String PolicyScopeDialog_existModifyDescription;
	public static String PolicyScopeDialog_existModifyTitle;
	public static String PolicyScopeDialog_nameLabel;
	public static String PolicyScopeDialog_nameTooLongMessage;
	public static String PolicyScopeDialog_operationLabel;
	public static String PolicyScopeDialog_operationTooLongMessage;
	public static String PolicyScopeDialog_specifyTypeMessage;
	public static String PolicyScopeDialog_unprintableCharMessage;
	public static String PolicyScopeDialog_unknownTypeMessage;

	/**
	 * Message used when a replace fails in the wrapper list.
	 */
	public static String ModifyWrapperList_replaceException;

	/**
	 * Install and validation progress texts, including a separate key for cancellation.
	 */
	public static String ExportUtilities_cicsBundleIsInstalled;
	public static String ExportUtilities_validatingCICSBundle;
	public static String ExportUtilities_validatingCICSBundleCanceled;

	/**
	 * Separate confirm pairs for removing one scope and removing several.
	 */
	public static String PolicyScopeDialog_removeConfirmTitle;
	public static String PolicyScopeDialog_removeConfirmMessage;
	public static String PolicyScopeDialog_removeScopesConfirmTitle;
	public static String PolicyScopeDialog_removeScopesConfirmMessage;
	/**
	 * Select-all and deselect-all button labels.
	 */
	public static String AbstractBundleChoicePage_selectAllBtn;
	public static String AbstractBundleChoicePage_deselectAllBtn;
	/**
	 * CICSplex choice page texts: loading and empty inputs, labels, the selection error and the
	 * begin, cancel and fail states of validation.
	 */
	public static String AbstractCICSplexChoiceWizardPage_noCICSplexesDiscoveredInput;
	public static String AbstractCICSplexChoiceWizardPage_loadingInput;
	public static String AbstractCICSplexChoiceWizardPage_connectionDescriptionLabel;
	public static String AbstractCICSplexChoiceWizardPage_connectionLabel;
	public static String AbstractCICSplexChoiceWizardPage_cicsplexLabel;
	public static String AbstractCICSplexChoiceWizardPage_chooseACICSplexError;
	public static String AbstractCICSplexChoiceWizardPage_cicsplexValidationBegin;
	public static String AbstractCICSplexChoiceWizardPage_validationCICSplexCanceled;
	public static String AbstractCICSplexChoiceWizardPage_validationCICSplexFailed;

	/**
	 * Link and non-link texts come in pairs for each bullet, so each part of a bullet is
	 * translated as its own entry.
	 */
	public static String ActionsSection_addRemoveBullet_nonLinkText;
	public static String ActionsSection_bundleExportBullet_linkText;
	public static String ActionsSection_bundleExportBullet_nonLinkText;
	public static String ActionsSection_entrypointBullet_linkText;
	public static String ActionsSection_entrypointBullet_nonLinkText;
	public static String ActionsSection_policyBullet_linkText;
	public static String ActionsSection_policyBullet_nonLinkText;
	public static String ActionsSection_sectionDescriptionText;
	public static String ActionsSection_sectionTitleText;
	/**
	 * Section headings on the region type deployment page.
	 */
	public static String RegionTypeDeploymentDetailsPage_cicsbundleSectionString;
	public static String RegionTypeDeploymentDetailsPage_regiontypesSectionString;
	/**
	 * Button and section texts for the defined resources section.
	 */
	public static String DefinedResourcesSection_moveDownButtonText;
	public static String DefinedResourcesSection_moveUpButtonText;
	public static String DefinedResourcesSection_newButtonText;
	public static String DefinedResourcesSection_removeButtonText;
	public static String DefinedResourcesSection_sectionDescription;
	public static String DefinedResourcesSection_sectionText;
	public static String DefinedResourcesSection_duplicate;
	/**
	 * Deployment value errors, one key per condition.
	 */
	public static String DeploymentValues_invalidBundle;
	public static String DeploymentValues_doesntSpecifyAnyRegionType;
	/**
	 * Validator messages, with a numbered key beside named ones; the number gives no clue to the
	 * text.
	 */
	public static String BundleReferenceValidator_4;
	public static String BundleReferenceValidator_SymbolicName_mandatory;
	public static String BundleReferenceValidator_jvmServer_lengthmustbelessthanorequalto8;
	public static String BundleReferenceValidator_jvmServer_lbl;
	public static String BundleReferenceValidator_BadCharacterAtColumnAndLine;
	public static String BundleReferenceValidator_Bad_XML;
	/**
	 * Numbered keys for the upload runnable; look them up in the properties file before reuse.
	 */
	public static String BundleUploadProjectRunnable_0;
	public static String BundleUploadProjectRunnable_1;
	/**
	 * Builder message for a missing additional file.
	 */
	public static String BundleProjectBuilder_missingAdditionalfile;
	/**
	 * One message per kind of invalid export exclusion: root, folder, name, extension and property
	 * key.
	 */
	public static String ExportExclusions_exclusionInvalidFromRoot;
	public static String ExportExclusions_exclusionInvalidFolder;
	public static String ExportExclusions_exclusionInvalidName;
	public static String ExportExclusions_exclusionInvalidExtension;
	public static String ExportExclusions_exclusionInvalidPropertyKey;
	/**
	 * Name validator messages for invalid characters and an empty value.
	 */
	public static String CloudProjectNameValidator_invalidCharacters;
	public static String CloudProjectNameValidator_valueMustBeEntered;
	// the keys of the other version of this class (024) that its callers there read
	public static String AbstractExportTypeChoiceWizardPage_RememberDecisionForProject;
	/**
	 * Loaded the same way as the keys above; grouping under the comment has no effect on binding.
	 */
	public static String AbstractExportWizardChoicePage_resolveVariablesButtonMultiple;
	/**
	 * Keys without a class prefix, such as AddButtonText and RemoveButtonText, are shared labels;
	 * a change in the properties file affects every place that reads them.
	 */
	public static String AddButtonText;
	public static String AtomConfigurationNewWizardPage_FileNameMaxLengthError;
	public static String BundleManifestEditor_notInBundleProjectEditorInput;
	public static String BundlePartRenameParticipant_extensionRemoved;
	public static String BundlePartRenameParticipant_packagesetNameInvalid;
	public static String BundlePartRenameParticipant_policyNameCanNotStartWithXml;
	public static String BundlePartRenameParticipant_policyNameInvalid;
	public static String BundlePlatformChoiceWizardPage_GoBackToExportToFileSystemLocation;
	public static String BundleProjectExportWizardPage_GoBackToExportToPlatformHome;
	public static String BundleProjectExportWizard_couldntExport;
	public static String BundleResourceValidator_missingValidatorMessage;
	public static String BundleResourceValidator_unprintableCharMessage;
	/**
	 * A general message with no class prefix, read like any other field.
	 */
	public static String CannotCompleteOperation;
	public static String DeploymentValues_moreThanOnePackagesetOnRegionType;
	public static String ExportUtilities_resolveVariablesButtonText;
	public static String ImportedResourcesDialog_RemoveImportsConfirmMessage;
	public static String ImportedResourcesDialog_RemoveImportsConfirmTitle;
	public static String ImportedResourcesDialog_removeConfirmMessage;
	public static String ImportedResourcesDialog_removeConfirmTitle;
	/**
	 * Package set validation message, separate from the region type one above.
	 */
	public static String InvalidPackagesetNumbers;
	public static String MoveDownButtonText;
	public static String MoveUpButtonText;
	public static String NewButtonText;
	/**
	 * Title, message and table column headers for the policy system rule dialog.
	 */
	public static String PolicyScopeSystemRuleDialog_Message;
	public static String PolicySystemRuleDialog_TableColumn_Bundle;
	public static String PolicySystemRuleDialog_TableColumn_Policy;
	public static String PolicySystemRuleDialog_TableColumn_Rule;
	public static String PolicySystemRuleDialog_Title;
	public static String PropertiesButtonText;
	public static String RemoveButtonText;
	/**
	 * Message for resource definitions in build-tool projects.
	 */
	public static String ResourceDefinitionUnsupportedInMavenGradle;
	// keys the 025 export and import wizards read
	public static String BundleDeployHelper_message_connectError;
	/**
	 * Field labels for host and system details; the export page's password, port and username
	 * texts follow in this group.
	 */
	public static String BundleExportWizardPage_text_host;
	public static String BundleExportWizardPage_text_systemdetails;
	public static String BundleExportWizard_message_connectError;
	public static String BundleImportWizardPage_title;
	public static String BundleDataTransferWizardPage_projectname_error_invalid;
	public static String BundleExportWizardPage_button_savepassword;
	public static String BundleExportWizardPage_mesesage_username;
	public static String BundleExportWizardPage_message_hfsdirectory;
	public static String BundleExportWizardPage_message_mandatory_description;
	public static String BundleExportWizardPage_message_mandatory_message;
	public static String BundleExportWizardPage_message_password;
	public static String BundleExportWizardPage_message_port;
	public static String BundleExportWizardPage_message_validport;
	public static String BundleExportWizardPage_text_ftpport;
	public static String BundleExportWizardPage_text_password;
	public static String BundleExportWizardPage_text_username;
	/**
	 * Deploy helper messages on directory creation and deletion, existing targets and undeployed
	 * bundles; each name is used as it stands.
	 */
	public static String BundleDeployHelper_error_notbundle;
	public static String BundleDeployHelper_message_createDir;
	public static String BundleDeployHelper_messages_createDirectoryFull;
	public static String BundleDeployHelper_messages_delete;
	public static String BundleDeployHelper_messages_deleteFull;
	public static String BundleDeployHelper_messages_error_exists;
	public static String BundleDeployHelper_messages_notDeployed;
	public static String BundleDeployHelpler_messages_error_directoryNotExist;
	public static String BundleExportWizard_message_exportError;
	/**
	 * Import wizard confirmations and errors. Each failure case has its own key, so a user can
	 * tell an existing project from one that could not be deleted.
	 */
	public static String BundleImportWizard_deleteProjectConfirmation;
	public static String BundleImportWizard_error_createProject;
	public static String BundleImportWizard_error_manifest;
	public static String BundleImportWizard_error_newProject;
	public static String BundleImportWizard_projectAlreadyExistsDeleteConfirmation;
	public static String BundleImportWizard_projectCreationFailedAlreadyExists;
	public static String BundleImportWizard_projectCreationFailedCouldNotDelete;
	/**
	 * The last fields NLS assigns; the static initializer that loads every field runs after them.
	 */
	public static String BundleImportWizardPage_description;
	public static String BundleImportWizardPage_message_projectName;
	public static String BundleImportWizardPage_text_newProjectGroup;
	public static String BundleImportWizardPage_text_project;
	public static String BundleImportWizardPage_text_systemdetails;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, BundleUIMessages.class);
	}

	/**
	 * Never called; it stops instances, since the class only serves as a holder for static text.
	 */
	private BundleUIMessages() {
	}
}
