/*
 * Gathers the string identifiers, file extensions, preference and parameter keys, table names and
 * column groupings that the UI plugin's code shares, as constants of an interface so that any
 * class can import them or implement the interface to use them unqualified. Many values are
 * dot-separated identifiers for views, editors, commands, menus, dialogs and preference pages, and
 * several identifiers are reused under more than one constant name. Nearly all fields are
 * compile-time literals. BEFORE_CALENDAR and AFTER_CALENDAR are resolved through Messages when the
 * interface initializes, and the three guidance constants call the static helpers declared at the
 * end.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

/**
 * Plugin constants
 *
 */
public interface PluginConstants {

	/** file header */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2020 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** CICS PA Explorer view */
	public static final String CICS_PA_EXPLORER_VIEW = "org.eclipse.ui.navigator.ProjectExplorer"; //$NON-NLS-1$

	/** Spread sheet editor */
	public static final String CICS_PA_EDITOR = "com.ibm.cics.pa.ui.sheeteditor"; //$NON-NLS-1$

	/**
	 * Identifier of the multi-page variant of the sheet editor; it differs from CICS_PA_EDITOR
	 * only by the trailing "_multi", so the two must be kept distinct wherever editors are opened
	 * or matched by id.
	 */
	public static final String CICS_PA_EDITOR_MULTI = "com.ibm.cics.pa.ui.sheeteditor_multi"; //$NON-NLS-1$

	/** Region view */
	public static final String CICS_PA_REGION_VIEW = "com.ibm.cics.pa.ui.regionview"; //$NON-NLS-1$

	/** Record view */
	public static final String CICS_PA_PERFORMANCE_VIEW = "com.ibm.cics.pa.ui.performance_record"; //$NON-NLS-1$

	/** Chart editor */
	public static final String CICS_PA_EDITOR_CHART = "com.ibm.cics.pa.ui.charteditor"; //$NON-NLS-1$

	/** PA navigator view */
	public static final String CICS_PA_NAVIGATOR = "com.ibm.cics.pa.ui.navigator"; //$NON-NLS-1$

	/** PA plot view */
	public static final String CICS_PA_PLOT_VIEW = "com.ibm.cics.pa.ui.plotview"; //$NON-NLS-1$

	/** PA outline view */
	public static final String CICS_PA_OUTLINE_VIEW = "com.ibm.cics.pa.ui.view_outline"; //$NON-NLS-1$

	/** Pie editor view */
	public static final String CICS_PA_EDITOR_PIE = "com.ibm.cics.pa.ui.pie_editor"; //$NON-NLS-1$

	/** Data terrier command */
	public static final String CICS_PA_COMMAND_DATA_TERRIER = "com.ibm.cics.pa.ui.command.terrier"; //$NON-NLS-1$

	/** Data terrier menu */
	public static final String CICS_PA_MENU_DATA_TERRIER = "com.ibm.cics.pa.ui.dataterrier.menu"; //$NON-NLS-1$

    /** Plugin bundle */
	public static final String CICS_PA_PLUGIN_BUNDLE = "com.ibm.cics.pa.ui"; //$NON-NLS-1$

	/** chart factory */
	public static final String CICS_PA_CHART_FACTORY = "com.ibm.cics.pa.ui.chartmodel"; //$NON-NLS-1$

	/** Overall perspective ID */
	public static final String CICS_PA_PERSPECTIVE_ID = "com.ibm.cics.pa.ui.perspective";

	/**spreadsheet menu ID**/
	public static final String CICS_PA_MENU_SPREADSHEET = "com.ibm.cics.pa.ui.menus.spreadsheet";

	/** spreadsheet command ID */
	public static final String CICS_PA_COMMAND_SPREADSHEET = "com.ibm.cics.pa.ui.commands.spreadsheet";

	/** vizualisations menu ID */
	public static final String CICS_PA_MENU_VIZUALISATION = "com.ibm.cics.pa.ui.menus.vizualization";

	/** vizualisations command ID */
	public static final String CICS_PA_COMMAND_VIZUALISATION = "com.ibm.cics.pa.ui.commands.vizualization";

	/**stats menu ID**/
	public static final String CICS_PA_MENU_STATS = "com.ibm.cics.pa.ui.menus.stats";

	/** stats command ID */
	public static final String CICS_PA_COMMAND_STATS = "com.ibm.cics.pa.ui.commands.stats";

	/** tables menu ID*/
	public static final String CICS_PA_MENU_TABLES = "com.ibm.cics.pa.ui.menus.tables";

	/** tables command ID */
	public static final String CICS_PA_COMMAND_TABLES = "com.ibm.cics.pa.ui.commands.tables";

	/** detail breakdown menu ID */
	public static final String CICS_PA_MENU_DETAIL_BREAKDOWN = "com.ibm.cics.pa.ui.menus.detail_breakdown";

