/*
 * Gives the UI its translated strings from one properties bundle in two ways. The Eclipse NLS
 * class fills the public static String fields when this class is first initialized. The getString
 * overloads read the same bundle base name through a shared ResourceBundle and apply MessageFormat
 * substitution. The toDisplayName overloads turn record formats, organization codes and job
 * statuses into display text, either by building a bundle key from a prefix plus the value's
 * string form or by returning one of the NLS-filled fields. All state is static and set once
 * during class initialization, so callers need no setup call before reading a field or calling a
 * method.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.DataSet;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

/**
 * Helper methods and constants to assist with accessing localized strings in the messages.properties file.
 *  
 */
public class ZOSCoreUIMessages extends NLS {
	
	/**
	 * The //$NON-NLS-1$ markers tell the Eclipse string-externalization tooling that these
	 * literals are not messages to translate; the three pieces are joined at compile time into one
	 * constant.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655EXP (c) Copyright Acme Systems 2011, 2014 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

    /**
     * Shared zero-length argument array, so the no-argument getString does not allocate a new
     * array on every call; it is only read, never written.
     */
    private static final Object[] EMPTY_INSERTS = new Object[0];
	
	/**
	 * Both NLS.initializeMessages in the static block and ResourceBundle.getBundle below use this
	 * base name, which keeps the public fields and the getString results drawn from the same
	 * bundle family; changing it moves both lookups at once.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.zos.ui.messages"; //$NON-NLS-1$	

	/**
	 * Static initializers run in textual order, so this bundle is loaded before the static block
	 * runs. If no bundle with the base name can be found, getBundle throws
	 * MissingResourceException, class initialization fails, and no field or method of this class
	 * becomes usable. The variant is chosen from the default Locale at that moment and is never
	 * reloaded afterwards.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	/**
	 * Like every public static String field in this class, this is assigned by
	 * NLS.initializeMessages from the bundle entry whose key equals the field name exactly.
	 * Renaming a field without renaming its property key breaks that match.
	 */
	public static String msg_fetching;

	/**
	 * Private, final lookup prefix rather than a message. toDisplayName joins it with
	 * RecordFormat.toString(), so its text must match the DataSet_RecordFormat_ keys in the bundle
	 * character for character.
	 */
	private static final String DATA_SET_RECORD_FORMAT = "DataSet_RecordFormat_";
	
	/**
	 * Prefix for job status keys: a status whose toString() is "ACTIVE" is looked up as
	 * "JobStatus_ACTIVE", the same key that fills the JobStatus_ACTIVE field.
	 */
	private static final String JOB_STATUS = "JobStatus_";
	
