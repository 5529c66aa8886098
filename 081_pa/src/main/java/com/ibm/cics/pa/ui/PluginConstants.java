/*
 * Collects the identifiers the UI shares: ids for views, editors, commands, menus, dialogs,
 * preference pages and help contexts, plus property keys, file suffixes, table aliases and fixed
 * column lists. Every field of an interface is implicitly public, static and final, so the
 * explicit final modifiers change nothing, and implementing classes see the names unqualified.
 * Most values are compile-time constants that are copied into the classes using them. The calendar
 * labels, the column arrays and the Object-typed markers are not constants, so reading any of them
 * initializes the interface, and that initialization loads the messages bundle. Several ids hold
 * the same string under two names.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

/**
 * Defines key constants that can be used to identify different parts of the
 * CICS PA runtime.
 * 
 */
@SuppressWarnings("nls")
public interface PluginConstants {

  final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2008, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  /**
   * The Id of the Project Explorer view.
   */
  final String CICS_PA_EXPLORER_VIEW = "org.eclipse.ui.navigator.ProjectExplorer"; //$NON-NLS-1$

  final String CICS_PA_EDITOR = "com.ibm.cics.pa.ui.sheeteditor"; //$NON-NLS-1$
  
  final String CICS_PA_EDITOR_MULTI = "com.ibm.cics.pa.ui.sheeteditor_multi"; //$NON-NLS-1$

  final String CICS_PA_REGION_VIEW = "com.ibm.cics.pa.ui.regionview"; //$NON-NLS-1$
  
  final String CICS_PA_PERFORMANCE_VIEW = "com.ibm.cics.pa.ui.performance_record"; //$NON-NLS-1$
  
  final String CICS_PA_EDITOR_CHART = "com.ibm.cics.pa.ui.charteditor"; //$NON-NLS-1$

  final String CICS_PA_NAVIGATOR = "com.ibm.cics.pa.ui.navigator"; //$NON-NLS-1$
  
  /**
   * Same string as CICS_PA_INTERVAL_TRACKER_VIEW, so both names refer to one view id and a
   * comparison by value cannot tell them apart.
   */
  final String CICS_PA_PLOT_VIEW = "com.ibm.cics.pa.ui.plotview"; //$NON-NLS-1$
  
  final String CICS_PA_OUTLINE_VIEW = "com.ibm.cics.pa.ui.view_outline"; //$NON-NLS-1$
  
  /**
   * Same string as CICS_PA_VIEW_PIE, so the editor id and the view id are one value.
   */
  final String CICS_PA_EDITOR_PIE = "com.ibm.cics.pa.ui.pie_editor"; //$NON-NLS-1$
  
  // command for retrieving data
  final String CICS_PA_COMMAND_DATA_TERRIER = "com.ibm.cics.pa.ui.command.terrier"; //$NON-NLS-1$

  // Menus for retrieving data and setting data types
  final String CICS_PA_MENU_DATA_TERRIER = "com.ibm.cics.pa.ui.dataterrier.menu"; //$NON-NLS-1$

  
  /**
   * The column-definition helper names its logger with this value. Because it is a compile-time
   * constant, that use is inlined and does not initialize this interface.
   * CICS_PA_LOGGER_HANDLER_UI holds the same string.
   */
  final String CICS_PA_PLUGIN_BUNDLE = "com.ibm.cics.pa.ui"; //$NON-NLS-1$
  
  final String CICS_PA_CHART_FACTORY = "com.ibm.cics.pa.ui.chartmodel"; //$NON-NLS-1$

  /**
   * Perspective ID
   */
  final String CICS_PA_PERSPECTIVE_ID = "com.ibm.cics.pa.ui.perspective"; //$NON-NLS-1$

  /**
   * Menu and command ids below come in pairs, the menu under "menus." and the command under
   * "commands.". The trailing names do not always match (detail_breakdown against detail), so copy
   * each id exactly rather than deriving one from the other.
   */
  final String CICS_PA_MENU_SPREADSHEET ="com.ibm.cics.pa.ui.menus.spreadsheet";//$NON-NLS-1$

