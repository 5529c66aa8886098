/*
 * Creates a new group and a new rule in one compound. The group step runs first, adding the group
 * to the model and its target specification; then the rule is added to the model's rules; then a
 * RuleInGroup links the two. Both objects are made during construction, so the setters can give
 * them descriptions before execution, and getRuleInGroup returns the link object even before the
 * command runs.
 */
package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Create a rule and add it to a new group.
 * 
 * 
 */
public class CreateRuleInNewGroupCommand extends CompoundCommand {

 
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private final Rule rule;
	private AddRuleToGroupCommand addRuleToGroupCommand;
	private CreateGroupCommand createGroupCommand;
	
	public CreateRuleInNewGroupCommand(EditingDomain domain, WorkloadsModel workloads) {
		createGroupCommand = new CreateGroupCommand(domain, workloads);
		append(createGroupCommand);
		rule = WorkloadFactory.eINSTANCE.createRule();
		append(new AddCommand(domain, workloads.getRules(), rule));
		addRuleToGroupCommand = new AddRuleToGroupCommand(domain, rule, createGroupCommand.getGroup());
		append(addRuleToGroupCommand);
	}

	/**
	 * Delegates to the inner group command; call it before executing so the group carries the text
	 * when it is added.
	 */
	public void setGroupDescription(String groupDescription) {
		createGroupCommand.setGroupDescription(groupDescription);
	}

	/**
	 * Sets the text on the rule object directly, not as an undoable step.
	 */
	public void setRulesDescription(String ruleDescription) {
		rule.setDescription(ruleDescription);
	}

	public RuleInGroup getRuleInGroup() {
		return addRuleToGroupCommand.getRuleInGroup();
	}
}