	/**
	 * Field names serve verbatim as property keys, and both are case-sensitive, so the mixed
	 * capitals and underscores must stay as they are. A field holds the raw bundle text without
	 * MessageFormat processing, so any {0}-style placeholder in it is still present when the field
	 * is read and must be substituted by the caller, unlike getString, which formats before
	 * returning.
	 */
	public static String ACTION_FIND_NEXT;
	public static String ID_shortName;
	public static String Name_shortName;
	public static String NewHFSFilePage_SaveAs;
	public static String NewHFSFolderPage_fileExistsMessage0;
	public static String NewDatasetWizard_Title;
	public static String NewDSCharacteristicsPage_Allocation;
	public static String NewDSCharacteristicsPage_ASA;
	public static String NewDSCharacteristicsPage_Blksize_Multiple_Reclen;
	public static String NewDSCharacteristicsPage_Blksize_Must_Equal_Reclen;
	public static String NewDSCharacteristicsPage_Blksize_Must_Equal_Reclen_Plus_4;
	public static String NewDSCharacteristicsPage_Blksize_Must_Greater_0;
	public static String NewDSCharacteristicsPage_Blksize_Numeric;
	public static String NewDSCharacteristicsPage_BlksizeNot_Not_Exceed_32760;
	public static String NewDSCharacteristicsPage_Blockec;
	public static String NewDSCharacteristicsPage_Blocks;
	public static String NewDSCharacteristicsPage_BlockSize;
	public static String NewDSCharacteristicsPage_Cylinders;
	public static String NewDSCharacteristicsPage_Description;
	public static String NewDSCharacteristicsPage_DirBlocks;
	public static String NewDSCharacteristicsPage_Directory_BlocksNumeric_Limits;
	public static String NewDSCharacteristicsPage_Fixed;
	public static String NewDSCharacteristicsPage_Generic_Unit_Max_8;
	public static String NewDSCharacteristicsPage_GenericUnit;
	public static String NewDSCharacteristicsPage_Library;
	public static String NewDSCharacteristicsPage_MachineCode;
	public static String NewDSCharacteristicsPage_Partitioned;
	public static String NewDSCharacteristicsPage_Primary;
	public static String NewDSCharacteristicsPage_Primary_Allocation_Numeric_Limits;
	public static String NewDSCharacteristicsPage_PrintCC_None;
	public static String NewDSCharacteristicsPage_PrinterControlChars;
	public static String NewDSCharacteristicsPage_RecLen_Must_Exceed_4;
	public static String NewDSCharacteristicsPage_RecLen_Not_Exceed_32760;
	public static String NewDSCharacteristicsPage_RecLen_Numeric;
	public static String NewDSCharacteristicsPage_Record__Length_Required;
	public static String NewDSCharacteristicsPage_RecordFormat;
	public static String NewDSCharacteristicsPage_RecordLength;
	public static String NewDSCharacteristicsPage_Secondary;
	public static String NewDSCharacteristicsPage_Secondary_Allocation_Numeric_Limits;
	public static String NewDSCharacteristicsPage_Select_Dataset_Type;
	public static String NewDSCharacteristicsPage_Select_Record_Format;
	public static String NewDSCharacteristicsPage_Select_Space_Units;
	public static String NewDSCharacteristicsPage_Sequential;
	public static String NewDSCharacteristicsPage_Space;
	public static String NewDSCharacteristicsPage_StandardOrSpanned;
	public static String NewDSCharacteristicsPage_Title;
	public static String NewDSCharacteristicsPage_Tracks;
	public static String NewDSCharacteristicsPage_Type;
	public static String NewDSCharacteristicsPage_Undefined;
	public static String NewDSCharacteristicsPage_Units;
	public static String NewDSCharacteristicsPage_Variable;
	public static String NewDSCharacteristicsPage_Volume_Length_Max_6;
	public static String NewDSCharacteristicsPage_VolumeSerial;
	public static String NewDSNamePage_Column_Primary;
	public static String NewDSNamePage_Column_Secondary;
	public static String NewDSNamePage_ColumnName;
	public static String NewDSNamePage_ColumnRecordFormat;
	public static String NewDSNamePage_ColumnRecordLength;
	public static String NewDSNamePage_ColumnType;
	public static String NewDSNamePage_DatasetName;
	public static String NewDSNamePage_Description;
	public static String NewDSNamePage_PreDefinedCharacteristics;
	public static String NewDSNamePage_Title;
	public static String NewDSNamePage_DatasetNameRequired;	
	public static String NewDSSystemManagedStoragePage_DataClass;
	public static String NewDSSystemManagedStoragePage_DataClass_Max_Length;
	public static String NewDSSystemManagedStoragePage_Description;
	public static String NewDSSystemManagedStoragePage_ManagementClass;
	public static String NewDSSystemManagedStoragePage_ManagementClass_Max_Length;
	public static String NewDSSystemManagedStoragePage_StorageClass;
	public static String NewDSSystemManagedStoragePage_StorageClass_Max_Length;
	public static String NewDSSystemManagedStoragePage_Title;
	public static String UploadProjectRunnable_clearing;
	public static String UploadProjectRunnable_creating;
    public static String UploadProjectRunnable_file_Exists;
	public static String UploadProjectRunnable_exporting;
    public static String UploadProjectRunnable_retrieveContentsFail;
	public static String UploadProjectRunnable_transferring;
	public static String User_shortName;
	
	
	public static String SelectDataSetDialog_DataSetsTree_title;
	public static String SelectDataSetDialog_DataSetText_instructions;
	public static String PropertySource_Path;
	public static String PropertySource_Owner;
	public static String PropertySource_Size;
	public static String PropertySource_Group;
	public static String PropertySource_Type;
	public static String PropertySource_Permission_Owner;
	public static String PropertySource_Permission_Group;
	public static String PropertySource_Permission_Other;
	public static String PropertySource_Permission_read;
	public static String PropertySource_Permission_write;
	public static String PropertySource_Permission_execute;
	public static String PropertySource_Permission_none;
	public static String PropertySource_Last_Used_Date;
	public static String SelectDataSetDialog_refresh;
	public static String SelectZFSDialog_dialog_title;
	public static String SelectZFSDialog_directory;
	public static String SelectZFSDialog_refresh_button;
	
