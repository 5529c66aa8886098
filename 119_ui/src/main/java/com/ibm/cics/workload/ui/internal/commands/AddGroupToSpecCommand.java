package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Adds a Group to a Specification
 * 
 * This is a compound command that can be used to add a Group to a Specification.
 * 
 * It does this by creating a GroupInSpecification object and setting the properties.
 * 
 * This command is used by {@link CreateGroupCommand}.
 * 
 */
public class AddGroupToSpecCommand extends CompoundCommand {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Created once per command instance, so both SetCommands below and getGroupInSpecification
	 * refer to the same link object, even before execute runs.
	 */
	private final GroupInSpecification groupInSpecification = WorkloadFactory.eINSTANCE.createGroupInSpecification();

	public AddGroupToSpecCommand(EditingDomain domain, Specification targetSpecification,	Group newGroup) {
		// The link object is not added to any container here; it joins the model only through the
		// group and specification references set by these two commands.
		append(new SetCommand(domain, groupInSpecification, WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__GROUP, newGroup));
		append(new SetCommand(domain, groupInSpecification, WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__SPECIFICATION, targetSpecification));
	}

	/**
	 * Returns the link object whether or not the command has been executed; before execution its
	 * references are still unset.
	 */
	public GroupInSpecification getGroupInSpecification() {
		return groupInSpecification;
	}
}