  final String CICS_PA_COMMAND_SPREADSHEET ="com.ibm.cics.pa.ui.commands.spreadsheet";//$NON-NLS-1$

  final String CICS_PA_MENU_VIZUALISATION = "com.ibm.cics.pa.ui.menus.vizualization";//$NON-NLS-1$

  final String CICS_PA_COMMAND_VIZUALISATION = "com.ibm.cics.pa.ui.commands.vizualization";//$NON-NLS-1$

  final String CICS_PA_MENU_STATS = "com.ibm.cics.pa.ui.menus.stats";//$NON-NLS-1$

  final String CICS_PA_COMMAND_STATS = "com.ibm.cics.pa.ui.commands.stats";//$NON-NLS-1$

  final String CICS_PA_MENU_TABLES = "com.ibm.cics.pa.ui.menus.tables";//$NON-NLS-1$

  final String CICS_PA_COMMAND_TABLES = "com.ibm.cics.pa.ui.commands.tables";//$NON-NLS-1$

  final String CICS_PA_MENU_DETAIL_BREAKDOWN = "com.ibm.cics.pa.ui.menus.detail_breakdown";//$NON-NLS-1$

  final String CICS_PA_COMMAND_DETAIL_BREAKDOWN = "com.ibm.cics.pa.ui.commands.detail";//$NON-NLS-1$

  final String CICS_PA_MENU_TIMELINE = "com.ibm.cics.pa.ui.menus.timeline";//$NON-NLS-1$

  final String CICS_PA_COMMAND_TIMELINE = "com.ibm.cics.pa.ui.commands.timeline";//$NON-NLS-1$

  
  
  final String CICS_PA_COMMANDS_MSG = "com.ibm.cics.pa.ui.commands.msg"; //$NON-NLS-1$
  
  final String CICS_PA_COMMAND_MENU = "com.ibm.cics.pa.ui.commandMenu"; //$NON-NLS-1$

  final String CICS_PA_COMMAND_SELECTALL = "com.ibm.cics.pa.ui.commandSelectAll"; //$NON-NLS-1$

  //   Menu and command for user dates
  final String CICS_PA_MENU_USEDATES = "com.ibm.cics.pa.ui.menus.usedates"; //$NON-NLS-1$
  
  final String CICS_PA_COMMAND_USEDATES = "com.ibm.cics.pa.ui.commands.usedates"; //$NON-NLS-1$
  
  final String CICS_PA_MENU_TABHISTORY = "com.ibm.cics.pa.ui.menus.tableHistory"; //$NON-NLS-1$

  // FACTORY id's
  // used to identify the Extract wizard
  final String CICS_PA_DATA_EXTRACT_FACTORY = "com.ibm.cics.pa.ui.dataextract"; //$NON-NLS-1$
  
  // used to identify the remote data request page
  final String CICS_PA_REMOTE_DATA_FACTORY = "com.ibm.cics.pa.ui.remote.factory"; //$NON-NLS-1$
  
  // Preferences 
  final String CICS_PA_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.preferences_PAMainPreferencePage"; //$NON-NLS-1$
  /**
   * The preference page ids mix naming styles, with some using a preferences_ prefix and others a
   * _preferences suffix, so each must be copied exactly.
   */
  final String CICS_PA_CONNECTIONS_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.connection_preferences"; //$NON-NLS-1$
  final String CICS_PA_COLORS_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.colors_preferences"; //$NON-NLS-1$
  final String CICS_PA_CATEGORIZATIONS_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.categorizations_preferences"; //$NON-NLS-1$
  final String CICS_PA_APPEARANCE_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.preferences_appearance"; //$NON-NLS-1$


  /**
   * Identical to CICS_PA_PLUGIN_BUNDLE.
   */
  final String CICS_PA_LOGGER_HANDLER_UI = "com.ibm.cics.pa.ui"; //$NON-NLS-1$