	public static String Status_description;
	public static String Completion_shortName;
	
	public static String CompletionCode_shortName;
	public static String Class_shortName;
	public static String Browse_Label;
	public static String JobLabelProvider_name;
	public static String JobLabelProvider_status;
	public static String JobLabelProvider_user;
	public static String JobRequestFilter_fetchJobs;
	public static String JobsExplorer_linkToSelection;
	public static String JobsExplorer_refresh;
	public static String JobsView_JobName;
	public static String JobsView_Status;
	public static String JobsView_User;
	public static String JobsView_Update_TreeItemCount;
	public static String JobView_Fetching_Spool;
	public static String JobSpoolEditor_JobInactive;
	public static String JobSpoolEditor_JobMissing;
	public static String JobSpoolEditor_JobUnavailable;
	public static String JobSpoolEditor_NothingToRefresh;
	/**
	 * toDisplayName(JobStatus) builds these same keys but reads them through getString rather than
	 * from these fields. Removing a field here leaves that method working. Removing the property
	 * key makes it return, for a status whose toString() is "OUTPUT", the text
	 * "!JobStatus_OUTPUT!".
	 */
	public static String JobStatus_OUTPUT;
	public static String JobStatus_INPUT;
	public static String JobStatus_ACTIVE;
	public static String JobStatus_ALL;
	public static String JobStatus_WAITING;
	
	public static String JobStatus_CANCEL;
	public static String Submit_Job_Label;
	
	public static String SubmitJobAction_jobFailed;
	public static String SubmitJobAction_jobSubmissionFailed;
	public static String SubmitJobAction_jobSubmitted;
	public static String SubmitJobAction_submitJob;
	
	public static String Open_DataSet_Title;
	public static String Console_Title;
	public static String DataEntryDecorator_migrated;
	public static String DataEntryDecorator_vsam;
	public static String DataEntryLabelDecorator_dataSetNotFound;
	public static String DataEntryLabelDecorator_migrated;
	public static String DataEntryLabelDecorator_volNotAvailable;
	public static String DataEntryLabelDecorator_vsam;
	public static String DataEntryLabelProvider_errorOccurred;
	public static String DataEntryLabelProvider_noDatasetsFound;
	public static String DataEntryLabelProvider_notAuthorized;
	public static String Message_Permission_Denied;
	/**
	 * toDisplayName(RecordFormat) resolves these keys the same way: a format whose toString() is
	 * "FB" is looked up as DataSet_RecordFormat_FB. A format string with no key in the bundle, say
	 * "XYZ", comes back as "!DataSet_RecordFormat_XYZ!" instead of failing.
	 */
	public static String DataSet_RecordFormat_FB;
	public static String DataSet_RecordFormat_F;
	public static String DataSet_RecordFormat_V;
	public static String DataSet_RecordFormat_VB;
	public static String DataSet_RecordFormat_U;
    public static String DataSet_RecordFormat_FM;
	public static String DataSet_RecordFormat_FA;
	public static String DataSet_RecordFormat_FS;
	public static String DataSet_RecordFormat_FSA;
	public static String DataSet_RecordFormat_FSM;
	public static String DataSet_RecordFormat_FBM;
	public static String DataSet_RecordFormat_FBA;
	public static String DataSet_RecordFormat_FBS;
	public static String DataSet_RecordFormat_FBSM;
	public static String DataSet_RecordFormat_FBSA;
	public static String DataSet_RecordFormat_VM;
	public static String DataSet_RecordFormat_VA;
	public static String DataSet_RecordFormat_VS;
	public static String DataSet_RecordFormat_VSM;
	public static String DataSet_RecordFormat_VSA;
	public static String DataSet_RecordFormat_VBM;
	public static String DataSet_RecordFormat_VBA;
	public static String DataSet_RecordFormat_VBS;
	public static String DataSet_RecordFormat_VBSA;
	public static String DataSet_RecordFormat_VBSM;
	public static String DataSet_RecordFormat_UA;
	public static String DataSet_RecordFormat_UM;
	/**
	 * These three keys are reached through toDisplayName only when a RecordFormat's toString()
	 * returns exactly NONE, QUESTIONMARK or UNKNOWN, because the key is the prefix plus that
	 * string with no case change.
	 */
	public static String DataSet_RecordFormat_NONE;
	public static String DataSet_RecordFormat_QUESTIONMARK;
	public static String DataSet_RecordFormat_UNKNOWN;
	/**
	 * Unlike the record-format and status texts, these five fields are returned directly by
	 * toDisplayName(String). Here it is the field itself that the method depends on, together with
	 * the key that fills it.
	 */
	public static String DataSet_Organization_PO;
	public static String DataSet_Organization_PS;
	public static String DataSet_Organization_VSAM;
	public static String DataSet_Organization_DA;
	public static String DataSet_Organization_PATH;
	public static String ZFSExplorer_showHidden;
	public static String System_z_os_Title;
	public static String Open_Editor_Label;
	public static String DataSetMemberWizard_create;
	public static String DataSetMemberWizardPage_DSMandatory_UseBrowse;
	public static String DataSetMemberWizardPage_DSNotPartitioned;
	public static String DataSetMemberWizardPage_InvalidMemberName;
	public static String DataSetMemberWizardPage_MemberName;
	public static String DataSetMemberWizardPage_MemberNameMandatory;
	public static String DataSetMemberWizardPage_Name;
	public static String DataSetMemberWizardPage_PDSName;
	public static String DataSetMemberWizardPage_Title;
	public static String DataSetMember_Wizard_Create_Title;	

