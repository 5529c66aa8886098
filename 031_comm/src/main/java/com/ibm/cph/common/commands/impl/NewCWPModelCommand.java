/*
 * Creates a whole new CICSPlex SM topology on one MVS image from a NewCWPRequest. canApply checks
 * that the image exists and that both the CMAS and the CPSM server APPLID/SYSID pairs are given
 * and free. apply creates a CMAS network, a CMAS, a CICSplex and a CPSM server in that order, each
 * through the factory, and wires them to one another. The created elements are kept in fields for
 * callers to read after apply.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.connections.IJobSubmission;
import com.ibm.cph.common.model.clone.clonemodel.NewCWPRequest;
import com.ibm.cph.common.model.clone.clonemodel.NewCWPResponse;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/**
 * Makes a new CICSPlex SM: a CMAS, a CMAS network, a CICSplex and a CPSM server (WUI) on an MVS
 * image, whose data sets and JCL the server creates.
 */
public class NewCWPModelCommand extends AbstractRequestModelCommand {

	private final NewCWPRequest request;
	private final NewCWPResponse newCWPResponse;
	/**
	 * These four stay null until apply has run.
	 */
	private CMASNetwork network;
	private CICSplex cicsplex;
	private CMAS cmas;
	private CPSMServer cpsmServer;

	public NewCWPModelCommand(NewCWPRequest request, IJobSubmission details) {
		super("POST", "Clone/NewCWP", request); //$NON-NLS-1$ //$NON-NLS-2$
		this.request = request;
		// This starts empty; apply reads only its CICSplex ID from it.
		this.newCWPResponse = getCloneModelFactory().createNewCWPResponse();
		// Without submission details, no JOBCARD parameter is sent.
		if (details != null) {
			setParameter("JOBCARD", details.getJobCardDef()); //$NON-NLS-1$
		}
	}

	/** The response the server's proposed data set names are gathered in. */
	public NewCWPResponse getNewCWPResponse() {
		return newCWPResponse;
	}

	public CMASNetwork getCMASNetwork() {
		return network;
	}

	public CICSplex getCICSplex() {
		return cicsplex;
	}

	public CMAS getCMAS() {
		return cmas;
	}

	public CPSMServer getCPSMServer() {
		return cpsmServer;
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		// The result is discarded; this only checks that the image ID can be found.
		find(root, request.getMvsImageID(), null);
		// checkNewNames refuses a missing name, or an APPLID already used by any region, ignoring
		// case and surrounding blanks.
		PreCloneModelCommand.checkNewNames(root, request.getCmasApplid(), request.getCmasSysid());
		PreCloneModelCommand.checkNewNames(root, request.getCpsmServerApplid(), request.getCpsmServerSysid());
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		canApply(root);
		MVSImage image = find(root, request.getMvsImageID(), (MVSImage) null);
		DAModelFactory model = DAModelFactory.eINSTANCE;
		network = factory.add(model.createCMASNetwork(), root);
		// Besides being added through the factory, the network is put into the root's CMAS network
		// list.
		root.getCmasNetworks().add(network);
		// The CMAS APPLID names the network, the CMAS job and the CMAS itself. For example, APPLID
		// CMAS01 gives all three the name CMAS01.
		network.setName(request.getCmasApplid());
		cmas = factory.add(model.createCMAS(), root);
		cmas.setApplid(request.getCmasApplid());
		cmas.setSysid(request.getCmasSysid());
		cmas.setJobName(request.getCmasApplid());
		cmas.setCMASName(request.getCmasApplid());
		cmas.setMVSImage(image);
		cmas.setCmasNetwork(network);
		cicsplex = factory.add(model.createCICSplex(), root);
		// A CICSplex ID in the response takes priority; otherwise the plex is named after the CMAS
		// APPLID.
		cicsplex.setName(newCWPResponse.getCICSplexId() != null ? newCWPResponse.getCICSplexId() : request.getCmasApplid());
		cicsplex.setCmasNetwork(network);
		// The new CMAS is both the maintenance point and the only managing CMAS.
		cicsplex.setMpCMAS(cmas);
		cicsplex.getManagingCMASes().add(cmas);
		cpsmServer = factory.add(model.createCPSMServer(), root);
		cpsmServer.setApplid(request.getCpsmServerApplid());
		cpsmServer.setSysid(request.getCpsmServerSysid());
		cpsmServer.setJobName(request.getCpsmServerApplid());
		// The server is placed on the CMAS's image, which is the image looked up above.
		cpsmServer.setMVSImage(cmas.getMVSImage());
		cpsmServer.setHostAddress(request.getHostAddress());
		cpsmServer.setManagingCICSplex(cicsplex);
		// The change is reported on the MVS image.
		factory.modified(image, root);
	}
}