  //dialogs
  final String CICS_PA_MENU_PROPERTIES = "com.ibm.cics.pa.ui.menus.propertyView"; //$NON-NLS-1$

  final String CICS_PA_COMMAND_PROPERTIES = "com.ibm.cics.pa.ui.commands.properties"; //$NON-NLS-1$

  final String CICS_PA_TIMELINE_DATE_DIALOG = "com.ibm.cics.pa.ui.date_dialog";//$NON-NLS-1$

  final String CICS_PA_TABLETREE_DIALOG = "com.ibm.cics.pa.ui.tables_dialog";//$NON-NLS-1$

  final String CICS_PA_CATEGORY_DIALOG = "com.ibm.cics.pa.ui.category_dialog";//$NON-NLS-1$
  
  final String CICS_PA_SHEETVIEW_TEMPLATE_DIALOG = "com.ibm.cics.pa.ui.sheetview_template_dialog";//$NON-NLS-1$
  
  /**
   * Bare extensions without a dot; the SUFFIX constants below add it.
   */
  final String CICS_PA_CSV = "csv";//$NON-NLS-1$ 
  
  final String CICS_PA_CPA = "cpa";//$NON-NLS-1$
  
  final String CICS_PA_XML = "xml";//$NON-NLS-1$
  
  /**
   * A char plus a String concatenates, giving ".csv". Both operands are constants, so the result
   * is still a compile-time constant.
   */
  final String CICS_PA_SUFFIX_CSV = '.'+CICS_PA_CSV;  //$NON-NLS-1$
  
  final String CICS_PA_SUFFIX_CPA = '.'+CICS_PA_CPA; //$NON-NLS-1$

  final String CICS_PA_DATE_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.preferences.dateDialog";//$NON-NLS-1$
  

  // identifies the connection category
  final String PA_CONNECTION_CATEGORY = "com.ibm.cics.pa.connection"; //$NON-NLS-1$   
  
  // identifies the connection descriptor
  final String DB_CONNECTION_DESCRIPTOR = PA_CONNECTION_CATEGORY + ".db";// name of database connection //$NON-NLS-1$ 

  final String CICS_PA_CONNECTIONS_VIEW = "com.ibm.cics.pa.ui.connection_explorer"; //$NON-NLS-1$
  
  /**
   * Duplicates CICS_PA_EDITOR_PIE.
   */
  final String CICS_PA_VIEW_PIE = "com.ibm.cics.pa.ui.pie_editor"; //$NON-NLS-1$
  
  final String CICS_PA_OVERVIEW_SHEET = "com.ibm.cics.pa.ui.sheetoverview"; //$NON-NLS-1$
  
  final String CICS_PA_OVERVIEW = "com.ibm.cics.pa.ui.overview"; //$NON-NLS-1$
  
  final String CICS_PA_ALERTS_VIEW = "com.ibm.cics.pa.ui.alertsview"; //$NON-NLS-1$

  final String CICS_PA_PERFORMANCE_ALERTS_VIEW = "com.ibm.cics.pa.ui.performance_alertsview"; //$NON-NLS-1$
  
  final String ALERT_PAGE_SIZE = "ALERT_PAGE_SIZE"; //$NON-NLS-1$

  // Property keys
  final String CONNECTION_PROPERTY = "CONNECTION";   //$NON-NLS-1$
	
  final String TABLE_PROPERTY = "TABLE"; //$NON-NLS-1$
	
  /**
   * The stored value is "AFTER_CHECK", not the field name, and BEFORE_ENABLED likewise holds
   * "BEFORE_CHECK"; anything keyed by these must use the values.
   */
  final String AFTER_ENABLED = "AFTER_CHECK"; //$NON-NLS-1$

  final String BEFORE_ENABLED = "BEFORE_CHECK"; //$NON-NLS-1$

  final String LAST_PERFORMANCE_TABLE = "lastperf"; //$NON-NLS-1$
  
