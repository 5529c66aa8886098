/*
 * Supplies localized user-interface text for the wizards package through the Eclipse NLS
 * mechanism. When the class initializes, its static block calls NLS.initializeMessages. That call
 * fills each public static String field from the key of the same name in the properties bundle
 * named by BUNDLE_NAME. Callers then read Messages.SomeField directly, with no lookup at run time.
 * getString is a separate, key-based path. It asks java.util.ResourceBundle on every call and
 * returns the key wrapped in exclamation marks when the lookup fails. The class keeps no other
 * state and cannot be instantiated.
 */
package com.ibm.cics.cda.ui.wizards;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS is what lets initializeMessages treat this class as the target for reflective
 * field assignment. The binding is purely by name: each field name must match a property key
 * character for character, including letters that look inconsistent with neighbouring names.
 * Renaming a field without renaming its key unbinds it.
 */
public class Messages extends NLS {

	/**
	 * This constant is final and not public, so NLS initialization does not bind it. It keeps the
	 * literal it is declared with, whatever the properties file contains.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Both the static initializer and getString resolve this same base name. The properties file
	 * therefore has to sit in this package as messages.properties, with locale variants following
	 * the usual suffix scheme, such as messages_de.properties. The trailing NON-NLS marker tells
	 * the Eclipse string externalization check that this literal is an identifier and is not to be
	 * translated.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.cda.ui.wizards.messages"; //$NON-NLS-1$

	/**
	 * Every message field is public, static and non-final because NLS assigns it by reflection
	 * after class loading. Declaring one final would stop NLS from writing the bundle value into
	 * it. If the bundle has no key for a field, NLS stores a placeholder text naming the missing
	 * key rather than leaving the field null.
	 */
	public static String AbstractDAConnectedWizardPage_Connectiong_message;

	public static String AbstractDAConnectedWizardPage_notConnected_message;

	public static String CICSplexBuilder_creating_monitor_text;

	public static String CloneRegionWizard_unable_to_clone_error_message;

	public static String CloneRegionWizard_WindowTitle;

	/**
	 * Names ending in a bare number bind exactly like descriptive ones, since only the exact
	 * spelling matters. Renaming any field means renaming its key in the base properties file and
	 * in every locale variant. Otherwise the renamed field receives the NLS missing-message
	 * placeholder in each locale that was not updated.
	 */
	public static String CloneRegionWizardPage_10;

	public static String CloneRegionWizardPage_12;

	public static String CloneRegionWizardPage_8;

	public static String CloneRegionWizardPage_applid_mas_Warning;

	public static String CloneRegionWizardPage_applIDLabel;

	public static String CloneRegionWizardPage_applIDLabel_tooltip;

	public static String CloneRegionWizardPage_browseButton_text;

	public static String CloneRegionWizardPage_datasetLabel_text;

	public static String CloneRegionWizardPage_description;

	public static String CloneRegionWizardPage_description_text;

	public static String CloneRegionWizardPage_descriptionLabel;

	public static String CloneRegionWizardPage_masNameLabel;

	public static String CloneRegionWizardPage_memberLabel_text;

	public static String CloneRegionWizardPage_maxRCLabel_text;

	/**
	 * The values are read once, at class initialization, for the default locale in effect at that
	 * moment. Calling Locale.setDefault later does not rebind these fields. Only getString, which
	 * resolves the bundle on each call, sees a later default locale.
	 */
	public static String CloneRegionWizardPage_new_values_must_be_different_error;

	public static String CloneRegionWizardPage_pageName;

	public static String CloneRegionWizardPage_specifyDataset_error;

	public static String CloneRegionWizardPage_specifyDifferentStartPolicy_error;

	public static String CloneRegionWizardPage_specifyMember_error;

	public static String CloneRegionWizardPage_member_name_mustbe_1_8_char_special_message;

	public static String CloneRegionWizardPage_JCLProc_missing;

	public static String CloneRegionWizardPage_JCLProc_invalid;

	public static String CloneRegionWizardPage_maxRC_missing;

	public static String CloneRegionWizardPage_maxRC_invalid;

	public static String CloneRegionWizardPage_beforeCloneEntryPoint;

	public static String CloneRegionWizardPage_afterCloneEntryPoint;

	public static String CloneRegionWizardPage_NameTransformRules_group_text;

