/*
 * Holds the localized strings for this package through the Eclipse NLS mechanism. The static
 * initializer fills each public static String field from the messages bundle by matching field
 * names to keys. Adding a message therefore needs both a field and a key of the same name, and
 * callers read the fields directly or pass them to NLS.bind.
 */
package com.ibm.cics.workload.ui.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014" + //$NON-NLS-1$
			" All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Base name of the properties bundle that NLS loads for this class.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.workload.ui.internal.messages"; //$NON-NLS-1$

	static
	{
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is never instantiated; only its static fields are used.
	 */
	private Messages()
	{
	}

	/**
	 * Bound with the workload name as its single argument when resolving a workload specification
	 * fails.
	 */
	public static String OpenWorkloadSpecification_failedMessage;
	public static String SelectSystemsAsRoutersDialog_selectRouters;
	public static String SelectSystemsAsRoutersDialog_usedGroup;
	public static String SelectSystemsAsRoutersDialog_usedSystem;
	public static String SelectSystemsAsRoutersDialog_convertExisting;
	public static String SelectSystemsAsRoutersDialog_selectMessage;
	public static String ValidationAdapter_dataValuePatternViolation;
	public static String ValidationAdapter_invalidAttributeValue;
	public static String ValidationAdapter_rule;
	public static String ValidationAdapter_affinityDetails;
	public static String ValidationAdapter_transactionGroupEntry;
	public static String ValidationAdapter_group;
	public static String ValidationAdapter_transactionGroup;
	public static String ValidationAdapter_problemsExistWithRelated;
	public static String WorkloadRulesLabelProvider_affinityDetails;
	public static String WorkloadRulesLabelProvider_defaultRule;
}
