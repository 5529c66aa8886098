/*
 * Runs a model command built by a NewCWPBuilder as a progress-monitored operation. It checks the
 * command against the local root, sends it through the connectable, applies it locally, and may
 * start the resulting CMAS and CPSM server. If the host reply is a NewCWPResponse, its proposed
 * dataset locations are copied into the command's local response before apply, and its network and
 * CICSplex ids are set afterwards. The response, CMAS and CPSM server stay in fields for the
 * getters after run returns.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.clone.CloneCommandUtilities;
import com.ibm.cph.common.commands.impl.NewCWPModelCommand;
import com.ibm.cph.common.commands.impl.StartBatchedJobModelCommand;
import com.ibm.cph.common.commands.impl.StartStartedTaskModelCommand;
import com.ibm.cph.common.commands.interfaces.IStartModelCommand;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.NewCWPResponse;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartable;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.StartedTaskStartStopPolicy;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class NewCWPRunnable implements IRunnableWithProgress {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(NewCWPRunnable.class);

	private final IDAConnectable connectable;
	private CPHResponse response;
	private NewCWPBuilder builder;
	private ICMAS cmas;
	private CPSMServer cpsmServer;
	/**
	 * One factory serves both the main apply and each start apply; run sets its modification date
	 * from the host response.
	 */
	private DAModelElementCreationFactory factory = new DAModelElementCreationFactory();

	public NewCWPRunnable(NewCWPBuilder aBuilder, IDAConnectable aConnectable) {
		builder = aBuilder;
		connectable = aConnectable;
	}

	@Override
	public void run(IProgressMonitor progressMonitor)
			throws InvocationTargetException, InterruptedException {
		Object[] args = { progressMonitor };
		debug.enter("run", args);

		progressMonitor.beginTask(Messages.NewCWPRunnable_runnable_message, IProgressMonitor.UNKNOWN);

		NewCWPModelCommand command = builder.createModelCommand();
		CloneModelFactory cloneModelFactory = CloneModelFactory.eINSTANCE;
		command.setCloneModelFactory(cloneModelFactory);

		RootModelElement root = builder.getRoot();
		// Saved so the catch block can restore the root's date if any later step throws.
		long oldModificationDate = root.getLastModifiedDate();


		try {
			// If canApply throws, nothing is sent and the catch block handles the failure.
			command.canApply(root);
			response = connectable.sendCommand(command);
			if (response instanceof NewCWPResponse) {
			NewCWPResponse hostResp = (NewCWPResponse) response;
			NewCWPResponse loclResp = command.getNewCWPResponse();
			// The four dataset-location maps go from host reply to local response before apply
			// runs.
			CloneCommandUtilities.copyProposedDatasetNameEMap(hostResp
					.getCmasCICSDatasetLocations(), loclResp.getCmasCICSDatasetLocations());
			CloneCommandUtilities.copyProposedDatasetNameEMap(hostResp
					.getCmasOtherDatasetLocations(), loclResp.getCmasOtherDatasetLocations());
			CloneCommandUtilities.copyProposedDatasetNameEMap(hostResp
					.getCpsmServerCICSDatasetLocations(), loclResp.getCpsmServerCICSDatasetLocations());
			CloneCommandUtilities.copyProposedDatasetNameEMap(hostResp
					.getCpsmServerOtherDatasetLocations(), loclResp.getCpsmServerOtherDatasetLocations());
			}
		
			// Stamps model changes with the host response date, not the local clock.
			factory.setModificationDate(response.getDate());
			command.apply(root, factory);

			cmas = command.getCMAS();
			cpsmServer = command.getCPSMServer();

			if (response instanceof NewCWPResponse) {
			NewCWPResponse hostResp = (NewCWPResponse) response;
			// Update extra model info
			command.getCMASNetwork().setId(hostResp.getCmasNetworkID());
			command.getCICSplex().setId(hostResp.getCICSplexId());
			}

			// Starts run only after the model is updated, and a failed start fails the whole run;
			// the updated model is saved either way.
			try {
				if (builder.getStartOnFinish()) {

					// The CMAS is started before the CPSM server; if its start throws, the server
					// start is skipped.
					issueStart(cmas);
					issueStart(cpsmServer);
				}
			} finally {
				DeploymentProjectRegistry.getInstance().getProjectManager(root)
						.saveChangesToDisk(progressMonitor);
			}

		} catch (Exception e) {

			// Restores the earlier date and wraps the failure as InvocationTargetException, the
			// form IRunnableWithProgress callers expect.
			root.setLastModifiedDate(oldModificationDate);
			throw new InvocationTargetException(e);
		}

		// Reached only on success; the exit trace is not written when run throws.
		debug.exit("run");
	}

	public CPHResponse getResponse() {

		return response;
	}

	public com.ibm.cph.common.model.damodel.ICMAS getCMAS() {
		return cmas;
	}

	public com.ibm.cph.common.model.damodel.CPSMServer getCPSMServer() {
		return cpsmServer;
	}

	public void issueStart(IStartable startable) throws AbstractCPHException {

		RootModelElement root = builder.getRoot();

		IStartModelCommand startCommand = getStartCommand(startable);
		
        // Same order as run: check against the root, send to the host, then apply locally with the
        // shared factory.
        startCommand.canApply(root);
		connectable.sendCommand(startCommand);

		startCommand.apply(root, factory);
	}

	IStartModelCommand getStartCommand(IStartable startable) {

		// Stays null when the start policy is neither a started task nor a batch job.
		IStartModelCommand command = null;
		IStartStopPolicy startPolicy = startable.getStartPolicy();

		IZOSCommandSubmission daConnectionDetails = builder
				.getDaConnectionDetails();

		if (startPolicy instanceof StartedTaskStartStopPolicy) {
			command = new StartStartedTaskModelCommand(startable, daConnectionDetails);

		} else if (startPolicy instanceof BatchJobStartStopPolicy) {
			command = new StartBatchedJobModelCommand(startable, daConnectionDetails);
		}

		return command;
	}
}
