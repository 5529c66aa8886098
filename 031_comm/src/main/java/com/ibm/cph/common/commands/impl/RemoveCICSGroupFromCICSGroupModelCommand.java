/*
 * Removes one CICS group from another group's child groups through the shared group-member
 * command, under the Group/RemoveGroup endpoint.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.List;

/** Takes a group out of a CICS group. */
public class RemoveCICSGroupFromCICSGroupModelCommand extends CICSGroupMemberModelCommand {

	public RemoveCICSGroupFromCICSGroupModelCommand(CICSGroup group, CICSGroup member) {
		super("Group/RemoveGroup", group, member, false); //$NON-NLS-1$
	}

	/**
	 * Gives the base class the target's child groups as the member list, not its regions.
	 */
	@Override
	protected List<? extends IModelElement> members(CICSGroup target) {
		return target.getChildGroups();
	}
}
