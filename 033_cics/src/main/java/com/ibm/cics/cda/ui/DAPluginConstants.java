package com.ibm.cics.cda.ui;

public class DAPluginConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2010, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public static final String DEPLOYMENTASSISTANTPROJECTS_VIEW_ID = "com.ibm.cics.cda.ui.deploymentassistantprojects";

	/**
	 * The standard Eclipse Project Explorer view id, used where behaviour must also apply outside
	 * the DA projects view.
	 */
	public static final String NAVIGATOR_PROJECT_EXPLORER_VIEW_ID = "org.eclipse.ui.navigator.ProjectExplorer";
	
	/** action context ID for the Deployment Assistant projects */
	public static final String DEPLOYMENTASSISTANTPROJECTS_CONTEXT_ID = "com.ibm.cics.cda.ui.deploymentassistantprojects.context";

	/** Help Context Id for the z/OS Job Monitor view */
	public static final String JOB_VIEW_HELP_CTX_ID = "com.ibm.cics.cda.ui.view_zos_job"; //$NON-NLS-1$

	/** Help Context Id for the System Log view */
	public static final String SYSLOG_VIEW_HELP_CTX_ID = "com.ibm.cics.cda.ui.view_system_log"; //$NON-NLS-1$

	/** Help Context Id for the z/OS Command view */
	public static final String ZOS_COMMAND_VIEW_HELP_CTX_ID = "com.ibm.cics.cda.ui.view_zos_command"; //$NON-NLS-1$

	/** Help Context Id for the CICS Region Property Page */
	public static final String REGION_PROPERTY_PAGE_HELP_CTX_ID = "com.ibm.cics.cda.ui.region_property_page"; //$NON-NLS-1$

	/**
	 * Upper bound on the rows the system log view keeps.
	 */
	public static final int SYSLOG_ROW_LIMIT = 250000;

	public static final String CREATE_CICSPLEX_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_create_cicsplex"; //$NON-NLS-1$

	public static final String CLONE_REGION_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_clone_region"; //$NON-NLS-1$

	public static final String CLONE_UNMANAGED_REGION_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_clone_unmanaged_region"; //$NON-NLS-1$

	public static final String PLEXIFY_REGION_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_plexify_region"; //$NON-NLS-1$

	public static final String NEW_CICS_GROUP_HELP_CTX_ID = "com.ibm.cics.cda.ui.dialog_create_group"; //$NON-NLS-1$

	public static final String EDIT_CICS_GROUP_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_edit_group"; //$NON-NLS-1$

	public static final String REMOVE_CICS_GROUP_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_remove_group"; //$NON-NLS-1$

	public static final String NEW_DAPROJECT_WIZARD_CTX_ID = "com.ibm.cics.cda.ui.wizard_create_daproject"; //$NON-NLS-1$

	public static final String REDISCOVER_DAPROJECT_WIZARD_CTX_ID = "com.ibm.cics.cda.ui.wizard_rediscover_daproject"; //$NON-NLS-1$
	
	public static final String DISCOVER_SYSPLEX_MVSIMAGES_CTX_ID = "com.ibm.cics.cda.ui.wizard_discover_sysplex_mvsimages"; //$NON-NLS-1$

	public static final String DISCOVER_MVSIMAGE_SUBSYSTEMS_CTX_ID = "com.ibm.cics.cda.ui.wizard_discover_mvsimage_subsystems"; //$NON-NLS-1$

	public static final String DISCOVER_WUI_CTX_ID = "com.ibm.cics.cda.ui.wizard_discover_wui"; //$NON-NLS-1$

	public static final String DA_PROJECTS_VIEW_CTX_ID = "com.ibm.cics.cda.ui.view_da_projects"; //$NON-NLS-1$

	public static final String NEW_REGION_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_new_region"; //$NON-NLS-1$

	public static final String EDIT_TAGS_DIALOG_HELP_CTX_ID = "com.ibm.cics.cda.ui.edit_tags_dialog"; //$NON-NLS-1$

	public static final String CREATE_CWP_WIZARD_HELP_CTX_ID = "com.ibm.cics.cda.ui.wizard_create_cwp"; //$NON-NLS-1$

	public static final String DELETE_MODEL_ELEMENT_DIALOG_HELP_CTX_ID = "com.ibm.cics.cda.ui.delete_model_element_dialog"; //$NON-NLS-1$

	public static final String START_POLICY_UI_HELP_CTX_ID = "com.ibm.cics.cda.ui.start_policy_ui"; //$NON-NLS-1$

	public static final String STOP_POLICY_UI_HELP_CTX_ID = "com.ibm.cics.cda.ui.stop_policy_ui"; //$NON-NLS-1$
 
    /**
     * Preferences CDA page
     */
    public static String PREFERENCES_DA = "com.ibm.cics.cda.ui.preference_da"; //$NON-NLS-1$

}
