package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Status;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/**
 * Issues a z/OS operator command on a system; the server answers with the command's output.
 * A command aimed at an address space (such as a region's shutdown) gives it the status the
 * command leads to.
 */
public abstract class AbstractZOSCommandModelCommand extends AbstractModelCommand {

	private final String command;
	private IModelElement element;
	private Status newStatus;

	protected AbstractZOSCommandModelCommand(String endPoint, String command, String sysid, IZOSCommandSubmission details) {
		super("POST", endPoint); //$NON-NLS-1$
		this.command = command;
		setParameter("COMMAND", command); //$NON-NLS-1$
		// An explicit sysid wins over the system in the details. With neither, SYSID is left out.
		setParameter("SYSID", sysid != null ? sysid : details == null ? null : details.getSystem()); //$NON-NLS-1$
		if (details != null) {
			setParameter("CONSOLE", details.getConsole()); //$NON-NLS-1$
			// The retry count and delay are always sent with the details, even when they are zero.
			setParameter("RETRYCOUNT", Integer.toString(details.getRetryCount())); //$NON-NLS-1$
			setParameter("DELAY", Integer.toString(details.getDelay())); //$NON-NLS-1$
		}
	}

	protected AbstractZOSCommandModelCommand(String endPoint, IModelElement element, String command, IZOSCommandSubmission details, Status newStatus) {
		// This passes no sysid, so SYSID comes only from the details. The command is sent both as
		// COMMAND and as VALUE.
		this(endPoint, command, null, details);
		this.element = element;
		this.newStatus = newStatus;
		setParameter("ELEMENTID", element.getId()); //$NON-NLS-1$
		setParameter("VALUE", command); //$NON-NLS-1$
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		// A blank command is refused. The element is checked only when there is one.
		checkName(command, "COMMAND"); //$NON-NLS-1$
		if (element != null) {
			find(root, element);
		}
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		// Without both an element and a status, the model is left unchanged; only the output comes
		// back.
		if (element != null && newStatus != null) {
			AbstractStartStopModelCommand.setStatus(find(root, element), newStatus, root, factory);
		}
	}
}