  /**
   * Not a constant expression: it is evaluated once, when the interface initializes, by a lookup
   * in the messages bundle for the default locale at that moment. A missing key yields the label
   * "!TimelineAssistDialog.2!".
   */
  final String BEFORE_CALENDAR = Messages.getString("TimelineAssistDialog.2"); //$NON-NLS-1$

  final String AFTER_CALENDAR = Messages.getString("TimelineAssistDialog.3"); //$NON-NLS-1$

  /**
   * The value "PRE32_TABLE" differs from the field name; use the field, not a guessed string.
   */
  final String OLDTABLE = "PRE32_TABLE"; //$NON-NLS-1$
  
  final String TABLE_HISTORY = "TABLE_HISTORY"; //$NON-NLS-1$
  
  final String EXPLORER_SUMMARY = "EXPLORER_SUMMARY"; //$NON-NLS-1$
  
  final String BUILDER_ID = "com.ibm.cics.pa.ui.pabuilder"; //$NON-NLS-1$

  final String VIEW_CATEGORY = "com.ibm.cics.pa.category"; //$NON-NLS-1$

  final String NATURE_ID = "com.ibm.cics.pa.ui.panature"; //$NON-NLS-1$

  final String LINKAGE_PAGE = "com.ibm.cics.pa.ui.linkage_page"; //$NON-NLS-1$

  final String CATEGORY_PAGEID = "com.ibm.cics.pa.ui.category_page"; //$NON-NLS-1$

  final String CICS_PA_DATA_TERRIER_DIALOG = "com.ibm.cics.pa.ui.data_dialog"; //$NON-NLS-1$

  final String CICS_PA_REPORTVIEW = "com.ibm.cics.pa.ui.reportview"; //$NON-NLS-1$
  
  final String LIMIT_REPORT_GROUP = "LIMIT_REPORT_GROUP";   //$NON-NLS-1$

  final String CATEGORISATION_GROUP = "CATEGORISATION_GROUP";   //$NON-NLS-1$

  final String INPUT_PARAMETER_GROUP = "INPUT_PARAMETER_GROUP";   //$NON-NLS-1$

  final String CICS_PA_INPUT_PARAMETERS = "com.ibm.cics.pa.ui.input_dialog"; //$NON-NLS-1$

  final String CICS_PA_LINK_TRANSACTION = "com.ibm.cics.pa.ui.links.transaction"; //$NON-NLS-1$
  
  /**
   * The three filter ids end in hideres, hidecat and hidelim, for resources, categories and report
   * types as named by the fields.
   */
  final String CICS_PA_RESOURCE_FILTER = "com.ibm.cics.pa.ui.hideres"; //$NON-NLS-1$
  
  final String CICS_PA_CATEGORY_FILTER = "com.ibm.cics.pa.ui.hidecat"; //$NON-NLS-1$
  
  final String CICS_PA_REPORT_TYPE_FILTER = "com.ibm.cics.pa.ui.hidelim"; //$NON-NLS-1$
  
  final String CICS_PA_INCONTEXT = "com.ibm.cics.pa.ui.command.inContext"; //$NON-NLS-1$
		
  final String CICS_PA_INTERVAL_DIALOG = "com.ibm.cics.pa.ui.interval_dialog";//$NON-NLS-1$

  /**
   * Stored as the short key "EXCLUNAV".
   */
  final String EXCLUDE_UNAVAILABLE = "EXCLUNAV"; //$NON-NLS-1$
  
  
  // Alert commands
  final String CICS_PA_COMMAND_ALERTS_RUN = "com.ibm.cics.pa.ui.commands.alerts.run"; //$NON-NLS-1$

  final String CICS_PA_COMMAND_ALERTS_REFRESH = "com.ibm.cics.pa.ui.commands.alerts.refresh"; //$NON-NLS-1$

  /**
   * Unlike its neighbours, this value sits outside the "commands.alerts." namespace and ends in
   * resetColumns.
   */
  final String CICS_PA_COMMAND_ALERTS_RESET = "com.ibm.cics.pa.ui.commands.resetColumns"; //$NON-NLS-1$

