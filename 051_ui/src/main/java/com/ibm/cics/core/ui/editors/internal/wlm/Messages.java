/*
 * Holds the localized strings for the workload editor pages. The static initializer has Eclipse
 * NLS fill each public static String field from the properties bundle named by BUNDLE_NAME,
 * matching keys to field names. A field therefore shows text only when the bundle holds a key with
 * exactly the same name.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties file, resolved in this package on the class path.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.internal.wlm.messages"; //$NON-NLS-1$

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Field names are the bundle keys, so renaming a field without renaming its key breaks the
	 * lookup.
	 */
	public static String ActiveWorkloadDefinitionAffinitiesPage_affinities;

	public static String ActiveWorkloadDefinitionBinder_transactionGroup;
	public static String ActiveWorkloadDefinitionEditor_affinities;
	public static String ActiveWorkloadDefinitionEditor_transactions;
	public static String ActiveWorkloadDefinitionEditor_targets;
	public static String ActiveWorkloadDefinitionEditor_routing_rule_title;
	/**
	 * Text of the notice that InfoComposite shows when no transaction information is available.
	 */
	public static String ActiveWorkloadDefinitionEditor_noTransactionGroupSet;
	public static String ActiveWorkloadDefinitionTargetsPage_terminal_lu_name;
	public static String ActiveWorkloadDefinitionTargetsPage_process_type;
	public static String ActiveWorkloadDefinitionTargetsPage_user_id;
	public static String ActiveWorkloadDefinitionTargetsPage_failed_to_find_targets;
	public static String ActiveWorkloadDefinitionTargetsPage_exception_retrieving_cmas_list;
	public static String ActiveWorkloadDefinitionTargetsPage_cmas_list_contained_x_entries;
	public static String ActiveWorkloadDefinitionTargetsPage_target_distribution_factors;
	public static String ActiveWorkloadDefinitionTargetsPage_target_statistics;
	public static String ActiveWorkloadDefinitionTargetsPage_target_scope;
	public static String ActiveWorkloadDefinitionTargetsPage_details;
	/**
	 * Also used as the job name in ActiveWorkloadDefinitionTransactionsPage while the table's
	 * context is being set.
	 */
	public static String ActiveWorkloadDefinitionTargetsPage_setting_context;
	public static String ActiveWorkloadDefinitionTransactionsPage_title;
	public static String ActiveWorkloadDefinitionTransactionsPage_abendLevel;
	public static String ActiveWorkloadDefinitionTransactionsPage_acceptableLoadLevel;
	public static String ActiveWorkloadDefinitionTransactionsPage_affinityCreation;
	public static String ActiveWorkloadDefinitionTransactionsPage_affinityLifetime;
	public static String ActiveWorkloadDefinitionTransactionsPage_affinityRelation;
	public static String ActiveWorkloadDefinitionTransactionsPage_algorithm;
	public static String ActiveWorkloadDefinitionTransactionsPage_eventName;
	public static String ActiveWorkloadDefinitionTransactionsPage_searchCriterion;
	public static String ActiveWorkloadDefinitionTransactionsPage_tranGrpStatus;
	public static String ActiveWorkloadDefinitionTransactionsPage_transCount;
	public static String WorkloadEditor_defaultRouting;
	/**
	 * Job name shown while ResourcesTableSection builds its table.
	 */
	public static String ResourcesTableSection_loading;

	/**
	 * Private, so the class is used only through its static fields.
	 */
	private Messages() {
	}
}
