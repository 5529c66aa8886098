/*
 * Deprovisions a CICS region. The DeprovisionRequest is sent as XMI to Clone/Deprovision, and
 * apply then updates the local model. canApply requires the request's element to be an
 * ICICSRegion. If the request asks to remove the system definition, apply deletes the region and
 * its references; otherwise it keeps the region and clears its status.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.interfaces.IDeprovisionSuperModelCommand;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionRequest;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Removes a region: the server deletes the members and data sets the request names and its
 * JCL; with REMOVESYSTEMDEFINITION the region leaves the model too.
 */
public class DeprovisionModelCommand extends AbstractRequestModelCommand implements IDeprovisionSuperModelCommand {

	/**
	 * This is the same object the superclass sends, kept typed so its element ID and flag can be
	 * read without a cast. setRequest on the superclass does not change this field.
	 */
	private final DeprovisionRequest request;

	public DeprovisionModelCommand(DeprovisionRequest request) {
		super("POST", "Clone/Deprovision", request); //$NON-NLS-1$ //$NON-NLS-2$
		this.request = request;
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		IModelElement region = find(root, request.getElementID(), null);
		if (!(region instanceof ICICSRegion)) {
			// For example, the ID of a CICS group gives WRONG_ELEMENT with the group's name and
			// the end point.
			throw new CPHModelCommandException(WRONG_ELEMENT, region.getDisplayName(), getEndPoint());
		}
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		canApply(root);
		ICICSRegion region = find(root, request.getElementID(), (ICICSRegion) null);
		if (request.isRemoveSystemDefinition()) {
			if (region.getMVSImage() != null) {
				// The image is passed to the factory before the delete, while the region still
				// links to it.
				factory.modified(region.getMVSImage(), root);
			}
			EcoreUtil.delete(region, true);
		} else {
			// Clearing the status keeps the definition in the model but with no recorded running
			// state.
			region.setStatus(null);
			factory.modified(region, root);
		}
	}
}
