/*
 * Holds string constants shared across the UI code: Eclipse help context IDs for views, editors,
 * selection dialogs, property pages and wizards, two preference keys, and IDs for an editor, a
 * project nature, a builder and wizard and preference pages. Eclipse matches these IDs by exact
 * string, so changing a value points the code at whatever is registered under the new string.
 */
package com.ibm.cics.zos.ui;

/**
 * Common Constant definitions
 */
public class ZOSUIPluginConstants {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Help context IDs, matched exactly by the Eclipse help system when help is requested for the
	 * view, editor or dialog.
	 */
	public static final String DATASETS_VIEW_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.view_datasets"; //$NON-NLS-1$
	public static final String JOBS_VIEW_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.view_jobs"; //$NON-NLS-1$
	public static final String DATASETS_EDITOR_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.view_data_set_entry_editor"; //$NON-NLS-1$
	public static final String HFS_VIEW_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.view_zos_unix_files"; //$NON-NLS-1$
	public static final String JOBSPOOL_EDITOR_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.view_job_spool"; //$NON-NLS-1$
	public static final String ZOS_CONSOLE_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.console_context"; //$NON-NLS-1$
	public static final String ZOS_UNIX_EDITOR_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.view_zfs_file_editor"; //$NON-NLS-1$
	public static final String DATASETS_SELECT_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.select_datasets"; //$NON-NLS-1$
	public static final String ZOS_UNIX_SELECT_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.select_zfs"; //$NON-NLS-1$
	public static final String RESOURCE_PROPERTY_PAGE_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.zfs_resource_properties"; //$NON-NLS-1$
	public static final String SAVEAS_CTX_ID = "com.ibm.cics.zos.core.ui.zfs_save_as"; //$NON-NLS-1$

	/**
	 * Used as preference keys by ZOSUIPreferenceInitializer, which gives both a default of false.
	 */
	public static final String OVERRIDE_FILE_EXISTS = "OVERRIDE_FILE_EXISTS"; //$NON-NLS-1$
	public static final String SHOW_HIDDEN = "SHOW_HIDDEN"; //$NON-NLS-1$


	/**
	 * Wizard help context IDs follow the same com.ibm.cics.zos.core.ui prefix as the view and
	 * editor help IDs above.
	 */
	public static final String ZOS_NEW_FOLDER_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.new_folder_wizard"; //$NON-NLS-1$
	public static final String ZOS_NEW_DATASET_MEMBER_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.new_dataset_member_wizard"; //$NON-NLS-1$
	public static final String ZOS_EXPORT_RESOURCE_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.export_resource_wizard"; //$NON-NLS-1$
	public static final String ZOS_NEW_FILE_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.new_file_wizard"; //$NON-NLS-1$
	public static final String ZOS_NEW_DATASET_HELP_CTX_ID = "com.ibm.cics.zos.core.ui.new_dataset_wizard"; //$NON-NLS-1$

	/**
	 * A help context ID, separate from JCL_EDITOR_ID below, which names the editor itself.
	 */
	public static final String JCL_EDITOR_HELP_ID = "com.ibm.cics.zos.core.ui.jcl_editor";

	public static final String JCL_EDITOR_ID ="com.ibm.cics.jcl_editor";
	/**
	 * Nature and builder IDs use the com.ibm.cics.zos.ui prefix, not the core.ui prefix used by
	 * the help IDs.
	 */
	public static final String NATURE_ID = "com.ibm.cics.zos.ui.nature"; //$NON-NLS-1$
	public static final String BUILDER_ID = "com.ibm.cics.zos.ui.builder"; //$NON-NLS-1$

	/**
	 * Plain lowercase values without the dotted prefix used by the other IDs.
	 */
	public static final String CICS_JCL = "jcl";
	public static final String NEW_PROJECT_WIZARD_PAGE = "com.ibm.cics.zos.core.ui.jcl_project_wizard";
	public static final String JCL_EDITOR_PREFERENCE_PAGE = "com.ibm.cics.zos.core.ui.jcl_preference_page";
	public static final String CICS_JCT = "jct";

}
