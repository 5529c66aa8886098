/*
 * Records a system as a router matched to a given specification. The compound clears the system's
 * inherited router, sets its direct router association and then adds this command object itself to
 * the workloads model's list of router commands. The name of the specification the system had
 * before the change is captured at construction, so whoever reads that list can see what was
 * replaced.
 */
package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.System;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.ui.internal.loader.WorkloadsModelLoader;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Command to specify a system as a router, and the specification workloads matched by this router.
 * 
 */
public class AddSystemAsRouterCommand extends CompoundCommand {
	

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private final System system;
	private final String originalSpecificationName;
	
	public AddSystemAsRouterCommand(EditingDomain domain, System system, Specification specification) {
		
		this.system = system;
		Specification originalSpecification = WorkloadsModelLoader.getSpecification(system);
		// A null result from getSpecification leaves the original name null instead of failing.
		originalSpecificationName = originalSpecification != null ? originalSpecification.getName() : null;
		
		// Inheritance is cleared before the association is set, so the system ends up routed only
		// by its direct association and not through a group.
		append(new SetCommand(domain, system, WorkloadPackage.Literals.SYSTEM__ROUTER_INHERITANCE, null));
		append(new SetCommand(domain, system, WorkloadPackage.Literals.SYSTEM__ROUTER_ASSOCIATION, specification));
		// This command is added to the router-commands list as the last step, so on undo it leaves
		// that list first.
		append(new AddCommand(domain, system.getWorkloadsModel(), WorkloadPackage.Literals.WORKLOADS_MODEL__ROUTER_COMMANDS, this));
	}
	
	public System getSystem() {
		return system;
	}
	
	public String getOriginalSpecificationName() {
		return originalSpecificationName;
	}
}
