package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Adds a Rule to a Group
 *
 * This is a compound command that can be used to add a Rule to a Group.
 *
 * It does this by creating a RuleInGroup object and setting the properties.
 *
 * This command is used by {@link AddRuleToNewGroupCommand}, {@link CreateRuleInNewGroupCommand}
 * and {@link MoveRuleToGroupCommand}.
 */
public class AddRuleToGroupCommand extends CompoundCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * One link object per command instance, created eagerly; both SetCommands and getRuleInGroup
	 * share it.
	 */
	public RuleInGroup ruleInGroup = WorkloadFactory.eINSTANCE.createRuleInGroup();

	public AddRuleToGroupCommand(EditingDomain domain, Rule rule,
								 Group group) {
		// Setting the rule and group references is the only step that attaches the new link to the
		// model; undo of this compound reverses both sets in reverse order.
		append(new SetCommand(domain, ruleInGroup, WorkloadPackage.Literals.RULE_IN_GROUP__RULE, rule));
		append(new SetCommand(domain, ruleInGroup, WorkloadPackage.Literals.RULE_IN_GROUP__GROUP, group));
	}

	public RuleInGroup getRuleInGroup() {
		return ruleInGroup;
	}
}