	/** detail breakdown command ID */
	public static final String CICS_PA_COMMAND_DETAIL_BREAKDOWN = "com.ibm.cics.pa.ui.commands.detail";

	/**timeline menu ID**/
	public static final String CICS_PA_MENU_TIMELINE = "com.ibm.cics.pa.ui.menus.timeline";

	/**timeline command ID**/
	public static final String CICS_PA_COMMAND_TIMELINE = "com.ibm.cics.pa.ui.commands.timeline";

	/**Message command ID**/
	public static final String CICS_PA_COMMANDS_MSG = "com.ibm.cics.pa.ui.commands.msg";

	/** command menu ID */
	static final String CICS_PA_COMMAND_MENU = "com.ibm.cics.pa.ui.commandMenu";

	/** select all command ID */
	public static final String CICS_PA_COMMAND_SELECTALL = "com.ibm.cics.pa.ui.commandSelectAll";

	/**use dates menu ID**/
	public static final String CICS_PA_MENU_USEDATES = "com.ibm.cics.pa.ui.menus.usedates";

	/**use dates command ID**/
	public static final String CICS_PA_COMMAND_USEDATES = "com.ibm.cics.pa.ui.commands.usedates";

	/**table history menu ID**/
	public static final String CICS_PA_MENU_TABHISTORY = "com.ibm.cics.pa.ui.menus.tableHistory";

	/**
	 * Data extract editor
	 */
	public static final String CICS_PA_DATA_EXTRACT_FACTORY = "com.ibm.cics.pa.ui.dataextract";

	/**
	 * Remote connect editor
	 */
	public static final String CICS_PA_REMOTE_DATA_FACTORY = "com.ibm.cics.pa.ui.remote.factory";

	/** preferences page ID */
	public static final String CICS_PA_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.preferences_PAMainPreferencePage";

	/** preferences page ID for connections page */
	public static final String CICS_PA_CONNECTIONS_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.connection_preferences";

	/** preferences page ID for colors page */
	public static final String CICS_PA_COLORS_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.colors_preferences";

	/**
	 * Identifier of the categorizations preference page, sitting beside the connections and colors
	 * pages above.
	 */
	public static final String CICS_PA_CATEGORIZATIONS_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.categorizations_preferences";

	/**
	 * Identifier of the appearance preference page; note its value uses the "preferences_" prefix
	 * form, like CICS_PA_PREFERENCES_PAGE, not the "_preferences" suffix form of the other pages.
	 */
	public static final String CICS_PA_APPEARANCE_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.preferences_appearance";

	/**
	 * Holds the same text as CICS_PA_PLUGIN_BUNDLE, so a logger keyed by either constant gets the
	 * same name; changing one does not change the other.
	 */
	public static final String CICS_PA_LOGGER_HANDLER_UI = "com.ibm.cics.pa.ui";

    /**
     * Menu identifier for the property view, paired with the properties command identifier that
     * follows.
     */
    public static final String CICS_PA_MENU_PROPERTIES ="com.ibm.cics.pa.ui.menus.propertyView";

	/**
	 * Command identifier for properties; it lives under "commands" while its menu partner lives
	 * under "menus".
	 */
	public static final String CICS_PA_COMMAND_PROPERTIES = "com.ibm.cics.pa.ui.commands.properties";

	/**
	 * Identifier of the timeline date dialog.
	 */
	public static final String CICS_PA_TIMELINE_DATE_DIALOG = "com.ibm.cics.pa.ui.date_dialog";

	/**
	 * Identifier of the table-tree dialog.
	 */
	public static final String CICS_PA_TABLETREE_DIALOG = "com.ibm.cics.pa.ui.tables_dialog";

	/**
	 * Identifier of the category dialog.
	 */
	public static final String CICS_PA_CATEGORY_DIALOG  = "com.ibm.cics.pa.ui.category_dialog";

	/**
	 * Identifier of the sheet-view template dialog.
	 */
	public static final String CICS_PA_SHEETVIEW_TEMPLATE_DIALOG = "com.ibm.cics.pa.ui.sheetview_template_dialog";

	/**
	 * Bare extension without a leading period, unlike CICS_PA_SUFFIX_CSV; use the bare form where
	 * an extension has already been split off a name and the suffix form where it is appended to
	 * or matched at the end of a name.
	 */
	public static final String CICS_PA_CSV = "csv";
	/**
	 * Bare extension counterpart of CICS_PA_SUFFIX_CPA.
	 */
	public static final String CICS_PA_CPA = "cpa";
	/**
	 * Bare extension with no matching suffix constant; a dotted form must be built from it if
	 * needed.
	 */
	public static final String CICS_PA_XML = "xml";
	/**
	 * Dotted suffix; for example, "report" + CICS_PA_SUFFIX_CSV gives "report.csv".
	 */
	public static final String CICS_PA_SUFFIX_CSV = ".csv";

