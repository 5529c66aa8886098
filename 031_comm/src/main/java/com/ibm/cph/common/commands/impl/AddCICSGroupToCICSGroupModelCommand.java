/*
 * Puts one CICS group inside another. The base class posts GROUPID and ELEMENTID to
 * Group/AddGroup, and apply adds the member to the target's child groups.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.List;

/** Adds a group to a CICS group. */
public class AddCICSGroupToCICSGroupModelCommand extends CICSGroupMemberModelCommand {

	public AddCICSGroupToCICSGroupModelCommand(CICSGroup group, CICSGroup member) {
		super("Group/AddGroup", group, member, true); //$NON-NLS-1$
	}

	@Override
	protected List<? extends IModelElement> members(CICSGroup target) {
		return target.getChildGroups();
	}
}
