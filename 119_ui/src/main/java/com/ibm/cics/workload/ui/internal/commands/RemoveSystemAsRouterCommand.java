/*
 * Clears both a system's own router association and its inherited router, then adds this command
 * to the model's router-commands list. The name of the specification the system had beforehand is
 * kept for readers of that list.
 */
package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.System;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.ui.internal.loader.WorkloadsModelLoader;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Command to remove a custom router association from a system.
 * 
 * 
 */
public class RemoveSystemAsRouterCommand extends CompoundCommand {
	

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private final System system;
	private final String originalSpecName;
	
	public RemoveSystemAsRouterCommand(EditingDomain domain, System system) {
		
		this.system = system;
		// There is no null check here, so if getSpecification returns null the constructor throws
		// NullPointerException; the system must currently have a specification.
		originalSpecName = WorkloadsModelLoader.getSpecification(system).getName();

		// Both fields are set to null so the system keeps neither a direct router nor one
		// inherited from a group.
		append(new SetCommand(domain, system, WorkloadPackage.Literals.SYSTEM__ROUTER_ASSOCIATION, null));
		append(new SetCommand(domain, system, WorkloadPackage.Literals.SYSTEM__ROUTER_INHERITANCE, null));
		// Added as the final step, so undo takes this command off the list before restoring the
		// router fields.
		append(new AddCommand(domain, system.getWorkloadsModel(), WorkloadPackage.Literals.WORKLOADS_MODEL__ROUTER_COMMANDS, this));
	}
	
	public String getOriginalSpecName() {
		return originalSpecName;
	}
	
	public System getSystem() {
		return system;
	}
}