	/**
	 * Dotted suffix for the cpa format, the counterpart of CICS_PA_CPA.
	 */
	public static final String CICS_PA_SUFFIX_CPA = ".cpa";

	/**
	 * Identifier of the date preferences page, which sits under a ".preferences." segment unlike
	 * the other preference pages.
	 */
	public static final String CICS_PA_DATE_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.preferences.dateDialog";

	/** The connection category id */
	public static final String PA_CONNECTION_CATEGORY = "com.ibm.cics.pa.connection"; //$NON-NLS-1$

	/**DB Container type*/
	public static  final String DB_CONNECTION_DESCRIPTOR="com.ibm.cics.pa.connection.db";

	/**
	 * Identifier of the connection explorer view.
	 */
	public static final String CICS_PA_CONNECTIONS_VIEW = "com.ibm.cics.pa.ui.connection_explorer";

	/**
	 * Holds exactly the same identifier as CICS_PA_EDITOR_PIE, so either name refers to the same
	 * part.
	 */
	public static final String CICS_PA_VIEW_PIE = "com.ibm.cics.pa.ui.pie_editor";

	/**
	 * Identifier of the overview sheet.
	 */
	public static final String CICS_PA_OVERVIEW_SHEET = "com.ibm.cics.pa.ui.sheetoverview";

	/**
	 * Identifier of the overview; it differs from CICS_PA_OVERVIEW_SHEET only by the "sheet"
	 * prefix on the last segment.
	 */
	public static final String CICS_PA_OVERVIEW = "com.ibm.cics.pa.ui.overview";

	/** Alerts view */
	public static final String CICS_PA_ALERTS_VIEW = "com.ibm.cics.pa.ui.alertsview"; //$NON-NLS-1$

	/**
	 * Identifier of the performance alerts view, separate from the plain alerts view above.
	 */
	public static final String CICS_PA_PERFORMANCE_ALERTS_VIEW = "com.ibm.cics.pa.ui.performance_alertsview";

	/**
	 * Key name whose value equals the constant's name.
	 */
	public static final String ALERT_PAGE_SIZE = "ALERT_PAGE_SIZE";

	/** constant for connection based properties */
	public static final String CONNECTION_PROPERTY = "CONNECTION";
	/** constant for table based properties */
	public static final String TABLE_PROPERTY = "TABLE";

	/**
	 * Key whose value ("AFTER_CHECK") differs from the constant's name, so searching stored data
	 * for "AFTER_ENABLED" will not find it.
	 */
	public static final String AFTER_ENABLED="AFTER_CHECK";

	/**
	 * Key whose value ("BEFORE_CHECK") likewise differs from the constant's name.
	 */
	public static final String BEFORE_ENABLED="BEFORE_CHECK";

	/**
	 * Lower-case key, unlike most keys in this interface, so any lookup must match that case
	 * exactly.
	 */
	public static final String LAST_PERFORMANCE_TABLE = "lastperf";

	/**Before calendar*/
	public static final String BEFORE_CALENDAR=Messages.getString("TimelineAssistDialog.2");

	/**After calendar*/
	public static final String AFTER_CALENDAR=Messages.getString("TimelineAssistDialog.3");

	/** old table name */
	public static final String OLDTABLE = "PRE32_TABLE";

	/**
	 * Key whose value equals the constant's name.
	 */
	public static final String TABLE_HISTORY = "TABLE_HISTORY";

	/** profiler layout */
	public static final String PROFILER_LAYOUT = "PROFILER_LAYOUT";

	/** profiler layout selection prefix */
	public static final String PROFILER_LAYOUT_SELECTION = "PROFILER_LAYOUT_SELECTION_";

	/** explorer drill down summary */
	public static final String EXPLORER_SUMMARY = "EXPLORER_SUMMARY";

	/** pa builder id */
	public final static String BUILDER_ID = "com.ibm.cics.pa.ui.pabuilder";

	/** pa view category id */
	public final static String VIEW_CATEGORY = "com.ibm.cics.pa.category";

	/** pa project nature id */
	public final static String NATURE_ID = "com.ibm.cics.pa.ui.panature";

	/** linkage page id */
	public final static String LINKAGE_PAGE = "com.ibm.cics.pa.ui.linkage_page";

	/** category page id */
	public final static String CATEGORY_PAGEID = "com.ibm.cics.pa.ui.category_page";

	/**data terrier dialog ID**/
	public static final String CICS_PA_DATA_TERRIER_DIALOG = "com.ibm.cics.pa.ui.data_dialog";

	/**report view ID **/
	public static final String CICS_PA_REPORTVIEW = "com.ibm.cics.pa.ui.reportview";

