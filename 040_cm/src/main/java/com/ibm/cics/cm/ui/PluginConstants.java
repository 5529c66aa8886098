/*
 * Collects string identifiers for help contexts of the plugin's views, search screens, editors,
 * wizards, wizard pages, dialogs and preference pages, plus one report file extension. Only public
 * constants are declared, with no behaviour. Most values follow one pattern: the plugin prefix,
 * then a kind such as view_, dialog_, wizard_, editor_ or preferences_, then a name. When looking
 * up a context, go by the value rather than the constant's name.
 */
package com.ibm.cics.cm.ui;

/**
 * Constants for help context IDs and related plugin values.
 */
public class PluginConstants {
	/**
	 * The NON-NLS markers tell Eclipse string externalization tooling that these literals are not
	 * to be translated.
	 */
	final static String COPYRIGHT = 
		  "Licensed Materials - Property of Acme Software " //$NON-NLS-1$
		+ "5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright Acme Software 2008, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
		+ "Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * Help context ids for the configurations, groups and lists views.
	 */
	public static final String CONFIGURATIONS_VIEW_HELP_CTX_ID = "com.ibm.cics.cm.ui.view_configurations";
	
	public static final String GROUPS_VIEW_HELP_CTX_ID = "com.ibm.cics.cm.ui.view_groups";
	
	public static final String LISTS_VIEW_HELP_CTX_ID = "com.ibm.cics.cm.ui.view_lists";
	
	/**
	 * Search ids cover the search view and the search dialog, with separate ids for group, list
	 * and history searches.
	 */
	public static final String SEARCH_VIEW_HELP_CTX_ID = "com.ibm.cics.cm.ui.view_search";
	
	public static final String SEARCH_DIALOG_HELP_CTX_ID = "com.ibm.cics.cm.ui.dialog_search";
	
	public static final String SEARCH_GROUPS_HELP_CTX_ID = "com.ibm.cics.cm.ui.search_groups";
	
	public static final String SEARCH_LISTS_HELP_CTX_ID = "com.ibm.cics.cm.ui.search_lists";
	
	public static final String SEARCH_HISTORY_HELP_CTX_ID = "com.ibm.cics.cm.ui.search_history";
	
	/**
	 * History has one id for its view and another for its date range.
	 */
	public static final String HISTORY_VIEW_HELP_CTX_ID = "com.ibm.cics.cm.ui.view_history";
	
	public static final String HISTORY_DATE_RANGE_HELP_CTX_ID = "com.ibm.cics.cm.ui.view_history_daterange";
	
	/**
	 * Id for the compare editor; the replace dialog below uses the same kind of identifier,
	 * although its constant name omits HELP.
	 */
	public static final String COMPARE_HELP_CTX_ID = "com.ibm.cics.cm.ui.compare_editor";
	
	public static final String COPY_REPLACE_DIALOG_CTX_ID = "com.ibm.cics.cm.ui.replace_dialog";
	
	/**
	 * Two preference page ids: the main page and the limit page.
	 */
	public static final String PREFERENCE_PAGE_HELP_CTX_ID = "com.ibm.cics.cm.ui.preferences_main";
	
	public static final String PREFERENCE_PAGE_LIMIT_HELP_CTX_ID = "com.ibm.cics.cm.ui.preferences_limit";
	
	/**
	 * Change package ids: the view, the editor, the new-package wizard, and the package actions
	 * wizard with its confirm, backout and scheme variants.
	 */
	public static final String CHANGEPACKAGES_VIEW_HELP_CTX_ID = "com.ibm.cics.cm.ui.view_changepackages";

	public static final String CHANGEPACKAGE_EDITOR_HELP_CTX_ID = "com.ibm.cics.cm.ui.editor_changepackage";
	
	public static final String NEWPACKAGE_WIZARD_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizard_newpackage";
	
	public static final String CPACTIONS_WIZARD_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizard_packageactions";
	
	public static final String CPACTIONS_CONFIRM_WIZARD_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizard_cp_actions_confirm";
	
	public static final String CPACTIONS_BACKOUT_WIZARD_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizard_cp_actions_backout";
	
