package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.State;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Remove a group from a specification
 * 
 *
 */
public class RemoveGroupFromSpecificationCommand extends WorkloadsModelChangeCommand {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	private final GroupInSpecification groupInSpecification;
	
	public RemoveGroupFromSpecificationCommand(GroupInSpecification groupInSpecification) {
		// The parent is given the workloads model reached through the link's group, so the link
		// must have a group when this is built.
		super(groupInSpecification.getGroup().getWorkloadsModel());
		this.groupInSpecification = groupInSpecification;
	}

	@Override
	protected void doExecute() {
		// A CLEAN link is only marked DELETING and stays in the model, while a NEW one is deleted
		// outright with EcoreUtil.delete; any other state is left as it is before the cleanup
		// runs.
		if (groupInSpecification.getState() == State.CLEAN) {
			groupInSpecification.setState(State.DELETING);
		} else if (groupInSpecification.getState() == State.NEW) {
			EcoreUtil.delete(groupInSpecification);
		}
		
		// The cleanup runs whichever branch was taken, after the link is marked or deleted.
		removeOrphanedGroups();
	}
}