	/*
	 *  parameter IDs
	 */
	/** Result set group name */
	public static final String LIMIT_REPORT_GROUP = "LIMIT_REPORT_GROUP";
	/**
	 * Group name, a sibling of LIMIT_REPORT_GROUP; the value equals the constant's name.
	 */
	public static final String CATEGORISATION_GROUP = "CATEGORISATION_GROUP";
	/**
	 * Group name for input parameters; its value equals the constant's name.
	 */
	public static final String INPUT_PARAMETER_GROUP = "INPUT_PARAMETER_GROUP";

	/**
	 * Identifier of the input parameters dialog.
	 */
	public static final String CICS_PA_INPUT_PARAMETERS = "com.ibm.cics.pa.ui.input_dialog";
	/** transaction drill down id */
	public static final String CICS_PA_LINK_TRANSACTION = "com.ibm.cics.pa.ui.links.transaction";

	/**
	 * Filter identifier whose last segment is "hideres".
	 */
	public static final String CICS_PA_RESOURCE_FILTER = "com.ibm.cics.pa.ui.hideres";
	/**
	 * Filter identifier whose last segment is "hidecat".
	 */
	public static final String CICS_PA_CATEGORY_FILTER = "com.ibm.cics.pa.ui.hidecat";
	/**
	 * Filter identifier whose last segment is "hidelim"; the constant name says report type while
	 * the value's segment differs, so search by value as well as by name.
	 */
	public static final String CICS_PA_REPORT_TYPE_FILTER = "com.ibm.cics.pa.ui.hidelim";

	/**
	 * Command identifier ending in "inContext", in mixed case; identifier matching is
	 * case-sensitive.
	 */
	public static final String CICS_PA_INCONTEXT= "com.ibm.cics.pa.ui.command.inContext";

	/**
	 * Identifier of the interval dialog.
	 */
	public final static String CICS_PA_INTERVAL_DIALOG = "com.ibm.cics.pa.ui.interval_dialog";


	/**
	 * Key whose stored value ("EXCLUNAV") is a shortened form, not the constant's name.
	 */
	public static final String EXCLUDE_UNAVAILABLE = "EXCLUNAV";

	/**
	 * Command identifier for running alerts.
	 */
	public final static String CICS_PA_COMMAND_ALERTS_RUN = "com.ibm.cics.pa.ui.commands.alerts.run";

	/**
	 * Command identifier for refreshing alerts.
	 */
	public final static String CICS_PA_COMMAND_ALERTS_REFRESH = "com.ibm.cics.pa.ui.commands.alerts.refresh";

	/**
	 * Although named as an alerts command, its value sits directly under "commands" with the last
	 * segment "resetColumns", outside the "commands.alerts" group.
	 */
	public final static String CICS_PA_COMMAND_ALERTS_RESET = "com.ibm.cics.pa.ui.commands.resetColumns";

	/**
	 * Command identifier for hiding alerts.
	 */
	public final static String CICS_PA_COMMAND_ALERTS_HIDE = "com.ibm.cics.pa.ui.commands.alerts.hide";

	/**
	 * First of two report-run command identifiers, told apart only by the trailing digit.
	 */
	public final static String CICS_PA_COMMAND_RUN = "com.ibm.cics.pa.ui.commands.run_report1";

	/**
	 * Second report-run command identifier; it differs from CICS_PA_COMMAND_RUN only by ending in
	 * "2" instead of "1".
	 */
	public final static String CICS_PA_COMMAND_RUN2 = "com.ibm.cics.pa.ui.commands.run_report2";

	/** constants for filtering on multi type tables */

	public final static String CICS_PA_MENU_INT = "com.ibm.cics.pa.ui.commands.int";

	/**
	 * Named as a menu but its value sits under "commands"; its lower-case last segment matches the
	 * EOD code further down only when case is ignored.
	 */
	public final static String CICS_PA_MENU_EOD = "com.ibm.cics.pa.ui.commands.eod";

	/**
	 * Same pattern as CICS_PA_MENU_EOD, for the USS code.
	 */
	public final static String CICS_PA_MENU_USS = "com.ibm.cics.pa.ui.commands.uss";

	/**
	 * Same pattern, for the REQ code.
	 */
	public final static String CICS_PA_MENU_REQ = "com.ibm.cics.pa.ui.commands.req";

	/**
	 * Same pattern, for the RRT code.
	 */
	public final static String CICS_PA_MENU_RRT = "com.ibm.cics.pa.ui.commands.rrt";

	/**
	 * Command identifier for interval selection.
	 */
	public final static String CICS_PA_COMMANDS_INTERVAL = "com.ibm.cics.pa.ui.commands.interval";

	/**
	 * Command identifier for date selection.
	 */
	public final static String CICS_PA_COMMANDS_DATE = "com.ibm.cics.pa.ui.commands.date";