	public static String CloneRegionWizardPage_NameTransformRuleSet_label_text;

	public static String CloneRegionWizardPage_specifyStartPolicy_error;

	public static String CloneRegionWizardPage_startPolicyLabel_text;

	public static String CloneRegionWizardPage_sysIDLabel;

	public static String CloneRegionWizardPage_sysIDLabel_tooltip;

	public static String CloneRegionWizardPage_title;

	public static String CloneRegionWizardPage_unable_to_clone_error_message;

	public static String CloneRegionWizardPage_validate_message_must_be_between;

	public static String CloneRegionWizardPage_validate_message_must_be_entered;

	public static String CloneRegionWizardPage_specifyActionsDuringClone;

	public static String CloneMoveRegionPage_zosSystem_tooltip;

	public static String CloneMoveRegionPage_reset_to_defaults_button_text;

	public static String CloneMoveRegionPage_no_CICSplex_selected_error;

	public static String CloneMoveRegionPage_no_CMAS_selected_error;

	/**
	 * The fields are public and not final, so any assignment to one from elsewhere replaces the
	 * text for every later reader that shares this loaded class. Nothing here restores the bundle
	 * value afterwards.
	 */
	public static String Shared_mvsSystem_label;

	public static String CloneResults_additionalConsiderationsListHeading;

	public static String CloneResults_allocatedDatasetsHeading;

	public static String CloneResults_basDefs_cpsmConsiderations;

	public static String CloneResults_cicsCSD_additionalConsiderations;

	public static String CloneResults_cicsCSD_BAS_review;

	public static String CloneResults_cicsplexnameHeading;

	public static String CloneResults_owningCMASNameHeading;

	public static String CloneResults_cpsmConsiderationsListHeading;

	public static String CloneResults_cpsmGroupHeading;

	public static String CloneResults_cpsmWLMSPECHeading;

	public static String CloneResults_cpsmRTASPECHeading;

	public static String CloneResults_targetMVSImageNameHeading;

	public static String CloneResults_createdJclHeading;

	public static String CloneResults_empty_list_item_None;

	public static String CloneResults_end_of_clone_report;

	public static String CloneResults_impacts_additionalConsiderations;

	public static String CloneResults_jclDsnHeading;

	public static String CloneResults_jclNotCreated;

	public static String CloneResults_jobnameHeading;

	public static String CloneResults_monDefs_cpsmConsiderations;

	public static String CloneResults_noJCLHeading;

	public static String CloneResults_outstandingEYUPARMHeading;

	public static String CloneResults_outstandingEYUPARMMembersHeading;

	public static String CloneResults_outstandingJCLIncludeMembersHeading;

	public static String CloneResults_outstandingSITMembersHeading;

	public static String CloneResults_outstandingSITOverridesHeading;

	public static String CloneResults_reportTitle;

	public static String CloneResults_rtaDefs_cpsmConsiderations;

	public static String CloneResults_securityManager_additionalConsiderations;

	public static String CloneResults_tcpipPorts_additionalConsiderations;

	public static String CloneResults_unallocatedDatasetsHewading;

	public static String CloneResults_uninitializedDatasetsHeading;

	public static String CloneResults_updatedEYUPARMHeading;

	public static String CloneResults_updatedEYUPARMMembersHeading;

	public static String CloneResults_updatedJCLIncludeMembersHeading;

	public static String CloneResults_updatedSITMembersHeading;

	public static String CloneResults_updatedSITOverridesHeading;

	public static String CloneResults_updates2Automation_additionalConsiderations;

	public static String CloneResults_vtamApplid_additionalConsiderations;

	public static String CloneResults_wlmDefs_cpsmConsdierations;

	public static String CloneResults_zosLogstreams_additionalConsiderations;

	public static String CloneResults_zosWLMS_additionalConsiderations;

	public static String CloneResults_userActionsHeading;

	public static String CloneResults_userActionJobAtCloneStart;

	public static String CloneResults_userActionJobAtCloneFinish;

	/**
	 * The JVM runs class initialization, including the NLS static block, under its initialization
	 * lock before any thread can read a static field. Every thread therefore sees the bound
	 * values, with no further synchronization.
	 */
	public static String CloneRunnable_message_text;

	public static String CloneUnmanagedRegionMoveRegionPage_RouteLPARmismatch_warning;

