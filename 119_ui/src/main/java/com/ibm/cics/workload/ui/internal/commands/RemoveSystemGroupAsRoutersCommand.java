package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.System;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Command to remove a custom router associations for a system group.
 */
public class RemoveSystemGroupAsRoutersCommand extends CompoundCommand {

	/**
	 * KEEP turns each inheriting system's spec into a direct association; NONE leaves those
	 * systems with no association.
	 */
	public enum Param {
		KEEP, NONE 
	}

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final EditingDomain domain;
	private final SystemGroup group;
	private final Param param;
	private final String originalSpecName;
	
	public RemoveSystemGroupAsRoutersCommand(EditingDomain domain, SystemGroup group, Param param) {
		this.domain = domain;
		this.group = group;
		this.param = param;
		// Throws if the group has no router association, so this must only be used on a group that
		// has one.
		originalSpecName = group.getRouterAssociation().getName();
		removeGroupAssociation(group, param);
		append(new AddCommand(domain, group.getWorkloadsModel(), WorkloadPackage.Literals.WORKLOADS_MODEL__ROUTER_COMMANDS, this));
	}
	
	public String getOriginalSpecName() {
		return originalSpecName;
	}
	
	public SystemGroup getGroup() {
		return group;
	}
	
	public Param getParam() {
		return param;
	}

	/**
	 * The group's own association is cleared last, after its systems and children, so that the
	 * association read for KEEP is the group's current one.
	 */
	private void removeGroupAssociation(SystemGroup group, Param param) {
		// walk the children of the group and remove any associations
		removeChildSystemAssociations(group, param);
		// walk the child groups and remove their associations
		for (SystemGroup child : group.getChildSystemGroups()) {
			removeGroupAssociation(child, param);
		}
		// remove the association from the current group itself
		append(new SetCommand(domain, group, WorkloadPackage.Literals.SYSTEM_GROUP__ROUTER_ASSOCIATION, null));
	}

	private void removeChildSystemAssociations(SystemGroup group, Param param) {
		// remove router inheritance from the child systems
		for (System system : group.getSystems()) {
			// only remove the specification if the child system still inherits
			// from this group (ie, if an override has not been set)
			if (system.getRouterInheritance() == group) {
				append(new SetCommand(domain, system, 	WorkloadPackage.Literals.SYSTEM__ROUTER_INHERITANCE, null));
				if (param == Param.KEEP) {
					// The spec is read when the command is built, so it is the group's association
					// from before the clear appended later.
					append(new SetCommand(domain, system, WorkloadPackage.Literals.SYSTEM__ROUTER_ASSOCIATION, group.getRouterAssociation()));
				}
			}
		}
	}
}