	public static String DataSetPropertySource_propertyBlockSize;
	public static String DataSetPropertySource_propertyDataSetName;
	public static String DataSetPropertySource_propertyDeviceType;
	public static String DataSetPropertySource_propertyLowLevelQualifier;
	public static String DataSetPropertySource_propertyNumberOfExtents;
	public static String DataSetPropertySource_propertyOrganization;
	public static String DataSetPropertySource_propertyRecordFormat;
	public static String DataSetPropertySource_propertyRecordLength;
	public static String DataSetPropertySource_propertyReferencedDate;
	public static String DataSetPropertySource_propertyTracksAllocated;
	public static String DataSetPropertySource_propertyVolume;	
	public static String DataSetRequestFilter_fetchChildrenOf;
	public static String DataSetsExplorer_dataSetQualifier;
	public static String DataSetsExplorer_qualifier;
	public static String DataSetsExplorer_refresh;
	public static String DataSetsExplorer_showHighLevelQualifier;
	public static String DataSetsExplorer_specifyAFilter;
	public static String DataSetWizard_createDataSet;
	public static String DataSetWizard_noZosConnection;
	public static String DataSetWizardPage_blocked;
	public static String DataSetWizardPage_blockSize;
	public static String DataSetWizardPage_createADataSet;
	public static String DataSetWizardPage_createDataSet;
	public static String DataSetWizardPage_dataSet;
	public static String DataSetWizardPage_fixed;
	public static String DataSetWizardPage_jobControlLanguage;
	public static String DataSetWizardPage_name;
	public static String DataSetWizardPage_other;
	public static String DataSetWizardPage_recordFormat;
	public static String DataSetWizardPage_recordLength;
	public static String DataSetWizardPage_whatKindOfFilesWillYouStore;
	
	public static String DeleteDataEntryCommandHandler_description;
	public static String DeleteFolderCommandHandler_name;
	public static String DeleteFileCommandHandler_name;
	public static String DeleteMemberCommandHandler_name;
	public static String DeleteDataSetCommandHandler_name;
		
	public static String CancelJobCommandHandler_name;
	public static String CancelJobCommandHandler_description;
	public static String DeleteJobCommandHandler_name;
	public static String DeleteJobCommandHandler_description;
	
	public static String SubmitJobCommandHandler_name;
	public static String SubmitJobCommandHandler_description;
	
	public static String DeleteHFSEntryCommandHandler_description;
	public static String FtpConnectionCustomizer_Active_Button_Label;
	public static String FtpConnectionCustomizer_Active_button_tooltip;
	public static String FtpConnectionCustomizer_Passive_Button_label;
	public static String FtpConnectionCustomizer_Passive_Button_tooltip;
	public static String FtpConnectionCustomizer_Transfer_Mode_Label;
	public static String HFSEntry_Type_Directory;
	public static String HFSEntry_Type_File;
	public static String HFSEntry_Type_Link;
	public static String HFSFileEditor_hfsSaveFail;
	public static String HFSFolderDeferredWorkbenchAdapter_fetchChildren;
	public static String HFSFolderDeferredWorkbenchAdapter_getHFSChildrenFailed;
	public static String HFSSelectionTree_refreshButton_tooltip;
	
