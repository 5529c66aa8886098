package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/** Issues a z/OS operator command on a system; the server answers with the command's output. */
public abstract class AbstractZOSCommandModelCommand extends AbstractModelCommand {

	private final String command;

	protected AbstractZOSCommandModelCommand(String endPoint, String command, String sysid, IZOSCommandSubmission details) {
		super("POST", endPoint); //$NON-NLS-1$
		this.command = command;
		setParameter("COMMAND", command); //$NON-NLS-1$
		setParameter("SYSID", sysid != null ? sysid : details == null ? null : details.getSystem()); //$NON-NLS-1$
		if (details != null) {
			setParameter("CONSOLE", details.getConsole()); //$NON-NLS-1$
			setParameter("RETRYCOUNT", Integer.toString(details.getRetryCount())); //$NON-NLS-1$
			setParameter("DELAY", Integer.toString(details.getDelay())); //$NON-NLS-1$
		}
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		checkName(command, "COMMAND"); //$NON-NLS-1$
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) {
	}
}
