/*
 * Builds one compound command that creates a new group, adds it to the target specification and
 * links an existing rule to it. The inner CreateGroupCommand makes its Group object when it is
 * constructed, so that group can be handed to AddRuleToGroupCommand before either runs; the append
 * order makes the group's creation execute before the link is made.
 */
package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Adds an existing Rule to a new group.
 * 
 */
public class AddRuleToNewGroupCommand extends CompoundCommand {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private AddRuleToGroupCommand addRuleToGroupCommand;
	
	/**
	 * The description is set straight on the new group object and is not an undoable step of this
	 * command.
	 */
	public AddRuleToNewGroupCommand(EditingDomain domain, WorkloadsModel workloads, String groupDesc, Rule rule) {
		CreateGroupCommand createGroupCommand = new CreateGroupCommand(domain, workloads);
		createGroupCommand.setGroupDescription(groupDesc);
		append(createGroupCommand);
		append(addRuleToGroupCommand = new AddRuleToGroupCommand(domain, rule, createGroupCommand.getGroup()));
	}
	
	public RuleInGroup getRuleInGroup() {
		return addRuleToGroupCommand.getRuleInGroup();
	}

}