  final String CICS_PA_COMMAND_ALERTS_HIDE = "com.ibm.cics.pa.ui.commands.alerts.hide"; //$NON-NLS-1$

  final String CICS_PA_COMMAND_RUN = "com.ibm.cics.pa.ui.commands.run_report1"; //$NON-NLS-1$

  final String CICS_PA_COMMAND_RUN2 = "com.ibm.cics.pa.ui.commands.run_report2"; //$NON-NLS-1$

  /**
   * These ids are named MENU but live under "commands.". Each ends with the lower-case form of a
   * short code defined further down: INT, EOD, USS, REQ, RRT.
   */
  final String CICS_PA_MENU_INT = "com.ibm.cics.pa.ui.commands.int";//$NON-NLS-1$

  final String CICS_PA_MENU_EOD = "com.ibm.cics.pa.ui.commands.eod";//$NON-NLS-1$

  final String CICS_PA_MENU_USS = "com.ibm.cics.pa.ui.commands.uss";//$NON-NLS-1$

  final String CICS_PA_MENU_REQ = "com.ibm.cics.pa.ui.commands.req";//$NON-NLS-1$

  final String CICS_PA_MENU_RRT = "com.ibm.cics.pa.ui.commands.rrt";//$NON-NLS-1$

    
  final String CICS_PA_COMMANDS_INTERVAL = "com.ibm.cics.pa.ui.commands.interval";//$NON-NLS-1$

  final String CICS_PA_COMMANDS_DATE = "com.ibm.cics.pa.ui.commands.date";//$NON-NLS-1$

  final String CICS_PA_MENU_YEAR = "com.ibm.cics.pa.ui.commands.period.year"; //$NON-NLS-1$

  final String CICS_PA_MENU_QUARTER = "com.ibm.cics.pa.ui.commands.period.quarter"; //$NON-NLS-1$
  
  final String CICS_PA_MENU_MONTH = "com.ibm.cics.pa.ui.commands.period.month"; //$NON-NLS-1$
  
  final String CICS_PA_MENU_WEEK = "com.ibm.cics.pa.ui.commands.period.week"; //$NON-NLS-1$
  
  /**
   * CICS_PA_MENU_DAY ends in "yesterday", and the next id ends in "overall", so the last segment
   * does not follow the field names.
   */
  final String CICS_PA_MENU_DAY = "com.ibm.cics.pa.ui.commands.period.yesterday"; //$NON-NLS-1$
  
  final String CICS_PA_MENU_OVERVIEW_DATEDIALOG = "com.ibm.cics.pa.ui.commands.period.overall"; //$NON-NLS-1$
  
  final String CICS_PA_COMMANDS_ALERTS_CRITICAL = "com.ibm.cics.pa.ui.alert.critical";//$NON-NLS-1$

  final String CICS_PA_COMMANDS_ALERTS_WARNING = "com.ibm.cics.pa.ui.alert.warning";//$NON-NLS-1$

  final String CICS_PA_COMMANDS_ALERTS_INFORMATION = "com.ibm.cics.pa.ui.alert.information";//$NON-NLS-1$

  /**
   * The TS and TG alert commands pair with the CICS_PA_TS_ALERT_TABLE and CICS_PA_TG_ALERT_TABLE
   * aliases below.
   */
  final String CICS_PA_COMMANDS_ALERTS_TS = "com.ibm.cics.pa.ui.alert.table.ts";//$NON-NLS-1$
  
  final String CICS_PA_COMMANDS_ALERTS_TG = "com.ibm.cics.pa.ui.alert.table.tg";//$NON-NLS-1$
  
  final String CICS_PA_COMMANDS_TABLE_DIALOG = "com.ibm.cics.pa.ui.commands.tabledialog1"; //$NON-NLS-1$
  
  final String CICS_PA_COMMANDS_INTERVAL_SWAP = "com.ibm.cics.pa.ui.commands.interval.swap";//$NON-NLS-1$
  
  final String CICS_PA_COMMANDS_ALERTS_TOOLS = "com.ibm.cics.pa.ui.commands.alerts.tools"; //$NON-NLS-1$ 
  