	public static final String CPACTIONS_SCHEME_WIZARD_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizard_cp_actions_scheme";
	
	/**
	 * Dialog ids for adding package commands, connections and transvar entries, for editing a
	 * transvar entry, and for removing package commands.
	 */
	public static final String ADDCOMMANDS_DIALOG_HELP_CTX_ID = "com.ibm.cics.cm.ui.dialog_addpackagecommands";
	
	public static final String ADDCONNECTIONS_DIALOG_HELP_CTX_ID = "com.ibm.cics.cm.ui.dialog_addconnections";
	
	public static final String ADDTRANSVAR_DIALOG_HELP_CTX_ID = "com.ibm.cics.cm.ui.dialog_addtransvar";
	
	public static final String EDITTRANSVAR_DIALOG_HELP_CTX_ID = "com.ibm.cics.cm.ui.dialog_edittransvar";
	
	public static final String REMOVECOMMANDS_DIALOG_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizard_removepackagecommands";
	
	public static final String NEWCONFIGURATION_WIZARD_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizard_newconfiguration";

	/**
	 * Migration scheme ids: the new-scheme wizard, the add migration path dialog, the scheme-level
	 * transvar dialog, the view and the editor.
	 */
	public static final String NEWMIGRATIONSCHEME_WIZARD_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizard_newmigrationscheme";
	
	public static final String ADD_MIGRATION_PATH_HELP_CTX_ID = "com.ibm.cics.cm.ui.dialog_addmigrationpath";
	
	public static final String ADDTRANSVAR_SCHEME_DIALOG_HELP_CTX_ID = "com.ibm.cics.cm.ui.dialog_addtransvar_scheme";
	
	/**
	 * Ids for the configuration editor and the CSD install dialog.
	 */
	public static final String CONFIGURATION_EDITOR_HELP_CTX_ID = "com.ibm.cics.cm.ui.editor_configuration";
	
	public static final String CSD_INSTALL_DIALOG_HELP_CTX_ID = "com.ibm.cics.cm.ui.dialog_csd_install";
	
	public static final String MIGRATION_SCHEME_VIEW_HELP_CTX_ID = "com.ibm.cics.cm.ui.view_migrationscheme";

	public static final String MIGRATION_SCHEME_EDITOR_HELP_CTX_ID = "com.ibm.cics.cm.ui.editor_migrationscheme";
		
	/**
	 * One id for the wizard and one for each of its loading, select and confirm pages, so each
	 * page can carry its own help.
	 */
	public static final String CP_ADD_SYSGRP_MEMBER_WIZARD_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizard_packageAddSysGrpMember";
	public static final String CP_ADD_SYSGRP_MEMBER_LOADING_WIZARDPAGE_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizardPage_packageSysGrpLoading";
	public static final String CP_ADD_SYSGRP_MEMBER_SELECT_WIZARDPAGE_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizardPage_packageSysGrpSelect";
	public static final String CP_ADD_SYSGRP_MEMBER_CONFIRM_WIZARDPAGE_HELP_CTX_ID = "com.ibm.cics.cm.ui.wizardPage_packageSysGrpConfirm";
	
	public static final String SYSTEM_OPTIONS_DIALOG_HELP_CTX_ID = "com.ibm.cics.cm.ui.dialog_system_options";

	/**
	 * DA ids add an extra da. segment after the plugin prefix.
	 */
	public static final String DA_EDITOR_SELECTION_DIALOG_HELP_CTX_ID = "com.ibm.cics.cm.ui.da.editor_selection";
	public static final String DA_GRPLIST_GROUP_ADD_DIALOG_CTX_ID = "com.ibm.cics.cm.ui.da.grplist_group_add";
	public static final String DA_REPORT_QUERY_EDITOR_PAGE_CTX_ID = "com.ibm.cics.cm.ui.da.report_query_editor_page";
	public static final String DA_REPORT_VIEWER_CTX_ID = "com.ibm.cics.cm.ui.da.report_viewer";
	/**
	 * File extension for reports, given without a leading dot; unlike the other constants it is
	 * not a help context id.
	 */
	public static final String DA_REPORT_FILE_EXTENSION = "dar"; //$NON-NLS-1$
}
