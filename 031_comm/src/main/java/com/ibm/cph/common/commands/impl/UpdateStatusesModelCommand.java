/*
 * Records a batch of statuses in the model. Each entry's key is an element ID and its value is the
 * status to set. Entries whose element is not an address space are skipped. Each status that is
 * set is stamped with the factory's modification date.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.AddressSpaceStatus;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Status;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.UpdateStatusesRequest;

import java.util.Map;

/** Records the statuses a ping found, in the server's model and in the client's. */
public class UpdateStatusesModelCommand extends AbstractRequestModelCommand {

	public UpdateStatusesModelCommand() {
		super("POST", "Statuses", null); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public boolean canApply(RootModelElement root) {
		// If the request is of another type or has no statuses, the command cannot be applied, and
		// apply then returns without doing anything.
		return getRequest() instanceof UpdateStatusesRequest && !((UpdateStatusesRequest) getRequest()).getStatuses().isEmpty();
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		if (!canApply(root)) {
			return;
		}
		for (Map.Entry<String, Status> entry : ((UpdateStatusesRequest) getRequest()).getStatuses()) {
			IModelElement element = find(root, entry.getKey(), null);
			if (element instanceof IAddressSpace) {
				IAddressSpace addressSpace = (IAddressSpace) element;
				AddressSpaceStatus status = addressSpace.getStatus();
				// An address space with no status object yet gets a new one, which is attached
				// before its value is set.
				if (status == null) {
					status = DAModelFactory.eINSTANCE.createAddressSpaceStatus();
					addressSpace.setStatus(status);
				}
				status.setStatus(entry.getValue());
				status.setLastUpdated(factory.getModificationDate());
			}
		}
	}
}