  final String link = "link";  //$NON-NLS-1$

  // Date Overview
  final String CICS_PA_MENU_DATES_OVERVIEW = "com.ibm.cics.pa.ui.dates.dialog"; //$NON-NLS-1$

  
  /**
   * This value is a prefix of the period.* menu ids above and of CICS_PA_COMMANDS_PERIOD1, so a
   * startsWith test on it would match all of them.
   */
  final String CICS_PA_COMMANDS_PERIOD = "com.ibm.cics.pa.ui.commands.period";//$NON-NLS-1$

  final String CICS_PA_COMMANDS_PERIOD1 = "com.ibm.cics.pa.ui.commands.period1";//$NON-NLS-1$

  final String NEW_PROJECT_WIZARD_PAGE = "com.ibm.cics.pa.ui.projectWizard"; //$NON-NLS-1$
  
  /**
   * This is the workbench's shared toggle-state id rather than an id under this plug-in's
   * namespace.
   */
  final String CICS_PA_CLOUD_TOGGLE = "org.eclipse.ui.commands.toggleState"; //$NON-NLS-1$

  final String CICS_PA_CLOUD_COMMAND = "com.ibm.cics.pa.ui.cloud.overview.command"; //$NON-NLS-1$
  
  /**
   * Unlike the CSV and CPA constants, this suffix already includes the leading dot.
   */
  final String CICS_PA_LAYOUT_FILE_SUFFIX = ".lpref"; //$NON-NLS-1$
  
  final String LAYOUT_EXPORT_DIALOG_HELP_CTX_ID = "com.ibm.cics.pa.ui.exportlayouts"; //$NON-NLS-1$
  
  final String LAYOUT_IMPORT_DIALOG_HELP_CTX_ID = "com.ibm.cics.pa.ui.importlayouts"; //$NON-NLS-1$
  
  /** Parameter for chart title */
  final String CICS_PA_PARM_CHART_HEADING = "chart_heading"; //$NON-NLS-1$
  
  /**
   * Chart parameter names, together with CICS_PA_PARM_CHART_HEADING above, passed as plain
   * strings; the key text must match on both sides.
   */
  final String CICS_PA_PARM_CHART_CONTENT = "chart_content"; //$NON-NLS-1$
  
  final String CICS_PA_PARM_CHART_CONTENT_INSERT = "chart_content_insert"; //$NON-NLS-1$
  
  final String CICS_PA_PARM_TOP_COLUMN = "top_column"; //$NON-NLS-1$
  
  final String CICS_PA_PARM_LEFT_AXIS = "left_axis"; //$NON-NLS-1$
  
  final String CICS_PA_PARM_RIGHT_AXIS = "right_axis"; //$NON-NLS-1$
  
  // Alert table aliases
  final String CICS_PA_TS_ALERT_TABLE = "HST0SAA"; //$NON-NLS-1$
  
  final String CICS_PA_TG_ALERT_TABLE = "HSTG0SAA"; //$NON-NLS-1$

  final String CICS_PA_PERFORMANCE_ALERT_TABLE = "CMFALERT"; //$NON-NLS-1$
  final String CICS_PA_PERFORMANCE_ALERT_LIST = "CMFPLST"; //$NON-NLS-1$
  
  final String CICS_PA_QUICK_SHEET = "QuickSheet999"; //$NON-NLS-1$
  
  /**
   * String and char forms of the same symbol, for APIs that take one or the other; COLON and
   * COLON_CHAR follow the same pattern.
   */
  final String ASTERISK = "*";//$NON-NLS-1$
  
  final char ASTERISK_CHAR = '*';
  
  /**
   * Short codes whose lower-case forms end the CICS_PA_MENU_INT through CICS_PA_MENU_RRT ids
   * above.
   */
  final String INT = "INT";//$NON-NLS-1$
  
  final String EOD = "EOD";//$NON-NLS-1$
  
  final String USS = "USS";//$NON-NLS-1$

