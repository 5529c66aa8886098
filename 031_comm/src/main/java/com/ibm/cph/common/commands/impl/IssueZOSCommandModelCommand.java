package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.connections.IZOSCommandSubmission;

/** Issues a z/OS command the user typed; the response carries its output. */
public class IssueZOSCommandModelCommand extends AbstractZOSCommandModelCommand {

	public IssueZOSCommandModelCommand(String command, String sysid, IZOSCommandSubmission details) {
		// No element is given, so apply leaves the model unchanged. A null sysid falls back to the
		// details' system.
		super("ZOSCommand", command, sysid, details); //$NON-NLS-1$
	}
}