	public static String CloneUnmanagedRegionMoveRegionPage_NoRouteLPARmismatch_warning;

	public static String CreateCICSplexRunnable_monitor_begin_message;

	public static String CreateCICSplexRunnable_monitor_subtask_creating;

	public static String CreateCICSplexRunnable_monitor_subtask_saving;

	public static String CreateDatasetsRunnable_adding_to_cicsplex_message;

	public static String CreateDatasetsRunnable_cloneException_failed_to_create_datasets;

	public static String CreateDatasetsRunnable_cloneException_failed_to_initialise_datasets;

	public static String CreateDatasetsRunnable_creating_region_file_message;

	public static String CreateDatasetsRunnable_generating_jcl_message;

	public static String CreateDatasetsRunnable_generating_subtask_message;

	public static String CreateDatasetsRunnable_initializing_subtask_message;

	public static String CreateDatasetsRunnable_monitor_begin_task_message;

	public static String CreateDatasetsRunnable_saving_jcl_message;

	public static String CreateDatasetsWizardPage_createNewDataset_button_text;

	public static String CreateDatasetsWizardPage_pageName;

	public static String DeriveDatasetsRunnable_deriving_job_monitor_subtask_message;

	public static String DeriveDatasetsRunnable_deriving_monitor_subtask_message;

	public static String DeriveDatasetsRunnable_discover_old_monitor_subtask_message;

	public static String DeriveDatasetsRunnable_monitor_begin_task_message;

	public static String DeriveDatasetsWizardPage_0;

	public static String DeriveDatasetsWizardPage_group_dataset_table;

	public static String DeriveDatasetsWizardPage_Derive_new_values_button;

	public static String DeriveDatasetsWizardPage_ddname_column_label;

	public static String DeriveDatasetsWizardPage_derive_and_confirm_message;

	public static String DeriveDatasetsWizardPage_derive_values_message;

	public static String DeriveDatasetsWizardPage_existing_dataset_column_label;

	public static String DeriveDatasetsWizardPage_new_dataset_column_label;

	public static String DeriveDatasetsWizardPage_newJobNameLabel;

	public static String DeriveDatasetsWizardPage_pageName;

	public static String DeriveDatasetsWizardPage_share_column_label;

	public static String DeriveDatasetsWizardPage_share_column_tooltip;

	public static String DeriveDatasetsWizardPage_unknown_error_message;

	public static String DeriveDatasetsWizardPage_Job_Name_label;

	public static String DeriveDatasetsWizardPage_New_Job_Name_label;

	public static String CloneUserAction_entry_point_column_label;

	public static String CloneUserAction_entry_point_column_tooltip;

	public static String CloneUserAction_jcl_proc_column_label;

	public static String CloneUserAction_jcl_proc_column_tooltip;

	public static String CloneUserAction_max_rc_column_label;

	public static String CloneUserAction_max_rc_column_tooltip;

	public static String LparRegionPage_page_name;

	public static String LparRegionPage_title;

	public static String LparRegionPage_description;

	public static String JCLIncludesWizardPage_pageName;

	public static String JCLIncludesWizardPage_derive_and_confirm_message;

	public static String JCLIncludesWizardPage_derive_values_message;

	/**
	 * Declaration order and grouping have no effect on binding, because NLS matches fields to keys
	 * by name. Fields can be reordered or regrouped freely, as long as each stays public static
	 * non-final String.
	 */
	public static String NewCICSplexWizard_unable_to_create_error_message;

	public static String NewCICSplexWizard_windoow_title;

	public static String NewCICSplexWizardPage_cicsplexNameField;

	public static String NewCICSplexWizardPage_assign_cmas_label;

	public static String NewCICSplexWizardPage_description;

	public static String NewCICSplexWizardPage_description_label;

	public static String NewCICSplexWizardPage_description_text;

	public static String NewCICSplexWizardPage_no_da_project_found_error_message;

	public static String NewCICSplexWizardPage_no_mp_cmas;

	public static String NewCICSplexWizardPage_plexname_label;

	public static String NewCICSplexWizardPage_plexname_text_tooltip;

	public static String NewCICSplexWizardPage_title;

	public static String NewCICSplexWizardPage_invalid_character_error;

	public static String NewCICSplexWizardPage_numeric_character_error;