  final String REQ = "REQ";//$NON-NLS-1$
  
  final String RRT = "RRT";//$NON-NLS-1$
  
  final String COLON = ":";//$NON-NLS-1$
  
  final char COLON_CHAR = ':'; //$NON-NLS-1$
  
  final char PERIOD_CHAR = '.'; //$NON-NLS-1$

  /**
   * Each code matches a help id ending in _XMC, _XMR or _XMG and a table alias field with the same
   * prefix.
   */
  final String XMC = "XMC";  //$NON-NLS-1$
  final String XMR = "XMR";  //$NON-NLS-1$
  final String XMG = "XMG";  //$NON-NLS-1$
  
  final String LINK_PRESENTATION = "Snippet"; //$NON-NLS-1$
  
  final String CICS_PA_OVERVIEW_LINK_TO_SELECTION = "com.ibm.cics.pa.ui.overviewlinkto.selection"; //$NON-NLS-1$
  final String CICS_PA_ALERT_LINK_TO_SELECTION = "com.ibm.cics.pa.ui.alertsviewlinkto.selection"; //$NON-NLS-1$
  /**
   * Duplicates CICS_PA_PLOT_VIEW.
   */
  final String CICS_PA_INTERVAL_TRACKER_VIEW = "com.ibm.cics.pa.ui.plotview"; //$NON-NLS-1$
  final String CICS_PA_INTERVAL_TRACKER_LINKED_VIEW = "com.ibm.cics.pa.ui.linked.plotview"; //$NON-NLS-1$
  final String CICS_PA_INTERVAL_TRACKER_LINK_TO_SELECTION = "com.ibm.cics.pa.ui.linked.plotviewlinkto.selection"; //$NON-NLS-1$
  final String CICS_PA_INTERVAL_LINK_TO_CHEAT = "com.ibm.cics.pa.ui.plotview_guidance"; //$NON-NLS-1$
  final String CICS_PA_INTERVAL_TRACKER_COMMAND = "com.ibm.cics.pa.ui.intervaltracker"; //$NON-NLS-1$
  final String CICS_PA_PERFORMANCE_RECORD_COMMAND = "com.ibm.cics.pa.ui.performance.record"; //$NON-NLS-1$
  
  final String CICS_PA_INTERVAL_LINK_TO_HELP_XMG = "com.ibm.cics.pa.ui.plotview_guidance_XMG"; //$NON-NLS-1$
  final String CICS_PA_INTERVAL_LINK_TO_HELP_XMR = "com.ibm.cics.pa.ui.plotview_guidance_XMR"; //$NON-NLS-1$
  final String CICS_PA_INTERVAL_LINK_TO_HELP_XMC = "com.ibm.cics.pa.ui.plotview_guidance_XMC"; //$NON-NLS-1$
  
  // key for overview mode
  final String MODE_OVERVIEW = "MODE_OVERVIEW"; //$NON-NLS-1$
  

  // Lists of column definitions
  ColumnDefinition[] DSA = new ColumnDefinition[] {
      ColumnDefinition.CDSA,
      ColumnDefinition.UDSA,
      ColumnDefinition.SDSA,
      ColumnDefinition.RDSA,
      ColumnDefinition.TOTALS};
  
  /**
   * As in DSA above, the area columns come first and TOTALS is the last element; GDSA follows the
   * same shape with three areas.
   */
  ColumnDefinition[] EDSA = new ColumnDefinition[] {
      ColumnDefinition.ECDSA,
      ColumnDefinition.EUDSA,
      ColumnDefinition.ESDSA,
      ColumnDefinition.ERDSA,
      ColumnDefinition.ETDSA,
      ColumnDefinition.TOTALS};

  ColumnDefinition[] GDSA = new ColumnDefinition[] {
      ColumnDefinition.GCDSA,
      ColumnDefinition.GUDSA,
      ColumnDefinition.GSDSA,
      ColumnDefinition.TOTALS};

