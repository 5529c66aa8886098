package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.System;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import java.util.HashSet;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Add a System Group as a router for a Specification. The specification being matched is assigned to the
 * top level group, as well as any child groups and systems of the specified group. Depending on the parameter,
 * by default systems which already have a router association are not modified.
 */
public class AddSystemGroupAsRoutersCommand extends CompoundCommand {
	
	/**
	 * FORCE overrides every child system; NULL leaves systems that already have a direct
	 * association or a different inheritance untouched.
	 */
	public enum Param {
		FORCE, NULL 
	}

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final EditingDomain domain;
	private final SystemGroup systemGroup;
	private final Param param;
	private final String originalSpecificationName;
	
	// which systems have we already added to the CC
	private final HashSet<System> spokenFor = new HashSet<System>(); 
	
	public AddSystemGroupAsRoutersCommand(EditingDomain domain, Specification specification, SystemGroup systemGroup, Param param) {
		
		this.domain = domain;
		this.systemGroup = systemGroup;
		this.param = param;
		
		// Read before any commands are built so it reflects the group's association prior to this
		// change.
		originalSpecificationName = systemGroup.getRouterAssociation() != null ? systemGroup.getRouterAssociation().getName() : null;
		
		// generate the list of commands
		associateGroup(systemGroup, specification, param);

		// general RouterCmd command
		append(new AddCommand(domain, specification.getWorkloadsModel(), WorkloadPackage.Literals.WORKLOADS_MODEL__ROUTER_COMMANDS, this));
	}
	
	public SystemGroup getSystemGroup() {
		return systemGroup;
	}
	
	public Param getParam() {
		return param;
	}
	
	public String getOriginalSpecificationName() {
		return originalSpecificationName;
	}
	
	/**
	 * The set is cleared because it is only used while building the commands; clearing it has no
	 * effect on which commands super.undo reverses.
	 */
	@Override
	public void undo() {
		spokenFor.clear();
		super.undo();
	}

	/**
	 * The group's own association is appended before its systems and children, so a parent group
	 * is always set before its descendants.
	 */
	private void associateGroup(SystemGroup systemGroup, Specification specification, Param param) {
		// set the associated spec on the group
		append(new SetCommand(domain, systemGroup, WorkloadPackage.Literals.SYSTEM_GROUP__ROUTER_ASSOCIATION, specification));
		// recurse the systems in the group
		associateChildSystems(systemGroup, specification, param);
		// recurse the child groups
		for (SystemGroup child : systemGroup.getChildSystemGroups()) {
			associateGroup(child, specification, param);
		}
	}

	private void associateChildSystems(SystemGroup systemGroup, Specification specification, Param param) {
		for (System system : systemGroup.getSystems()) {
			if (!spokenFor.contains(system)) {
				if (param == Param.FORCE) {
					// This repeats the check already made by the enclosing if, so it is always
					// true here.
					if (!spokenFor.contains(system)) {
						if (system.getRouterAssociation() != null) {
							append(new SetCommand(domain, system, WorkloadPackage.Literals.SYSTEM__ROUTER_ASSOCIATION, null));
						}
						append(new SetCommand(domain, system, WorkloadPackage.Literals.SYSTEM__ROUTER_INHERITANCE, systemGroup));
						spokenFor.add(system);
					}
				} else {
					// A system with a direct association is kept as it is unless FORCE was given.
					if (system.getRouterAssociation() == null) {
						if (system.getRouterInheritance() == null) {
							// system has no association, assign it
							append(new SetCommand(domain, system, WorkloadPackage.Literals.SYSTEM__ROUTER_INHERITANCE, systemGroup));
							spokenFor.add(system);
						} else {
							// system inherittance may have changed indirectly, so check it
							if (system.getRouterInheritance() == systemGroup && systemGroup.getRouterAssociation() != specification) {
								append(new SetCommand(domain, system, WorkloadPackage.Literals.SYSTEM__ROUTER_INHERITANCE, null));
								append(new SetCommand(domain, system, WorkloadPackage.Literals.SYSTEM__ROUTER_ASSOCIATION, systemGroup.getRouterAssociation()));
								spokenFor.add(system);
							}
						}
					}
				}
			}
		}
	}
}
