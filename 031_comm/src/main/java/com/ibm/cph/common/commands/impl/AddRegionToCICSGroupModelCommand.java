/*
 * Puts a managed region definition into a CICS group. The base class posts the group and region
 * IDs to Group/AddRegion, and apply adds the region to the group's managed region definitions if
 * it is not already there.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.List;

/** Adds a region to a CICS group. */
public class AddRegionToCICSGroupModelCommand extends CICSGroupMemberModelCommand {

	public AddRegionToCICSGroupModelCommand(CICSGroup group, IManagedCICSRegionDefinition member) {
		super("Group/AddRegion", group, member, true); //$NON-NLS-1$
	}

	@Override
	protected List<? extends IModelElement> members(CICSGroup target) {
		return target.getIManagedRegionDefinitions();
	}
}