  /**
   * C-style array syntax with the same type as the lists above. This list and LDG_EDSA repeat DSA
   * and EDSA without the trailing TOTALS entry.
   */
  ColumnDefinition LDG_DSA[] = new ColumnDefinition[] {
      ColumnDefinition.CDSA,
      ColumnDefinition.UDSA,
      ColumnDefinition.SDSA,
      ColumnDefinition.RDSA};
  
  ColumnDefinition LDG_EDSA[] = new ColumnDefinition[] {
      ColumnDefinition.ECDSA,
      ColumnDefinition.EUDSA,
      ColumnDefinition.ESDSA,
      ColumnDefinition.ERDSA,
      ColumnDefinition.ETDSA};
  
  
  // table aliases
  final String DSA_TABLE_ALIAS = "HST014B";
  /**
   * SMT_TABLE_ALIAS and TASK_SUBPOOLS_ALIAS hold the same value, so anything keyed by alias treats
   * them as one table.
   */
  final String SMS_TABLE_ALIAS = "HST014A";
  final String SMT_TABLE_ALIAS = "HST006A";//$NON-NLS-1$
  final String DSG_TABLE_ALIAS = "HST060A";//$NON-NLS-1$
  final String XMG_TABLE_ALIAS = "HST010A";//$NON-NLS-1$
  final String XMR_TABLE_ALIAS = "HST011A";//$NON-NLS-1$
  final String XMC_TABLE_ALIAS = "HST012A";//$NON-NLS-1$
  /**
   * LDG_DSA_TABLE_ALIAS differs from this one only in its last letter; it goes with the LDG column
   * lists above.
   */
  final String LDG_TABLE_ALIAS = "HST030A";//$NON-NLS-1$
  final String LDG_DSA_TABLE_ALIAS = "HST030B";//$NON-NLS-1$
  final String MNG_TABLE_ALIAS = "HST081A";//$NON-NLS-1$
  final String DOMAIN_SUBPOOLS_ALIAS = "HST005A";//$NON-NLS-1$
  final String TASK_SUBPOOLS_ALIAS = "HST006A";//$NON-NLS-1$
  
  // support for identifying columns that are using default header values
  final String USE_DEFAULT_LABELS = "default_column_labels";//$NON-NLS-1$
  
  // today's date column key
  final String TODAYS_DATE = "TODAYS_DATE";//$NON-NLS-1$
  
  final String CICS_PA_STATISTICS_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.preferences_statistics";//$NON-NLS-1$
  
  /**
   * These pie names have no NON-NLS markers; the interface-level nls suppression already covers
   * them.
   */
  final String HST_PLIST_RESPONSE = "HST_Response_time_plist_pie";  
  final String HST_PLIST_CPU = "HST_CPU_time_plist_pie";  
  final String HST_PLIST_SUSPEND = "HST_Wait_time_plist_pie";  
  final String HST_PLIST_RMI = "HST_RMI_plist_pie";  
  final String HST_PLIST_STORAGE = "HST_Storage_plist_pie";  
  final String HST_PLIST_FILE = "HST_File_usage_plist_pie";  
  final String HST_PLIST_PROGRAM = "HST_ProgramRequest_plist_pie";  
  final String HST_PLIST_TRANSIENT = "HST_Transient_data_plist_pie";  
  
  
  /**
   * Held as strings rather than numbers, so they compare with equals against text, and compareTo
   * would order them by characters, not by numeric value.
   */
  final String CICS_5_1 = "680";//$NON-NLS-1$
  final String CICS_5_2 = "690";//$NON-NLS-1$
  
  
  // special values used to identify columns in data
  final String UDSA = "UDSA";//$NON-NLS-1$

  final String TDSA = "TDSA";//$NON-NLS-1$

  
  
  /**
   * Declared as Object, so these are not compile-time constants, and assigning one to a String
   * needs a cast; equals against a String still works through String.equals.
   */
  Object BELOW = "BELOW";//$NON-NLS-1$
  Object ABOVE = "ABOVE";//$NON-NLS-1$
  Object ABOVEBAR = "ABOVEBAR";//$NON-NLS-1$


}
