/*
 * Collects rules to save, pairing each model Rule with a CPSM workload definition and applying
 * changes for a chosen subset. The constructor takes the map of existing CPSM definitions keyed by
 * name and registers every name with a shared name generator. addRule claims a matching definition
 * from that map, or builds a new one, and wraps both in a RulePair. updateRules first saves the
 * transaction groups the chosen rules reference, then updates only the matching rule pairs.
 * removeRule drops a pair before any update happens.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.builders.WorkloadDefinitionBuilder;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.mutable.IMutableWorkloadDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.ui.IndexedStringProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A model that handles the saving of Rules
 */
class RulesSaveModel {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme Software 2014 All Rights Reserved. US Government Users Restricted " +//$NON-NLS-1$
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +//$NON-NLS-1$
			"with Acme Software."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(RulesSaveModel.class);

	private final List<RulePair> rulePairs = new ArrayList<RulePair>();

	/**
	 * Shared by every RulePair built here; the constructor registers each existing CPSM rule name
	 * with it as a used string.
	 */
	private final IndexedStringProvider ruleNameGenerator = new IndexedStringProvider("$CE", //$NON-NLS-1$
			IndexedStringProvider.Mode.RANDOM, 8, true);

	private final ICPSM cpsm;
	private final IContext context;
	private final ICPSMDefinitionContainer container;
	private final Map<String, IMutableWorkloadDefinition> cpsmRules;
	private final TransactionGroupsSaveModel transactionGroupsSaveModel;

	public RulesSaveModel(ICPSM cpsm, IContext context, ICPSMDefinitionContainer container,
			TransactionGroupsSaveModel transactionGroupsSaveModel, final Map<String, IMutableWorkloadDefinition> cpsmRules) {
		this.cpsm = cpsm;
		this.context = context;
		this.container = container;
		this.transactionGroupsSaveModel = transactionGroupsSaveModel;
		this.cpsmRules = cpsmRules;
		for (Iterator<String> iterator = cpsmRules.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			ruleNameGenerator.addUsedString(name);
		}
	}

	public void addRule(Rule rule) {
		// Removing the entry claims the definition, so after all rules are added the map holds
		// only definitions that no model rule matched.
		IMutableWorkloadDefinition cpsmRule = cpsmRules.remove(rule.getName());
		if (cpsmRule == null) {
			// No CPSM definition has this name, so a new builder is made with the rule's name and
			// "*" for its other three arguments.
			cpsmRule = new WorkloadDefinitionBuilder(rule.getName(), "*", "*", "*"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		rulePairs.add(new RulePair(cpsm, context, container, rule, cpsmRule, ruleNameGenerator));
	}

	/**
	 * Update the rules that have been specified in the the rulesToUpdate collection
	 * 
	 * @param rulesToUpdate
	 */
	void updateRules(Set<Rule> rulesToUpdate) {
		DEBUG.enter("updateRules"); //$NON-NLS-1$

		// The transaction groups referenced by the chosen rules are saved before any rule pair is
		// updated.
		Set<TransactionGroup> transactionGroupsToUpdate = getTransactionGroupsToUpdate(rulesToUpdate);
		transactionGroupsSaveModel.updateTransactionGroups(transactionGroupsToUpdate);

		for (RulePair rulePair : rulePairs) {
			// Pairs whose rule is not in the set are left untouched, so an empty set updates no
			// rules.
			if (rulesToUpdate.contains(rulePair.getCreatable())) {
				rulePair.update();
			}
		}

		DEBUG.exit("updateRules"); //$NON-NLS-1$
	}

	/*
	 * Return the set of Transactions Groups to update
	 */
	private Set<TransactionGroup> getTransactionGroupsToUpdate(Set<Rule> rulesToUpdate) {
		// Rules without a transaction group add nothing, and a group shared by several rules is
		// saved only once because the set removes duplicates.
		Set<TransactionGroup> transactionGroupsToUpdate = new HashSet<TransactionGroup>();
		for (Rule rule : rulesToUpdate) {
			TransactionGroup transactionGroup = rule.getTransactionGroup();
			if (transactionGroup != null) {
				transactionGroupsToUpdate.add(transactionGroup);
			}
		}
		return transactionGroupsToUpdate;
	}

	public void removeRule(Rule rule) {
		// Matches by identity and stops at the first hit, and a rule with no pair leaves the list
		// unchanged.
		for (Iterator<RulePair> iterator = rulePairs.iterator(); iterator.hasNext();) {
			RulePair rulePair = iterator.next();
			if (rulePair.getCreatable() == rule) {
				iterator.remove();
				break;
			}
		}

	}
}
