package com.ibm.cics.core.pa;

/**
 * Menu and command identifiers used by the performance analyzer contributions.
 */

public interface FragmentConstants {

	/**
	 * Identifiers that menu and command contributions look up by string, so a changed value no
	 * longer matches its contribution.
	 */
	public static final String CICS_PA_MENU_RESOURCES = "com.ibm.cics.core.pa.menus.resources";

	public static final String CICS_PA_COMMAND_RESOURCES = "com.ibm.cics.core.pa.commands.resources";

	public static final String CICS_PA_CORE_TIMELINE_MENU = "com.ibm.cics.core.pa.menus.timeline";

	public static final String CICS_PA_CORE_COMMAND_TIMELINE = "com.ibm.cics.core.pa.commands.timeline";

	// Command parameter carrying the name of the chart to create
	public static final String CICS_PA_COMMAND_MENU = "com.ibm.cics.core.pa.commandMenu";

}