	/**
	 * Period command for a year; this constant and the next four share the "commands.period."
	 * prefix.
	 */
	public final static String CICS_PA_MENU_YEAR = "com.ibm.cics.pa.ui.commands.period.year";
	/**
	 * Period command for a quarter.
	 */
	public final static String CICS_PA_MENU_QUARTER = "com.ibm.cics.pa.ui.commands.period.quarter";
	/**
	 * Period command for a month.
	 */
	public final static String CICS_PA_MENU_MONTH = "com.ibm.cics.pa.ui.commands.period.month";
	/**
	 * Period command for a week.
	 */
	public final static String CICS_PA_MENU_WEEK = "com.ibm.cics.pa.ui.commands.period.week";
	/**
	 * The constant says "day" but its last segment is "yesterday", so search by value as well as
	 * by name.
	 */
	public final static String CICS_PA_MENU_DAY = "com.ibm.cics.pa.ui.commands.period.yesterday";
	/**
	 * Period command whose last segment is "overall", used under the overview date dialog name.
	 */
	public final static String CICS_PA_MENU_OVERVIEW_DATEDIALOG = "com.ibm.cics.pa.ui.commands.period.overall";

	/**
	 * Alert severity identifier; this constant and the next two share the "ui.alert." prefix,
	 * which has no "commands" segment.
	 */
	public final static String CICS_PA_COMMANDS_ALERTS_CRITICAL = "com.ibm.cics.pa.ui.alert.critical";

	/**
	 * Alert severity identifier for warnings.
	 */
	public final static String CICS_PA_COMMANDS_ALERTS_WARNING = "com.ibm.cics.pa.ui.alert.warning";

	/**
	 * Alert severity identifier for information.
	 */
	public final static String CICS_PA_COMMANDS_ALERTS_INFORMATION = "com.ibm.cics.pa.ui.alert.information";

	/**
	 * Alert table selector identifier ending "ts", the counterpart of the CICS_PA_TS_ALERT_TABLE
	 * name further down.
	 */
	public final static String CICS_PA_COMMANDS_ALERTS_TS = "com.ibm.cics.pa.ui.alert.table.ts";

	/**
	 * Alert table selector identifier ending "tg", the counterpart of CICS_PA_TG_ALERT_TABLE.
	 */
	public final static String CICS_PA_COMMANDS_ALERTS_TG = "com.ibm.cics.pa.ui.alert.table.tg";

	/**
	 * Command identifier whose value ends in "tabledialog1", with the digit part of the
	 * identifier.
	 */
	public static final String CICS_PA_COMMANDS_TABLE_DIALOG = "com.ibm.cics.pa.ui.commands.tabledialog1";

	/**
	 * Command identifier for swapping intervals.
	 */
	public static final String CICS_PA_COMMANDS_INTERVAL_SWAP = "com.ibm.cics.pa.ui.commands.interval.swap";

	/**
	 * Command identifier for alert tools.
	 */
	public static final String CICS_PA_COMMANDS_ALERTS_TOOLS = "com.ibm.cics.pa.ui.commands.alerts.tools";

	/**
	 * Lower-case constant name whose value is the same word; referenced as PluginConstants.link.
	 */
	public static final String link = "link";

	/**
	 * Named as a menu but its value ends in "dates.dialog" with no "menus" segment.
	 */
	public static final String CICS_PA_MENU_DATES_OVERVIEW = "com.ibm.cics.pa.ui.dates.dialog";

	/**
	 * Command identifier for a period.
	 */
	public static final String CICS_PA_COMMANDS_PERIOD = "com.ibm.cics.pa.ui.commands.period";

	/**
	 * Command identifier differing from CICS_PA_COMMANDS_PERIOD only by the trailing "1".
	 */
	public static final String CICS_PA_COMMANDS_PERIOD1 = "com.ibm.cics.pa.ui.commands.period1";

	/** Project Wizard resource ID */
	public static final String NEW_PROJECT_WIZARD_PAGE = "com.ibm.cics.pa.ui.projectWizard";

    /** command ID for cloud data/db selection */
    public final static String CICS_PA_CLOUD_TOGGLE = "org.eclipse.ui.commands.toggleState";
    /** command ID for cloud overview command */
    public final static String CICS_PA_CLOUD_COMMAND = "com.ibm.cics.pa.ui.cloud.overview.command";

	/**
	 * Layout preference
	 */

	/** suffix for layout preference file, .lpref*/
	public static final String CICS_PA_LAYOUT_FILE_SUFFIX = ".lpref";

	/** help context id for layout export dialog */
	public static final String LAYOUT_EXPORT_DIALOG_HELP_CTX_ID = "com.ibm.cics.pa.ui.exportlayouts";

	/** help context id for layout import dialog */
	public static final String LAYOUT_IMPORT_DIALOG_HELP_CTX_ID = "com.ibm.cics.pa.ui.importlayouts";

