package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.connections.IJobSubmission;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyRequest;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyResponse;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Makes an unmanaged region a region managed by a CMAS in a CICSplex: the server adds the
 * CICSPlex SM parameters and libraries to its JCL; in the model the region becomes a managed
 * region of the CICSplex, in the groups asked for.
 */
public class PlexifyModelCommand extends AbstractRequestModelCommand {

	private final PlexifyRequest request;
	private final PlexifyResponse plexifyResponse;
	private ManagedCICSRegion managed;

	public PlexifyModelCommand(PlexifyRequest request, IJobSubmission details) {
		super("POST", "Clone/Plexify", request); //$NON-NLS-1$ //$NON-NLS-2$
		this.request = request;
		this.plexifyResponse = getCloneModelFactory().createPlexifyResponse();
		if (details != null) {
			setParameter("JOBCARD", details.getJobCardDef()); //$NON-NLS-1$
		}
	}

	/** The response the server's answers are gathered in. */
	public PlexifyResponse getPlexifyResponse() {
		return plexifyResponse;
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		IModelElement region = find(root, request.getUnmanagedRegionID(), null);
		if (!(region instanceof UnmanagedCICSRegion)) {
			// Only an unmanaged region can be plexified. Any other element is refused by its
			// display name.
			throw new CPHModelCommandException(WRONG_ELEMENT, region.getDisplayName(), getEndPoint());
		}
		find(root, request.getCicsplexID(), null);
		find(root, request.getManagingCMASID(), null);
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		canApply(root);
		UnmanagedCICSRegion region = find(root, request.getUnmanagedRegionID(), (UnmanagedCICSRegion) null);
		managed = DAModelFactory.eINSTANCE.createManagedCICSRegion();
		// Copied before the region is deleted below.
		copyAttributes(region, managed);
		factory.add(managed, root);
		managed.setMVSImage(region.getMVSImage());
		// The policies are copied, so the managed region does not share them with the region
		// deleted below.
		managed.setStartPolicy(region.getStartPolicy() == null ? null : EcoreUtil.copy(region.getStartPolicy()));
		managed.setStopPolicy(region.getStopPolicy() == null ? null : EcoreUtil.copy(region.getStopPolicy()));
		// Without a new SYSID the copied one stays.
		if (request.getNewSysid() != null) {
			managed.setSysid(request.getNewSysid());
		}
		// Without a new MAS name, the MAS name is the region's APPLID.
		managed.setMASName(request.getNewMASName() != null ? request.getNewMASName() : region.getApplid());
		CICSplex plex = find(root, request.getCicsplexID(), (CICSplex) null);
		managed.setCICSplex(plex);
		// The plex is both its CICSplex and its managing CICSplex.
		managed.setManagingCICSplex(plex);
		managed.setManagingCMAS(find(root, request.getManagingCMASID(), (ICMAS) null));
		for (String groupID : request.getCpsmGroupIDs()) {
			CICSGroup group = find(root, groupID, (CICSGroup) null);
			group.getIManagedRegionDefinitions().add(managed);
		}
		// Deleted only after everything needed was copied from it. With true, what it contains is
		// deleted too and references to it are removed.
		EcoreUtil.delete(region, true);
		// The region stays the same address space: unless the server names another, it keeps its ID.
		String id = plexifyResponse.getManagedRegionID();
		setServerID(managed, id != null && id.length() > 0 ? id : region.getId());
		factory.modified(plex, root);
	}

	/** Sets the start command the server made for the managed region as its start policy. */
	public void overwriteStartCommand(String startCommand) {
		// Does nothing until apply has run. Replaces any copied start policy with a started task
		// policy.
		if (managed != null) {
			managed.setStartPolicy(DAModelFactory.eINSTANCE.createStartedTaskStartStopPolicy());
			managed.getStartPolicy().setValue(startCommand);
		}
	}
}