	public static String NewCICSplexWizardPage_group_already_exists;

	public static String NewCICSplexWizardPage_cicsplex_name_empty;

	public static String NewCICSplexWizardPage_cicsplex_name_max_8;

	public static String NewCICSplexWizardPage_CMASNetwork_label;

	public static String NewCICSplexWizardPage_DAConnection_label;

	public static String NewCICSplexWizardPage_description_max_56;

	public static String NewCICSplexWizardPage_maintaince_cmas_label;

	public static String NewCWPResults_CICS_Datasets;

	public static String NewCWPResults_CICSPlex;

	public static String NewCWPResults_CMAS;

	public static String NewCWPResults_CMAS_Identifier;

	public static String NewCWPResults_CMCI_Port;

	public static String NewCWPResults_CPSM_Data_port;

	public static String NewCWPResults_CSD;

	public static String NewCWPResults_JCL;

	public static String NewCWPResults_MVS_Image;

	public static String NewCWPResults_NoSharedCSD;

	public static String NewCWPResults_StartOnFinish;

	public static String NewCWPResults_SYSID;

	public static String NewCWPResults_TCP_Host;

	public static String NewCWPResults_Title;

	public static String NewCWPResults_Versions;

	public static String NewCWPResults_WUI_Server;

	public static String NewCWPRunnable_runnable_message;

	public static String NewCWPWizard_title;

	public static String NewCWPWizardPage_applid_label;

	public static String NewCWPWizardPage_cmasApplid_tooltip;

	public static String NewCWPWizardPage_cmasSysid_tooltip;

	public static String NewCWPWizardPage_cmciPort_label;

	public static String NewCWPWizardPage_colon_append;

	public static String NewCWPWizardPage_connection_tooltip;

	public static String NewCWPWizardPage_CMAS_label;

	public static String NewCWPWizardPage_cmasApplid_label;

	public static String NewCWPWizardPage_cmasSysid_label;

	public static String NewCWPWizardPage_CPSMServer_label;

	public static String NewCWPWizardPage_wuiApplid_label;

	public static String NewCWPWizardPage_wuiSysid_label;

	public static String NewCWPWizardPage_cwp_description;

	public static String NewCWPWizardPage_description;

	public static String NewCWPWizardPage_hostAddress_label;

	public static String NewCWPWizardPage_issueStartButton_label;

	public static String NewCWPWizardPage_sysid_label;

	public static String NewCWPWizardPage_template_label;

	public static String NewCWPWizardPage_wuiApplid_tooltip;

	public static String NewCWPWizardPage_wuiPort_label;

	public static String NewCWPWizardPage_wuiSysid_tooltip;

	public static String NewCWPWizardPage_zosSystem_tooltip;

	public static String UpdateCICSSystemRunnable_monitor_begin_task_message;

	public static String UpdateModelRunnable_monitor_beginTask_label;

	public static String UpdateSysplexRunnable_monitor_begin_task_message;

	public static String UpdateSysplexRunnable_saving_monitor_subtask_message;

	public static String PersistModelRunnable_monitor_begin_task_lasbel;

	public static String PlexifierResults_additional_considerations_message;

	public static String PlexifierResults_cics_region_was_added_to_plex_message;

	public static String PlexifierResults_cics_region_was_given_mas_name_label;

	public static String PlexifierResults_cics_regsion_was_added_to_group_message;

	public static String PlexifierResults_consider_enabling_monitor_message;

	public static String PlexifierResults_consider_using_cpsm_rta_message;

	public static String PlexifierResults_csd_must_be_upgraded_message;

	public static String PlexifierResults_empty_list_label;

	public static String PlexifierResults_eyugroup_must_be_added_message;

	public static String PlexifierResults_eyuparms_added_message;

	public static String PlexifierResults_eyuparms_still_need_to_be_applied_message;

	public static String PlexifierResults_jcl_was_modified_message;

	public static String PlexifierResults_new_jcl_was_created_message;

	public static String PlexifierResults_new_region_jcl_was_created_message;

	public static String PlexifierResults_no_new_jcl_created_message;

	public static String PlexifierResults_region_must_be_stopped_message;

	public static String PlexifierResults_report_message;

	public static String PlexifierResults_review_mxt_message;

	public static String PlexifierResults_since_this_is_31_message;