	/**
	 *  chart attributes
	 */
	public static final String CICS_PA_PARM_CHART_HEADING = "chart_heading";
	/**
	 * Parameter key for chart content; chart keys are lower-case with underscores.
	 */
	public static final String CICS_PA_PARM_CHART_CONTENT =  "chart_content";
	/**
	 * Key for inserted chart content; it extends the value of CICS_PA_PARM_CHART_CONTENT with
	 * "_insert".
	 */
	public static final String CICS_PA_PARM_CHART_CONTENT_INSERT =  "chart_content_insert";
	/**
	 * Parameter key for the top column.
	 */
	public static final String CICS_PA_PARM_TOP_COLUMN = "top_column";
	/**
	 * Parameter key for the left axis.
	 */
	public static final String CICS_PA_PARM_LEFT_AXIS = "left_axis";
	/**
	 * Parameter key for the right axis.
	 */
	public static final String CICS_PA_PARM_RIGHT_AXIS = "right_axis";

	/**
	 * alert tables
	 */
	public static final String CICS_PA_TS_ALERT_TABLE  = "HST0SAA";		//TS QUEUE alerts
	public static final String CICS_PA_TG_ALERT_TABLE  = "HSTG0SAA";	//TG QUEUE alerts
	/**
	 * Table name for performance alerts.
	 */
	public static final String CICS_PA_PERFORMANCE_ALERT_TABLE  = "CMFALERT";
	/**
	 * Table name for the performance alert list.
	 */
	public static final String CICS_PA_PERFORMANCE_ALERT_LIST  = "CMFPLST";

	/** quicksheet ID */
	public static final String CICS_PA_QUICK_SHEET = "QuickSheet999";

	/** data extract constants **/
	public final static String ASTERISK = "*";
	/**
	 * Character form of ASTERISK, for char comparisons such as charAt checks without building a
	 * String.
	 */
	public final static char ASTERISK_CHAR = '*';
	/**
	 * Upper-case code; CICS_PA_MENU_INT ends in the same letters in lower case, so the two match
	 * only with equalsIgnoreCase.
	 */
	public final static String INT = "INT";
	/**
	 * Upper-case code matching the lower-case last segment of CICS_PA_MENU_EOD.
	 */
	public final static String EOD = "EOD";
	/**
	 * Upper-case code matching the lower-case last segment of CICS_PA_MENU_USS.
	 */
	public final static String USS = "USS";
	/**
	 * Upper-case code matching the lower-case last segment of CICS_PA_MENU_REQ.
	 */
	public final static String REQ = "REQ";
	/**
	 * Upper-case code matching the lower-case last segment of CICS_PA_MENU_RRT.
	 */
	public final static String RRT = "RRT";
	/**
	 * String form of COLON_CHAR.
	 */
	public final static String COLON = ":";
	/**
	 * Char form of COLON for single-character checks.
	 */
	public final static char COLON_CHAR = ':';
	/**
	 * Period as a char; the interface has no String counterpart for it.
	 */
	public final static char PERIOD_CHAR = '.';
	/**
	 * Code that also ends the help identifier CICS_PA_INTERVAL_LINK_TO_HELP_XMC and names
	 * XMC_TABLE_ALIAS.
	 */
	public final static String XMC = "XMC";
	/**
	 * Code that also ends CICS_PA_INTERVAL_LINK_TO_HELP_XMR and names XMR_TABLE_ALIAS.
	 */
	public final static String XMR = "XMR";
	/**
	 * Code that also ends CICS_PA_INTERVAL_LINK_TO_HELP_XMG and names XMG_TABLE_ALIAS.
	 */
	public final static String XMG = "XMG";

	/**
	 * Presentation key whose value ("Snippet") is unrelated to the constant's name.
	 */
	public static final String LINK_PRESENTATION = "Snippet";

	/**
	 * Link-to-selection identifier for the overview.
	 */
	public final static String CICS_PA_OVERVIEW_LINK_TO_SELECTION = "com.ibm.cics.pa.ui.overviewlinkto.selection";

	/**
	 * Link-to-selection identifier for the alerts view.
	 */
	public final static String CICS_PA_ALERT_LINK_TO_SELECTION = "com.ibm.cics.pa.ui.alertsviewlinkto.selection";

	/**
	 * Same identifier as CICS_PA_PLOT_VIEW, so both names open or match the same view.
	 */
	public final static String CICS_PA_INTERVAL_TRACKER_VIEW = "com.ibm.cics.pa.ui.plotview";

	/**
	 * Identifier of the linked interval tracker view; it adds a "linked." segment to the plain
	 * view identifier.
	 */
	public final static String CICS_PA_INTERVAL_TRACKER_LINKED_VIEW = "com.ibm.cics.pa.ui.linked.plotview";