	public static String MemberPropertySource_dataSetName;
	public static String MemberPropertySource_member;
	public static String MemberPropertySource_AliasOf;
	public static String MemberPropertySource_AMode;
	public static String MemberPropertySource_RMode;
	public static String MemberPropertySource_Attributes;
	
	public static String MigratedDataSetPropertySource_migrated;
	public static String MigratedDataSetPropertySource_name;
	public static String Generation_Data_Group_name;
    public static String MigratedDataSetPropertySource_organization;

	public static String RecallMigratedDataSetAction_retrieve;
	public static String ResourcePropertyPage_ascii;
	public static String ResourcePropertyPage_binary;
	public static String ResourcePropertyPage_default;
	public static String ResourcePropertyPage_transferMode;
	public static String TreeAsynchronousMediator_fetching_children;
	
	public static String VSAMPropertySource_data;
	public static String VSAMPropertySource_dataSetName;
	public static String VSAMPropertySource_deviceType;
	public static String VSAMPropertySource_index;
	public static String VSAMPropertySource_organization;
    public static String VSAMPropertySource_volume;

	public static String WorkbenchAdapterFactory_fetchChildren;
	public static String WorkbenchAdapterFactory_fetchSteps;
	
	public static String WrapperZEditorPart_openCancelled1;
	
	public static String ZEditor_cancel;
	public static String ZEditor_save;
	public static String ZEditor_create;
	public static String ZEditor_dismiss;
	public static String ZEditor_errorDuringClashDetect;
	public static String ZEditor_more_detail;
	public static String ZEditor_less_detail;
	public static String ZEditor_fileNotFound;
	public static String ZEditor_notConnected;
    public static String ZEditor_saveConflict;
    public static String ZEditor_saveConflict_detail;
	public static String ZEditor_saveConflictDelete;
	public static String ZEditor_saveConflictDelete_detail;
	public static String ZEditor_saveJob;
	public static String ZEditor_lineExceedsRecordLength;
	public static String ZEditor_saveRecordLengthError;
	public static String ZEditor_saveRecordLength_detail;

	public static String ZFSExplorer_parentFolder;
	public static String ZFSExplorer_path;
	public static String ZFSExplorer_refresh;
	public static String ZFSExplorer_updateDataSetTreeItemCount;
	
	public static String ZFSExportWizard_success_message;
	public static String ZFSExportWizard_window_title;
	public static String ZFSExportWizardPage_back_button_tooltip;
	public static String ZFSExportWizardPage_button_browse;
	public static String ZFSExportWizardPage_clearContents;
	public static String ZFSExportWizardPage_connection;
	public static String ZFSExportWizardPage_description;
	public static String ZFSExportWizardPage_options;
	public static String ZFSExportWizardPage_overwrite_Files;
	public static String ZFSExportWizardPage_destinationDirectoryLabel;
	public static String ZFSExportWizardPage_forward_button_tooltip;
	public static String ZFSExportWizardPage_invalid_working_directory;
	public static String ZFSExportWizardPage_noSelectedResources;
	public static String ZFSExportWizardPage_noWorkingDirectory;
	public static String ZFSExportWizardPage_title;
	public static String ZFSExportWizardPage_working_directory_label;
	
	public static String ZOSConsole_cancelled_message;
	public static String ZOSConsole_connectedTo;
	public static String ZOSConsole_disconnectedFrom;
	public static String ZOSZFSFileNamePattern;
	public static String ZOSZFSDirectoryNamePattern;
	public static String ZOSConsole_jobSubmitted;
	public static String ZOSConsole_scrollLockTooltip;
	public static String ZOSConsole_toggleTimestampTooltip;

	public static String ZOSObjectDocumentProvider_save;
	public static String ZOSConsole_created;
	public static String ZOSConsole_saved;
	public static String ZOSConsole_deleted;
	public static String ZOSObjectEditorInput_fetch;
	public static String ZOSObjectEditorInput_OpeningTheEditorWasCancelled;
	public static String ZOSUIUtilities_fetching;
	public static String ZOSMFConnectionCustomizer_zosmf_use_ftp_for_files;
	