	public static String PlexifierResults_sit_overrides_still_need_to_be_added_message;

	public static String PlexifierResults_sit_overrides_were_added_message;

	public static String PlexifyRegionWizard_window_title;

	public static String PlexifyRegionWizardPage_applid_mas_Warning;

	public static String PlexifyRegionWizardPage_cmas_label;

	public static String PlexifyRegionWizardPage_description;

	public static String PlexifyRegionWizardPage_descriptionNotLatin1_message;

	public static String PlexifyRegionWizardPage_descriptionText;

	public static String PlexifyRegionWizardPage_group_label;

	public static String PlexifyRegionWizardPage_jclMemberNameMatchesOld_text;

	public static String PlexifyRegionWizardPage_newdataset_label;

	public static String PlexifyRegionWizardPage_page_name;

	public static String PlexifyRegionWizardPage_plex_duplicate_sysid;

	public static String PlexifyRegionWizardPage_replace_button_text;

	public static String PlexifyRegionWizardPage_replaceChildFiles_label;

	public static String PlexifyRegionWizardPage_select_label;

	public static String PlexifyRegionWizardPage_sysid_label;

	public static String PlexifyRegionWizardPage_title;

	public static String PlexifyRegionWizardPage_you_must_specify_file_error_message;

	public static String PlexifyRunnable_addingRegion_monitor_message;

	public static String PreCloneRunnable_message_text;

	public static String RediscoverModelWizardMainPage_description;

	public static String RediscoverModelWizardMainPage_name;

	public static String RediscoverModelWizardMainPage_preview_group_label;

	public static String RediscoverModelWizardMainPage_title;

	public static String RetrieveJCLRunnable_reading_cmas_jcl_monitor_message;

	public static String RetrieveJCLRunnable_reading_existing_jcl_monitor_message;

	public static String RetrieveJCLRunnable_reading_jcl_monitor_message;

	public static String RetrieveJCLRunnable_retrieving_jcl_monitor_message;

	public static String ClearProjectRunnable_beginTask_message;

	/**
	 * A field name without the usual prefix-and-underscore pattern is bound the same way. Its text
	 * is whatever the properties file holds under this exact key.
	 */
	public static String CPHUI0001;

	public static String GroupEditWizard_title_message;

	public static String GroupWizard_create_new_group;

	public static String GroupWizard_edit_group;

	public static String GroupWizard_remove_group;

	public static String JCLIncludesWizardPage_dataSet_column_heading;

	public static String JCLIncludesWizardPage_eyuParm_group_text;

	public static String JCLIncludesWizardPage_jclInclude_group_text;

	public static String JCLIncludesWizardPage_new_member_column_heading;

	public static String JCLIncludesWizardPage_newAndOldMemberNameMatch_message;

	public static String JCLIncludesWizardPage_old_member_column_heading;

	public static String JCLIncludesWizardPage_sit_group_text;

	public static String LoadModelWizard_project_Null;

	public static String LoadModelWizardMainPage_preview_label;

	public static String RediscoverModelWizard_window_title;

	public static String RetrieveDAModelRunnable_monitor_begin;

	public static String StartPolicyDialog_invalid_dataset_name_message;

	public static String PlexifyWizard_invalid_member_name_message;

	public static String ErrorWizardPage_validate_number_must_be_in_range;

	public static String ErrorWizardPage_validate_must_be_numeric;

	public static String Only_Available_InDA_Message;

	public static String DeprovisionRegionWizard_WindowTitle;

	public static String DeprovisionRunnable_message_text;

	public static String DeprovisionRegionWizardJCLPage_title;

	public static String DeprovisionRegionWizardDatasetsPage_title;

	public static String DeprovisionRegionWizardPage_description;

	public static String PreDeprovisionRunnable_message_text;

	public static String DeprovisionRegionWizardPage_group_datasets_table;

	public static String DeprovisionRegionWizardPage_group_jcl_members_table;

	public static String DeprovisionRegionWizardPage_delete_column_label;

	public static String DeprovisionRegionWizardPage_delete_dataset_column_tooltip;

	public static String DeprovisionRegionWizardPage_delete_member_column_tooltip;

	public static String DeprovisionRegionWizardPage_ddname_column_label;

	public static String DeprovisionRegionWizardPage_dsname_column_label;

	public static String DeprovisionRegionWizardPage_member_column_label;