	/**
	 * Link-to-selection identifier for the linked interval tracker view.
	 */
	public final static String CICS_PA_INTERVAL_TRACKER_LINK_TO_SELECTION = "com.ibm.cics.pa.ui.linked.plotviewlinkto.selection";

	/**
	 * Base guidance identifier; the three help identifiers below equal this value plus "_" plus an
	 * XM code.
	 */
	public final static String CICS_PA_INTERVAL_LINK_TO_CHEAT = "com.ibm.cics.pa.ui.plotview_guidance";

	/**
	 * Command identifier for the interval tracker.
	 */
	public final static String CICS_PA_INTERVAL_TRACKER_COMMAND = "com.ibm.cics.pa.ui.intervaltracker";

	/**
	 * Command identifier for the performance record.
	 */
	public final static String CICS_PA_PERFORMANCE_RECORD_COMMAND = "com.ibm.cics.pa.ui.performance.record";

	/** linked view help contexts */
	public final static String CICS_PA_INTERVAL_LINK_TO_HELP_XMG = "com.ibm.cics.pa.ui.plotview_guidance_XMG";

	/**
	 * Equals CICS_PA_INTERVAL_LINK_TO_CHEAT + "_" + XMR, that is
	 * "com.ibm.cics.pa.ui.plotview_guidance_XMR", so the help id can be built from the code as
	 * well.
	 */
	public final static String CICS_PA_INTERVAL_LINK_TO_HELP_XMR = "com.ibm.cics.pa.ui.plotview_guidance_XMR";

	/**
	 * Equals CICS_PA_INTERVAL_LINK_TO_CHEAT + "_" + XMC, in the same pattern.
	 */
	public final static String CICS_PA_INTERVAL_LINK_TO_HELP_XMC = "com.ibm.cics.pa.ui.plotview_guidance_XMC";


	/** overall dialog modes **/
	public final static String MODE_OVERVIEW = "MODE_OVERVIEW";

	/** fields for DSA tables **/
	public static final ColumnDefinition[] DSA = {ColumnDefinition.CDSA, ColumnDefinition.UDSA, ColumnDefinition.SDSA, ColumnDefinition.RDSA, ColumnDefinition.TOTALS};
	/**
	 * Six columns, one more than DSA because it includes ETDSA before TOTALS; only the array
	 * reference is final, so any element written by a caller changes it for every user.
	 */
	public static final ColumnDefinition[] EDSA = {ColumnDefinition.ECDSA, ColumnDefinition.EUDSA, ColumnDefinition.ESDSA, ColumnDefinition.ERDSA, ColumnDefinition.ETDSA, ColumnDefinition.TOTALS};
	/**
	 * Three columns followed by TOTALS.
	 */
	public static final ColumnDefinition[] GDSA = {ColumnDefinition.GCDSA, ColumnDefinition.GUDSA, ColumnDefinition.GSDSA, ColumnDefinition.TOTALS};
	/**
	 * The four DSA columns without TOTALS, in the same order as DSA.
	 */
	public static final ColumnDefinition[] LDG_DSA = {ColumnDefinition.CDSA, ColumnDefinition.UDSA, ColumnDefinition.SDSA, ColumnDefinition.RDSA};
	/**
	 * The five EDSA columns without TOTALS, in the same order as EDSA.
	 */
	public static final ColumnDefinition[] LDG_EDSA = {ColumnDefinition.ECDSA, ColumnDefinition.EUDSA, ColumnDefinition.ESDSA, ColumnDefinition.ERDSA, ColumnDefinition.ETDSA};

	/** table alias targets */
	public static final String DSA_TABLE_ALIAS = "HST014B";
	/**
	 * Shares the "HST014" stem with DSA_TABLE_ALIAS and ends in "A" rather than "B".
	 */
	public static final String SMS_TABLE_ALIAS = "HST014A";
	/**
	 * Same value as TASK_SUBPOOLS_ALIAS, so both names resolve to one table.
	 */
	public static final String SMT_TABLE_ALIAS = "HST006A";
	/**
	 * Table alias target for DSG.
	 */
	public static final String DSG_TABLE_ALIAS = "HST060A";
	/**
	 * Table alias target for XMG.
	 */
	public static final String XMG_TABLE_ALIAS = "HST010A";
	/**
	 * Table alias target for XMR.
	 */
	public static final String XMR_TABLE_ALIAS = "HST011A";
	/**
	 * Table alias target for XMC.
	 */
	public static final String XMC_TABLE_ALIAS = "HST012A";
	/**
	 * Shares the "HST030" stem with LDG_DSA_TABLE_ALIAS and ends in "A".
	 */
	public static final String LDG_TABLE_ALIAS = "HST030A";
	/**
	 * Table alias target for security.
	 */
	public static final String SECURITY_TABLE_ALIAS = "HST046A";
	/**
	 * Ends in "B", unlike LDG_TABLE_ALIAS which ends in "A".
	 */
	public static final String LDG_DSA_TABLE_ALIAS = "HST030B";
	/**
	 * Table alias target for MNG.
	 */
	public static final String MNG_TABLE_ALIAS = "HST081A";
	/**
	 * Table alias target for domain subpools.
	 */
	public static final String DOMAIN_SUBPOOLS_ALIAS = "HST005A";
	/**
	 * Duplicates SMT_TABLE_ALIAS's value.
	 */
	public static final String TASK_SUBPOOLS_ALIAS = "HST006A";
	/**
	 * Table alias target for policy.
	 */
	public static final String POLICY_TABLE_ALIAS = "HST145A";
	/**
	 * Table alias target for MQR.
	 */
	public static final String MQR_TABLE_ALIAS = "HST148A";
	/**
	 * Table alias target for ASG.
	 */
	public static final String ASG_TABLE_ALIAS = "HST149A";
	/**
	 * Table alias target for node.js applications.
	 */
	public static final String NODEJSAPP_TABLE_ALIAS = "HST150A";

