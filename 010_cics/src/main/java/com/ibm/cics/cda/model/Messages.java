/*
 * Holds the translatable progress and label strings for the deployment model code as public static
 * fields. Eclipse NLS fills them when the class is first loaded, through the static initializer
 * reading the messages bundle named below. Callers such as the project registry pass these fields
 * to NLS.bind to insert values like a file name.
 */
package com.ibm.cics.cda.model;

import org.eclipse.osgi.util.NLS;

/**
 * Message strings
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle whose keys are matched to the field names below.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.cda.model.messages"; //$NON-NLS-1$

	/**
	 * NLS assigns each field the bundle value whose key equals its name exactly, so renaming a
	 * field needs the same rename of the key in the properties file.
	 */
	public static String DAConnectable_monitor_discovering_message;

	public static String DiscoverCPSM_getting_cics_monitor_message;

	public static String DiscoverCPSM_getting_cmas_monitor_message;

	public static String DiscoverCPSM_getting_db2_monitor_message;

	public static String DiscoverCPSM_getting_groups_monitor_message;

	public static String DiscoverCPSM_getting_ims_monitor_message;

	public static String DiscoverCPSM_getting_mq_monitor_message;

	public static String DiscoverCPSM_monitor_connecting_message;

	public static String DiscoverCPSM_monitor_fetching_cmaslinks_message;

	public static String DiscoverCPSM_monitor_fetching_managed_regsions_message;

	public static String DiscoverCPSM_monitor_fetching_message;

	public static String DiscoverCPSM_monitor_fetching_regions_message;

	public static String DiscoverCPSM_monitor_getting_message;

	public static String Plexifier_adding_to_groups__monitor_message;

	public static String Plexifier_adding_to_plex_monitor_message;

	public static String Plexifier_modifying_monitor_message;

	public static String Plexifier_starting_monitor_message;

	public static String Plexifier_updating_monitor_message;

	public static String SystemModel_jobName;

	/**
	 * Bound with the name of the file being written when the registry saves a model element.
	 */
	public static String PersistSysplexRunnable_saving_monitor_subtask_message;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The class is only a holder for static strings, so instances are not allowed.
	 */
	private Messages() {
	}
}