	public static String DeprovisionRegionWizardPage_JCL_text;

	public static String DeprovisionRegionWizardPage_CICSPlex_SM_group;

	public static String DeprovisionRegionWizardPage_removeSystemDefinition_text;

	public static String DeprovisionRegionWizardPage_delete_text;

	/**
	 * Adding a message takes two edits: a field here and a key of the same name in the properties
	 * file. A field without a key shows the placeholder text. A key without a field is simply not
	 * loaded into this class.
	 */
	public static String DeprovisionResults_reportTitle;

	public static String DeprovisionResults_processedSITMembersHeading;

	public static String DeprovisionResults_processedINCLUDEMembersHeading;

	public static String DeprovisionResults_processedPROCMembersHeading;

	public static String DeprovisionResults_processedEYUPARMMembersHeading;

	public static String DeprovisionResults_processedEYUWUIMembersHeading;

	public static String DeprovisionResults_unprocessedSITMembersHeading;

	public static String DeprovisionResults_unprocessedINCLUDEMembersHeading;

	public static String DeprovisionResults_unprocessedPROCMembersHeading;

	public static String DeprovisionResults_unprocessedEYUPARMMembersHeading;

	public static String DeprovisionResults_unprocessedEYUWUIMembersHeading;

	public static String DeprovisionResults_processedDatasetsHeading;

	public static String DeprovisionResults_unprocessedDatasetsHeading;

	public static String DeprovisionResults_empty_list_item_None;

	public static String DeprovisionResults_removedJclHeading;

	public static String DeprovisionResults_jclDsnHeading;

	public static String DeprovisionResults_jclNotRemoved;

	public static String DeprovisionResults_jclRemoval_Failed;

	public static String DeprovisionResults_DatasetUnallocation_Dsname;

	public static String DeprovisionResults_DatasetUnallocation_Result_Incorrect_Dataset;

	public static String DeprovisionResults_DatasetUnallocation_Result_Dataset_open;

	public static String DeprovisionResults_DatasetUnallocation_Result_Dataset_not_cataloged;

	public static String DeprovisionResults_DatasetUnallocation_Result_no_permission;

	public static String DeprovisionResults_DatasetUnallocation_Result_unknown;

	public static String DeprovisionResults_DatasetUnallocation_Result_details_prefix;

	public static String DeprovisionResults_end_of_deprovision_report;

	public static String DeprovisionResults_CPSMReferenceResult_OK;

	public static String DeprovisionResults_CPSMReferenceResult_NOT_APPLICATBLE;

	public static String DeprovisionResults_CPSMReferenceResult_AUTHENTICATION_ERROR;

	public static String DeprovisionResults_CPSMReferenceResult_CSYSDEF_NOT_FOUND;

	public static String DeprovisionResults_CPSMReferenceResult_SERVER_UNAVAILABLE;

	public static String DeprovisionResults_CPSMReferenceResult_UNKNOWN;

	public static String NameTransformRulesWizardMainPage_name;

	public static String NameTransformRulesWizardMainPage_title;

	public static String NameTransformRulesWizardMainPage_description;

	public static String NameTransformRulesWizardMainPage_newNameSet_toolTip_text;

	public static String NameTransformRulesWizardMainPage_copyNameSet_toolTip_text;

	public static String NameTransformRulesWizardMainPage_deleteNameSet_toolTip_text;

	public static String NameTransformRulesWizardMainPage_nameSet_label_text;

	public static String NameTransformRulesWizardmainPage_nameSet_tooltip_text;

	public static String NameTransformRulesWizardMainPage_newRule_Button_text;

	public static String NameTransformRulesWizardMainPage_deleteRule_Button_text;

	public static String NameTransformRulesWizardMainPage_moveRuleUp_Button_text;

	public static String NameTransformRulesWizardMainPage_moveRuleDown_Button_text;

	public static String NameTransformRulesWizardMainPage_apply_Button_text;

	public static String NameTransformRulesWizardMainPage_revert_Button_text;

	public static String NameTransformRulesWizardMainPage_column_TYPE_text;

	public static String NameTransformRulesWizardMainPage_column_TYPE_toolTip_text;

	public static String NameTransformRulesWizardMainPage_column_TYPE_DATASET_text;

	public static String NameTransformRulesWizardMainPage_column_TYPE_MEMBER_text;

