/*
 * Moves a rule by first linking it to the destination group through a new RuleInGroup and then
 * removing the old link. Adding first means the rule already has its new link when the remove
 * step's cleanup of empty groups and orphaned rules runs.
 */
package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.RuleInGroup;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Move a rule from it's current group to a new one.
 *
 *
 */
public class MoveRuleToGroupCommand extends CompoundCommand  {

 
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public MoveRuleToGroupCommand(EditingDomain domain, RuleInGroup ruleInGroup, Group group) {
		append(new AddRuleToGroupCommand(domain, ruleInGroup.getRule(), group));
		append(new RemoveRuleFromGroupCommand(ruleInGroup));
	}
}
