/*
 * Creates one new Group, adds it to the workloads model's groups list and then, through
 * AddGroupToSpecCommand, links it to the model's target specification. The Group exists from
 * construction, so callers can get it or set its description before execution, and other commands
 * can refer to it.
 */
package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Creates a new Group and adds it to the target specification.
 * 
 * 
 */
public class CreateGroupCommand extends CompoundCommand {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	private final Group group = WorkloadFactory.eINSTANCE.createGroup();

	/**
	 * The target specification is read here, when the command is built, not when it runs.
	 */
	public CreateGroupCommand(EditingDomain domain, WorkloadsModel workloads) {
		append(new AddCommand(domain, workloads.getGroups(), group));
		append(new AddGroupToSpecCommand(domain, workloads.getTargetSpecification(), group));
	}

	/**
	 * Changes the group object directly, outside the command's undoable steps.
	 */
	public void setGroupDescription(String groupDescription) {
		group.setDescription(groupDescription);
	}

	public Group getGroup() {
		return group;
	}
}
