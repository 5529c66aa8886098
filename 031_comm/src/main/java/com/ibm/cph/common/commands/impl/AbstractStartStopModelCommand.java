package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.connections.IJobSubmission;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.model.damodel.AddressSpaceStatus;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Status;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/**
 * Starts or stops an address space by its policy: a started task by a z/OS command on its
 * system, a batch job by submitting its JCL. Once the server has done it, the address space's
 * status is the one the command leads to.
 */
public abstract class AbstractStartStopModelCommand extends AbstractModelCommand {

	/** The element has no start or stop policy (insert: its name). */
	public static final String NO_POLICY = "CPHMC0005"; //$NON-NLS-1$

	private final IModelElement element;
	private final Status newStatus;

	/**
	 * The element must not be null, because its ID is read here. A null policy or null details
	 * leaves out their parameters.
	 */
	protected AbstractStartStopModelCommand(String endPoint, IModelElement element, IStartStopPolicy policy, IJobSubmission details, Status newStatus) {
		super("POST", endPoint); //$NON-NLS-1$
		this.element = element;
		this.newStatus = newStatus;
		setParameter("ELEMENTID", element.getId()); //$NON-NLS-1$
		// A missing policy leaves VALUE out, and canApply then refuses the command with NO_POLICY.
		setParameter("VALUE", policy == null ? null : policy.getValue()); //$NON-NLS-1$
		if (details != null) {
			setParameter("JOBCARD", details.getJobCardDef()); //$NON-NLS-1$
			// Only command submission details add SYSID and CONSOLE; a plain job submission sends
			// just JOBCARD.
			if (details instanceof IZOSCommandSubmission) {
				setParameter("SYSID", ((IZOSCommandSubmission) details).getSystem()); //$NON-NLS-1$
				setParameter("CONSOLE", ((IZOSCommandSubmission) details).getConsole()); //$NON-NLS-1$
			}
		}
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		// The element's presence is checked first, so a missing element is reported before a
		// missing policy.
		find(root, element);
		if (getParameter("VALUE") == null) { //$NON-NLS-1$
			throw new CPHModelCommandException(NO_POLICY, element.getDisplayName());
		}
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		setStatus(find(root, element), newStatus, root, factory);
	}

	/** Gives the address space the status; it and the root are marked as changed. */
	static void setStatus(IModelElement target, Status newStatus, RootModelElement root, DAModelElementCreationFactory factory) {
		if (target instanceof IAddressSpace) {
			IAddressSpace addressSpace = (IAddressSpace) target;
			AddressSpaceStatus status = addressSpace.getStatus();
			if (status == null) {
				status = DAModelFactory.eINSTANCE.createAddressSpaceStatus();
				addressSpace.setStatus(status);
			}
			status.setStatus(newStatus);
			status.setLastUpdated(factory.getModificationDate());
		}
		factory.modified(target, root);
	}
}
