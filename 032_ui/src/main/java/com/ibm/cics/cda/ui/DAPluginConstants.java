package com.ibm.cics.cda.ui;

/**
 * Constants used throughout the deployment workbench plugin
 * 
 */
public class DAPluginConstants {

	/**
	 * The help context and view ids below are looked up by their string value, so changing a value
	 * breaks the link to whatever is registered under the old one. The field names stay as they
	 * are, spelling included, because callers refer to them. PREFERENCES_DA is not final, so it
	 * can be reassigned at run time, unlike the other ids. SYSLOG_ROW_LIMIT is a suggested count
	 * of log lines to read, not a limit this class enforces.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** Deployment Projects view id */
	public static final String DEPLOYMENTASSISTANTPROJECTS_VIEW_ID = "com.ibm.cics.cda.ui.deploymentassistantprojects"; //$NON-NLS-1$

	/** Project Explorer navigator view id */
	public static final String NAVIGATOR_PROJECT_EXPLORER_VIEW_ID = "org.eclipse.ui.navigator.ProjectExplorer"; //$NON-NLS-1$

	/** Deployment Projects context id */
	public static final String DEPLOYMENTASSISTANTPROJECTS_CONTEXT_ID = "com.ibm.cics.cda.ui.deploymentassistantprojects.context"; //$NON-NLS-1$

	/** CDA Job view help context id */
	public static final String JOB_VIEW_HELP_CTX_ID = "com.ibm.cics.cda.ui.view_zos_job"; //$NON-NLS-1$

	/** CDA System Log view help context id. */
	public static final String SYSLOG_VIEW_HELP_CTX_ID = "com.ibm.cics.cda.ui.view_system_log"; //$NON-NLS-1$

	/** CDA zOS Command View help context id */
	public static final String ZOS_COMMAND_VIEW_HELP_CTX_ID = "com.ibm.cics.cda.ui.view_zos_command"; //$NON-NLS-1$
	
	/** CDA Region Property Page help context id. */
	public static final String REGION_PROPERTY_PAGE_HELP_CTX_ID = "com.ibm.cics.cda.ui.region_property_page"; //$NON-NLS-1$
	
	/**
	 * Suggested Last Log lines to read
	 */
	public static final int SYSLOG_ROW_LIMIT = 250000;

	/** CDA Create CICSPlex wizard help context id */
	public static final String CREATE_CICSPLEX_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_create_cicsplex"; //$NON-NLS-1$

	/** CDA Clone Region wizard help context id */
	public static final String CLONE_REGION_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_clone_region"; //$NON-NLS-1$
	
	/** CDA Clone Unmanaged Region wizard help context id */
	public static final String CLONE_UNMANAGED_REGION_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_clone_unmanaged_region"; //$NON-NLS-1$

	/** CDA Plexify Regions wizard help context id */
	public static final String PLEXIFY_REGION_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_plexify_region"; //$NON-NLS-1$

	/** CDA Deprovision Region wizard help context id */
	public static final String DEPROVISION_REGION_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_deprovision_region"; //$NON-NLS-1$

	/** CDA New CICS Group dialog help context id */
	public static final String NEW_CICS_GROUP_HELP_CTX_ID = "com.ibm.cics.cda.ui.dialog_create_group"; //$NON-NLS-1$

	/** CDA Edit CICS Group help context. */
	public static final String EDIT_CICS_GROUP_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_edit_group"; //$NON-NLS-1$

	/** CDA Delete CICS Group help context. */
	public static final String REMOVE_CICS_GROUP_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_remove_group"; //$NON-NLS-1$

	/** CDA New DAProject wizard help context id */
	public static final String NEW_DAPROJECT_WIZARD_CTX_ID = "com.ibm.cics.cda.ui.wizard_create_daproject"; //$NON-NLS-1$

	/** CDA Rediscover DAProject wizard help context id */
	public static final String REDISCOVER_DAPROJECT_WIZARD_CTX_ID = "com.ibm.cics.cda.ui.wizard_rediscover_daproject"; //$NON-NLS-1$

	/** CDA Discover MVSImages help context id */
	public static final String DISCOVER_SYSPLEX_MVSIMAGES_CTX_ID = "com.ibm.cics.cda.ui.wizard_discover_sysplex_mvsimages"; //$NON-NLS-1$

	/** CDA Discover subsystems help context id */
	public static final String DISCOVER_MVSIMAGE_SUBSYSTEMS_CTX_ID = "com.ibm.cics.cda.ui.wizard_discover_mvsimage_subsystems"; //$NON-NLS-1$

	/** CDA Discover WUI help context id */
	public static final String DISCOVER_WUI_CTX_ID = "com.ibm.cics.cda.ui.wizard_discover_wui"; //$NON-NLS-1$

	/** CDA DA Projects view help context id */
	public static final String DA_PROJECTS_VIEW_CTX_ID = "com.ibm.cics.cda.ui.view_da_projects"; //$NON-NLS-1$

	/**
	 * New Region wizard help context id
	 */
	public static final String NEW_REGION_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_new_region"; //$NON-NLS-1$

	/**
	 * Edit Tags dialog help context id
	 */
	public static final String EDIT_TAGS_DIALOG_HELP_CTX_ID = "com.ibm.cics.cda.ui.edit_tags_dialog"; //$NON-NLS-1$

	/** Create CWP Wizard */
	public static final String CREATE_CWP_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_create_cwp"; //$NON-NLS-1$

	/** Delete Model Element dialog */
	public static final String DELETE_MODEL_ELEMENT_DIALOG_HELP_CTX_ID = "com.ibm.cics.cda.ui.delete_model_element_dialog"; //$NON-NLS-1$

	/** Start Policy UI dialog */
	public static final String START_POLICY_UI_HELP_CTX_ID = "com.ibm.cics.cda.ui.start_policy_ui"; //$NON-NLS-1$

	/** Stop Policy UI dialog */
	public static final String STOP_POLICY_UI_HELP_CTX_ID = "com.ibm.cics.cda.ui.stop_policy_ui"; //$NON-NLS-1$

	/** Name transform rules dialog */
	public static final String NAME_TRANSOFRM_RULES_DIALOG_HELP_CTX_ID = "com.ibm.cics.cda.ui.name_transform_rules_dialog"; //$NON-NLS-1$
	
	/** DA preferences page id */
	public static String PREFERENCES_DA = "com.ibm.cics.cda.ui.preference_da"; //$NON-NLS-1$
	

}
