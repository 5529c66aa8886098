/*
 * Sets or clears the start policy of a startable element. The constructor sends the element ID,
 * policy type name and value as parameters. canApply checks that the element can be found and that
 * a non-null type names a known StartStopPolicyType. apply builds the policy through the factory
 * and puts it on the copy of the element in the given root.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.IStartable;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.StartStopPolicyType;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/** Sets how an address space is started: by a started task (its command) or a batch job (its JCL). */
public class ModifyStartPolicyModelCommand extends AbstractModelCommand {

	private final IStartable element;
	private final String type;
	private final String value;

	public ModifyStartPolicyModelCommand(IStartable element, String type, String value) {
		super("POST", "Element/StartPolicy"); //$NON-NLS-1$ //$NON-NLS-2$
		this.element = element;
		this.type = type;
		this.value = value;
		setParameter("ELEMENTID", element.getId()); //$NON-NLS-1$
		setParameter("TYPE", type); //$NON-NLS-1$
		setParameter("VALUE", value); //$NON-NLS-1$
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		// The lookup's result is discarded; only its outcome matters here.
		find(root, element);
		// A null type passes because it means clear the policy; a type name that
		// StartStopPolicyType.get does not know is refused.
		if (type != null && StartStopPolicyType.get(type) == null) {
			throw new CPHModelCommandException(WRONG_ELEMENT, type, getEndPoint());
		}
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		IStartable target = find(root, element);
		// A null type sets the policy to null, for example to remove a batch-job start. apply does
		// not call canApply itself, so an unknown non-null type is not stopped here.
		target.setStartPolicy(type == null ? null : factory.createStartPolicy(StartStopPolicyType.get(type), value));
		factory.modified(target, root);
	}
}
