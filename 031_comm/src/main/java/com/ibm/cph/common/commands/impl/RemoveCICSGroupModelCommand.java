/*
 * Sends the group's ID to the Group/Delete endpoint through the general element-delete command.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.model.damodel.CICSGroup;

/** Deletes a CICS group. */
public class RemoveCICSGroupModelCommand extends DeleteElementModelCommand {

	public RemoveCICSGroupModelCommand(CICSGroup group) {
		super("Group/Delete"); //$NON-NLS-1$
		setElementID(group.getId());
	}
}