	public static String Attribute_UserGroup;
	public static String Attribute_GroupGroup;
	public static String Attribute_OtherGroup;
	public static String Attribute_Read;
	public static String Attribute_Write;
	public static String Attribute_Execute;
	public static String Attribute_Cascade;
	public static String Attribute_Octal;
	public static String Attribute_Attributes;
	public static String Attribute_Bytes;
	public static String Attribute_Owner;
	public static String Attribute_Size;
	public static String Attribute_Group;
	public static String Attribute_Message;
	public static String Attribute_Modified;
	public static String ExportCancelledException_msg_cancelled;
	public static String SaveAsDialog_text;
	public static String SaveAsDialog_message;
	public static String SaveAsDialog_fileLabel;
	public static String SaveAsDialog_file;
	public static String SaveAsDialog_overwriteQuestion;
	public static String SaveAsDialog_parent_folder;
	public static String SaveAsDialog_specify_parent;
	public static String SaveAsDialog_file_name_required;
	public static String SaveAsDialog_force_text;
	public static String SaveAsDialog_force_tooltip;
	public static String SaveAsDialog_overwriteMessage;
	public static String FolderDialog_text;
	public static String FolderDialog_message;
	public static String FolderDialog_fileLabel;
	public static String FolderDialog_file;
	public static String FolderDialog_parent_folder;
	public static String FolderDialog_specify_parent_folder;
	public static String FolderDialog_overwriteMessage;
	public static String FolderDialog_fileLabel_missing;
	public static String FileDialog_text;
	public static String FileDialog_message;
	public static String FileDialog_fileLabel;
	public static String FileDialog_overwriteMessage;
	public static String FileDialog_fileLabel_missing;
	public static String ZOSMFCustomizer_ftp_hyperlink_label;
	public static String ZOSMFCustomizer_ftp_default;
	public static String FtpConnectionCustomizer_Enable_MBCS_label;
	public static String FtpConnectionCustomizer_none;
	public static String FtpConnectionCustomizer_sbcs_local;
	public static String FtpConnectionCustomizer_sbcs_remote;
	public static String getdatasetsError0;
	
	public static String JobView_Enter_ID_Instruction;
	public static String JobView_ID_label;
	public static String Root_Project_Name;
	
	public static String ZOSConsole_zfsSaved;
	public static String ZOSConsole_zfsCreated;
	public static String ZOSConsole_dsnSaved;
	public static String ZOSConsole_dsnDeleted;
	public static String ZOSConsole_dsnCreated;
	public static String ZOSConsole_zfsFolderDeleted;
	public static String ZOSConsole_zfsFileDeleted;
	public static String ZOSConsole_jobDeleted;
	public static String DeleteAction_confirmDelete;
	public static String DeleteAction_areYouSureYouWantToDelete;
	public static String DeleteJobAction_unable_to_delete_job;
	public static String DeleteJobAction_delete_job_question;
	public static String DeleteJobAction_delete_job;
	public static String ZOSConnectionRequiredDialog_title_area_message;
	public static String ZOSConnectionRequiredDialog_title;
	public static String ZOSConnectionRequiredDialog_connection;
	public static String FtpConnectionCustomizer_Secure_checkbox_tooltip;
	public static String FtpConnectionCustomizer_Secure_Checkbox_label;
	public static String IZE0800W;
	
	public static String ConnectionDoesNotSupportJobs;
	public static String ConnectionDoesNotSupportDataSets;
	/**
	 * The space before the semicolon does not change the identifier, so the key NLS matches is
	 * ConnectionDoesNotSupportZFS.
	 */
	public static String ConnectionDoesNotSupportZFS ;
	
	public static String ZOSValidationUtilities_zfsDirectoryNameBlank_message;
	public static String ZOSValidationUtilities_zfsDirectoryNameInvalid_message;
	public static String ZOSValidationUtilities_zfsDirectoryNameTooLong_message;
	public static String ZOSValidationUtilities_zfsInvalidPathSegment_message;
	public static String ZOSValidationUtilities_zFSNameBlank_message;
	public static String ZOSValidationUtilities_zFSNameTooLong_message;
	public static String ZOSValidationUtilities_zFSNameInvalidCharacters_message;
	
	static {
		// populate the public message fields from the bundle
		NLS.initializeMessages(BUNDLE_NAME, ZOSCoreUIMessages.class);
	}

	/**
	 * Returns the same instance that getString reads. Callers that read keys from it directly get
	 * the raw pattern without MessageFormat substitution, and get MissingResourceException for an
	 * absent key instead of the "!key!" text that getString produces.
	 */
	public static ResourceBundle getBundle() {
		return RESOURCE_BUNDLE;
	}
	
