/*
 * Removes a managed region definition from a CICS group through the shared group-member command,
 * under the Group/RemoveRegion endpoint.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.List;

/** Takes a region out of a CICS group. */
public class RemoveRegionFromCICSGroupModelCommand extends CICSGroupMemberModelCommand {

	public RemoveRegionFromCICSGroupModelCommand(CICSGroup group, IManagedCICSRegionDefinition member) {
		super("Group/RemoveRegion", group, member, false); //$NON-NLS-1$
	}

	/**
	 * Gives the base class the group's managed region definitions as the member list, not its
	 * child groups.
	 */
	@Override
	protected List<? extends IModelElement> members(CICSGroup target) {
		return target.getIManagedRegionDefinitions();
	}
}
