/*
 * Declares what a source must supply to open an editor: the CICS object to edit and the page to
 * open first, plus three string identifiers.
 */
package com.ibm.cics.core.model.extra;

import com.ibm.cics.model.ICICSObject;

public interface IWLMActiveRuleEditorSource {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " +
			"(c) Copyright Examplesoft 2014" +
			" All Rights Reserved." +
			" US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule" +
			" Contract with Examplesoft.";
		
	public ICICSObject getEditorInputObject();
	
	public String getEditorOpeningPage();
	
	/**
	 * Keys under the wlm prefix naming the targets, transactions and affinities of an active
	 * workload definition.
	 */
	public static final String TARGETS = "wlm.activeWorkloadDefinitionTargets";
	public static final String TRANSACTIONS = "wlm.activeWorkloadDefinitionTransactions";
	public static final String AFFINITIES = "wlm.activeWorkloadDefinitionAffinities";
}
