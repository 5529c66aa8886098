package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.State;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Remove a Rule from a group
 * 
 *
 */
public class RemoveRuleFromGroupCommand extends WorkloadsModelChangeCommand {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	private final RuleInGroup ruleInGroup;
	
	public RemoveRuleFromGroupCommand(RuleInGroup ruleInGroup) {
		// The workloads model passed to the parent comes from the link's rule, so the link must
		// have a rule at construction.
		super(ruleInGroup.getRule().getWorkloadsModel());
		this.ruleInGroup = ruleInGroup;
	}

	@Override
	protected void doExecute() {
		// CLEAN links are marked DELETING, NEW links are deleted with EcoreUtil.delete, and other
		// states are left unchanged.
		if (ruleInGroup.getState() == State.CLEAN) {
			ruleInGroup.setState(State.DELETING);
		} else if (ruleInGroup.getState() == State.NEW) {
			EcoreUtil.delete(ruleInGroup);
		}
		
		// Empty groups are cleared before orphaned rules, once the link itself is gone.
		removeEmptyGroups();
		removeOrphanedRules();
	}
}