	/**
	 * The key is built as the prefix plus aRecordFormat.toString() and resolved through the
	 * no-argument getString. A null format throws NullPointerException at toString() before any
	 * lookup happens.
	 */
	public static String toDisplayName(DataSet.RecordFormat aRecordFormat) {
		String key = DATA_SET_RECORD_FORMAT + aRecordFormat.toString();
		// No arguments are supplied, so a placeholder such as {0} in the display text is printed
		// literally, and a single apostrophe in it is consumed as a MessageFormat quote character.
		return getString(key);
	}
	
	/**
	 * Compares the code against PO, PS, VSAM, DA and PATH using exact, case-sensitive equals,
	 * checked in that order, and returns the matching NLS-filled field. A lower-case "po" matches
	 * none of them, and a null argument throws NullPointerException at the first equals call.
	 */
	public static String toDisplayName(String anOrganization) {
		
		if (anOrganization.equals("PO")) {
			return DataSet_Organization_PO;
		}
		if (anOrganization.equals("PS")) {
			return DataSet_Organization_PS;
		}
		if (anOrganization.equals("VSAM")) {
			return DataSet_Organization_VSAM;
		}
		if (anOrganization.equals("DA")) {
			return DataSet_Organization_DA;
		}
		if (anOrganization.equals("PATH")) {
			return DataSet_Organization_PATH;
		}
		
		// Any code outside the five known ones is returned unchanged as its own display text, so a
		// new organization type still shows something rather than causing an error.
		return anOrganization;
	}
	
	/**
	 * Same scheme as the record-format overload, using the JobStatus_ prefix: a status whose
	 * toString() is "WAITING" is looked up as "JobStatus_WAITING", and comes back as
	 * "!JobStatus_WAITING!" if the bundle lacks that key. A null status throws
	 * NullPointerException.
	 */
	public static String toDisplayName(IZOSConstants.JobStatus aJobStatus) {
		String key = JOB_STATUS + aJobStatus.toString();
		return getString(key);
	}

	/**
	 * Even with no arguments the text passes through MessageFormat. A message such as "can't" must
	 * therefore be written with a doubled apostrophe in the properties file, because a single one
	 * starts a quoted section and is dropped from the output.
	 */
	public static String getString(String key) {
		return getString(key, EMPTY_INSERTS);
	}

	/**
	 * Wraps one argument into an array so that it fills {0}. A null argument is still an array
	 * element and is printed as "null" rather than leaving {0} in place.
	 */
	public static String getString(String key, Object insert0) {
		return getString(key, new Object[]{insert0});
	}

	/**
	 * Two-argument form: insert0 fills {0} and insert1 fills {1}. The order of the parameters, not
	 * their position in the message text, decides which placeholder each one replaces.
	 */
	public static String getString(String key, Object insert0, Object insert1) {
		return getString(key, new Object[]{insert0, insert1});
	}
	
	/**
	 * Three-argument form, mapping the arguments to {0}, {1} and {2} in parameter order; callers
	 * needing more arguments pass their own array to the last overload.
	 */
	public static String getString(String key, Object insert0, Object insert1, Object insert2) {
		return getString(key, new Object[]{insert0, insert1, insert2});
	}
	
	/**
	 * Every other overload ends here. The pattern is fetched from the shared bundle and formatted
	 * with MessageFormat: for an example pattern "Fetching {0}" with inserts {"MY.DATA"}, the
	 * result is "Fetching MY.DATA". Only MissingResourceException is caught. A null key makes
	 * ResourceBundle.getString throw NullPointerException, and a malformed pattern makes
	 * MessageFormat throw IllegalArgumentException; both reach the caller.
	 */
	public static String getString(String key, Object[] inserts) {
		try {
			// Arguments beyond the highest placeholder are ignored. A placeholder with no matching
			// argument is printed as written: with one insert, "{1}" stays "{1}" in the result.
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), inserts);
		} catch (MissingResourceException e) {
			// Because key is a String, '!' + key is string concatenation, not character
			// arithmetic. Key "Foo_bar" therefore yields "!Foo_bar!", which makes a missing entry
			// visible in the UI instead of throwing.
			return '!' + key + '!';
		}
	}

	/**
	 * The private constructor blocks instantiation. NLS.initializeMessages works on static fields
	 * only, so no instance is ever needed.
	 */
	private ZOSCoreUIMessages() {
	}

	
}