	/** P V L constant **/
	public final static String USE_DEFAULT_LABELS = "default_column_labels";

	/** name of variable which maintains 'Todays Date' */
	public static final String TODAYS_DATE = "TODAYS_DATE";

	/**
	 * Identifier of the statistics preference page.
	 */
	public static final String CICS_PA_STATISTICS_PREFERENCES_PAGE = "com.ibm.cics.pa.ui.preferences_statistics";
	/**
	 * Pie key; every HST_PLIST value here starts "HST_" and ends "_plist_pie".
	 */
	public final static String HST_PLIST_RESPONSE = "HST_Response_time_plist_pie";
	/**
	 * Pie key for CPU time.
	 */
	public final static String HST_PLIST_CPU = "HST_CPU_time_plist_pie";
	/**
	 * Named SUSPEND, but its value says "Wait_time".
	 */
	public final static String HST_PLIST_SUSPEND = "HST_Wait_time_plist_pie";
	/**
	 * Pie key for RMI.
	 */
	public final static String HST_PLIST_RMI = "HST_RMI_plist_pie";
	/**
	 * Pie key for storage.
	 */
	public final static String HST_PLIST_STORAGE = "HST_Storage_plist_pie";
	/**
	 * Pie key for file usage.
	 */
	public final static String HST_PLIST_FILE = "HST_File_usage_plist_pie";
	/**
	 * Pie key for program requests.
	 */
	public final static String HST_PLIST_PROGRAM = "HST_ProgramRequest_plist_pie";
	/**
	 * Pie key for transient data.
	 */
	public final static String HST_PLIST_TRANSIENT = "HST_Transient_data_plist_pie";
	/**
	 * Pie key for temporary data.
	 */
	public final static String HST_PLIST_TEMPORARY = "HST_Temporary_plist_pie";

	/** version checking constants */
	public final static String CICS_5_1 = "680";
	/**
	 * The version values are equal-length digit strings, so String.compareTo orders them like
	 * numbers: "680" < "690" < "700".
	 */
	public final static String CICS_5_2 = "690";
	/**
	 * Third version value; adding a value with a different digit count would break the
	 * string-ordering property noted above.
	 */
	public final static String CICS_5_3 = "700";

	/** report categories */
	public final static String UDSA = "UDSA";
	/**
	 * Report category alongside UDSA; the value equals the constant's name.
	 */
	public final static String TDSA = "TDSA";

	/** guidance constants */
	public final static Object BELOW = getBelow();
	/**
	 * Set at interface initialization by calling getAbove; because the helper returns a literal,
	 * the declaration order of the method does not matter.
	 */
	public final static Object ABOVE = getAbove();
	/**
	 * Set from getAboveBar in the same way; the value is typed as Object, so compare it with
	 * equals.
	 */
	public final static Object ABOVEBAR = getAboveBar();

	/** Profiler Properties **/

	/** Profiling report view id. */
	public final static String PROFILER_VIEW = "com.ibm.cics.pa.profiler.view";

	/** Profiling wizard resource ID. */
	public final static String PROFILEWIZARD_ENTITY_PAGE = "com.ibm.cics.pa.ui.profilewizardentitypage";

	/** Profiling wizard command ID. */
	public final static String PROFILEWIZARD_COMMAND = "com.ibm.cics.pa.ui.profiler.starter";

	/**
	 * Returns the literal "BELOW" typed as Object; it supplies BELOW and yields an equal, interned
	 * String on every call.
	 */
	public static Object getBelow(){ return "BELOW";}

	/**
	 * Returns the literal "ABOVE" and supplies ABOVE.
	 */
	public static Object getAbove(){ return "ABOVE";}

	/**
	 * Returns the literal "ABOVEBAR" and supplies ABOVEBAR.
	 */
	public static Object getAboveBar(){ return "ABOVEBAR";}
}