	public static String NameTransformRulesWizardMainPage_column_TYPE_DATASET_WITH_MEMBER_text;

	public static String NameTransformRulesWizardMainPage_column_SOURCE_text;

	public static String NameTransformRulesWizardMainPage_column_SOURCE_toolTip_text;

	public static String NameTransformRulesWizardMainPage_column_TARGET_text;

	public static String NameTransformRulesWizardMainPage_column_TARGET_toolTip_text;

	/**
	 * Each field holds the raw text from the properties file. This class performs no argument
	 * substitution or formatting, so any placeholders in a value stay literal until a caller
	 * formats them.
	 */
	public static String NameTransformRulesWizardMainPage_TransformSet_Default_name;

	public static String NameTransformRulesWizardMainPage_Error_EmptySetName;

	public static String NameTransformRulesWizardMainPage_Error_DuplicateSetName;

	/**
	 * Fields declared on consecutive lines without blank separators bind exactly like the rest;
	 * the spacing is only layout.
	 */
	public static String NameTransformRulesWizardMainPage_rule_accessible_text;
	public static String NameTransformRulesWizardMainPage_rule_accessible_text_empty;
	public static String NameTransformRulesWizardMainPage_rule_accessible_error_text;

	public static String DiscoverWUIWizardPage_label_text;
	public static String DiscoverWUIWizardPage_new_elements_treeitem_text;
	public static String DiscoverWUIWizardPage_no_new_found_message;
	public static String DiscoverWUIWizardPage_page_description;
	public static String DiscoverWUIWizardPage_page_name;
	public static String DiscoverWUIWizardPage_page_title;
	public static String DiscoverWUIWizardPage_updated_elemnts_treeitem_text;
	public static String PersistSysplexRunnable_error;
	public static String PersistSysplexRunnable_monitor_begin_task_message;
	public static String PersistSysplexRunnable_saving_monitor_subtask_message;

	/**
	 * Names that differ from similar-looking ones by a single letter are distinct keys. Each must
	 * keep exactly the spelling used in the properties file, or it binds to nothing.
	 */
	public static String CloneRegionWizardPage_DSN_invalid;
	public static String DeploymentAssistantDiscoveSubSystemsWizardPage_pressFinish_label_text;
	public static String DeploymentAssistantDiscoveSubSystemsWizardPage_pressNext_label_text;
	public static String DeploymentAssistantDiscoveSubSystemsWizardPage_wizard_page_name;
	public static String DeploymentAssistantDiscoveSubSystemsWizardPage_wizard_page_title;
	public static String DeploymentAssistantDiscoveSubSystemsWizardPage_wizard_poage_description;
	public static String DeploymentAssistantDiscoverImagesWizardPage_press_finish_label_text;
	public static String DeploymentAssistantDiscoverImagesWizardPage_press_next_label_text;
	public static String DeploymentAssistantDiscoverImagesWizardPage_select_label_text;
	public static String DeploymentAssistantDiscoverImagesWizardPage_title;
	public static String DeploymentAssistantDiscoveryWizardPage_subsystems_label;
	public static String DeploymentAssistantProjectWizardMainPage_addButton_text;
	public static String DeploymentAssistantProjectWizardMainPage_addButton_tooltip;
	public static String DeploymentAssistantProjectWizardMainPage_createCICSDAProject;
	public static String DeploymentAssistantProjectWizardMainPage_createCICSDAProjectTitle;
	public static String DeploymentAssistantProjectWizardMainPage_discover_images_button_text;
	public static String DeploymentAssistantProjectWizardMainPage_discover_sysplex_group_label;
	public static String DeploymentAssistantProjectWizardMainPage_discoveryTree_tooltip;
	public static String DeploymentAssistantProjectWizardMainPage_mvsTable_ToolTipText;
	public static String DeploymentAssistantProjectWizardMainPage_notConnectedErrorMessage;
	public static String DeploymentAssistantProjectWizardMainPage_not_auth_message;
	public static String DeploymentAssistantProjectWizardMainPage_rediscoverMVSImagesButton;
	public static String DeploymentAssistantProjectWizardMainPage_removeButton_tooltip;
	public static String DeploymentAssistantProjectWizardMainPage_remove_button_text;
	public static String DeploymentAssistantProjectWizardMainPage_specifyConnectionLabel;
	public static String DeploymentAssistantProjectWizardMainPage_specifyProjectLocationConnectionDescription;
	public static String DeploymentAssistantProjectWizard_create_operation_name;
	public static String DeploymentAssistantProjectWizard_window_title;
	public static String DiscoverCPSMRunnable_monitor_begin;
	public static String DiscoverCPSMRunnable_monitor_subtask_message;
	public static String DiscoverCPSMWizardPage_Description;
	public static String DiscoverMVSImageRunnable_monitor_beginTask_message;
	public static String DiscoverMVSImageRunnable_monitor_subtask_message;
	public static String DiscoverMVSImageWizardPage_discovered_label_text;
	public static String DiscoverMVSImageWizardPage_wizard_page_description;
	public static String DiscoverMVSImageWizardPage_wizard_page_name;
	public static String DiscoverMVSImageWizardPage_wizard_page_title;
	public static String DiscoverMVSImageWizardPage_workspace_label_text;
	public static String DiscoverMVSImageWizard_errorMessage;
	public static String DiscoverMVSImageWizard_window_title;
	public static String DiscoverSysplexRunnable_monitor_begin_task_message;
	public static String DiscoverSysplexRunnable_monitor_subtask_message;
	public static String DiscoverSysplexWizardPage_add_button;
	public static String DiscoverSysplexWizardPage_descovered_label;
	public static String DiscoverSysplexWizardPage_discover_message;
	public static String DiscoverSysplexWizardPage_discover_title;
	public static String DiscoverSysplexWizardPage_existing_label;
	public static String DiscoverSysplexWizardPage_label_text;
	public static String DiscoverSysplexWizardPage_rediscover_message;
	public static String DiscoverSysplexWizardPage_rediscover_title;
	public static String DiscoverSysplexWizard_failed_error_message;
	public static String DiscoverSysplexWizard_window_title;
	public static String MVSImagePreviewChangesWizardPage_changeItem_text;
	public static String MVSImagePreviewChangesWizardPage_changed_treeitem_text;
	public static String MVSImagePreviewChangesWizardPage_changes_label_text;
	public static String MVSImagePreviewChangesWizardPage_newSubsystems_treeitem_text;
	public static String MVSImagePreviewChangesWizardPage_noChanges_treeitem_text;
	public static String MVSImagePreviewChangesWizardPage_noNewSubsystem_treeitem_text;
	public static String MVSImagePreviewChangesWizardPage_notConnected_errorMessage;
	public static String MVSImagePreviewChangesWizardPage_pageName;
	public static String MVSImagePreviewChangesWizardPage_pressFinish_label_text;
	public static String MVSImagePreviewChangesWizardPage_wizard_page_message;
	/**
	 * New fields belong above the static block and without initializers. Java runs static
	 * initializers in textual order, so a field declared after the block with an initializer would
	 * be assigned after NLS binds it, replacing the loaded message.
	 */
	public static String MVSImagePreviewChangesWizardPage_wizard_title;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * A private constructor as the only constructor means no instances can be created from
	 * outside. All access goes through the static fields and getString.
	 */
	private Messages() {
	}

	/**
	 * getString works independently of the bound fields. It resolves BUNDLE_NAME through
	 * ResourceBundle.getBundle on each call, which uses the current default locale and the JDK's
	 * bundle cache, so repeated calls do not reparse the file. It then returns the value stored
	 * under the given key. Any MissingResourceException becomes a visible marker instead of an
	 * exception. For example, getString("Unknown_key") returns "!Unknown_key!". A null key is not
	 * caught here, because ResourceBundle.getString throws NullPointerException for null.
	 */
	public static String getString(String key) {
		try {
			// getBundle throws MissingResourceException when no bundle with this base name can be
			// found for any locale. That case is caught below too, so a missing properties file
			// yields the marker text rather than an error.
			ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_NAME);
			// When the bundle loads but lacks the key, getString throws MissingResourceException
			// after searching the locale-specific bundle and its parent chain. The key must be
			// absent from all of them before the fallback below is used.
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			// The right operand is a String, so the char '!' is joined by string concatenation and
			// not added as a number. For key "Title" the result is "!Title!", which makes an
			// unresolved key easy to spot in the user interface.
			return '!' + key + '!';
		}
	}
}
