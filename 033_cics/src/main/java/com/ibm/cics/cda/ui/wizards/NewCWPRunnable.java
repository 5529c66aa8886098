/*
 * Performs the new CWP operation as a progress-monitored job. run validates the command built by
 * NewCWPBuilder against the local model root, sends it through the connectable and applies it to
 * the model. It then copies the network and CICSplex IDs returned by the server onto the new model
 * objects, optionally starts both regions, and saves the project. The response, CMAS and CPSM
 * server are kept in fields so the caller can read them through the getters once run has returned.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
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

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Vendor 5655-Y29 (c) Copyright Acme Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor."; //$NON-NLS-1$

	private static final Debug debug = new Debug(NewCWPRunnable.class);


	private final IDAConnectable connectable;
	private CPHResponse response;
	private NewCWPBuilder builder;
	private ICMAS cmas;
	private CPSMServer cpsmServer;
	private DAModelElementCreationFactory factory = new DAModelElementCreationFactory();

	public NewCWPRunnable(NewCWPBuilder aBuilder, IDAConnectable aConnectable) {
		builder = aBuilder;
		connectable = aConnectable;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("run",monitor);
		// The total work is unknown, so the monitor shows indeterminate progress.
		monitor.beginTask(Messages.NewCWPRunnable_runnable_message, IProgressMonitor.UNKNOWN);
		final NewCWPModelCommand command = builder.createModelCommand();
		// Use the shared instance of the clone model factory
		CloneModelFactory cloneModelFactory = CloneModelFactory.eINSTANCE;
		command.setCloneModelFactory(cloneModelFactory);
		
		final RootModelElement root = builder.getRoot();
		
		// Any exception from validation, sending, applying, starting or saving reaches the wizard
		// as the cause of an InvocationTargetException, where the cause's type decides how it is
		// reported.
		try {
			// perform validation checks first
			command.canApply(root);
			
			// The command is sent only after canApply has returned without throwing, and the local
			// model is updated only after the remote request has returned.
			response = connectable.sendCommand(command);
			command.apply(root, factory);
			
			cmas = command.getCMAS();
			cpsmServer = command.getCPSMServer();
			
			// IDs are copied only from a NewCWPResponse; any other response type leaves the
			// network and CICSplex IDs as apply set them.
			if (response instanceof NewCWPResponse) {
				NewCWPResponse cwpResponse = (NewCWPResponse) response;
				command.getCMASNetwork().setId(cwpResponse.getCmasNetworkID());
				command.getCICSplex().setId(cwpResponse.getCICSplexId());
			}
			
			// The inner finally saves the project even when starting a region throws, so the model
			// changes made by apply are still written to disk.
			try {
				// if the start flag is set then start both CMAS and CPSM server
				if (builder.getStartOnFinish()) {
					// The CMAS is started before the CPSM server.
					issueStart(cmas);
					issueStart(cpsmServer);
				}
			} finally {
				// save changes
				DeploymentProjectRegistry.getInstance().getProjectManager(root).saveChangesToDisk(monitor);
			}
		} catch (Exception e) {
			// wrap exception and throw it again.  This way all known error objects can be handled higher up.
			throw new InvocationTargetException(e);
		}
		// Reached only when no exception was thrown.
		debug.exit("run");
	}

	public CPHResponse getResponse() {
		return response;
	}
	
	public ICMAS getCMAS() {
		return cmas;
	}
	
	public CPSMServer getCPSMServer() {
		return cpsmServer;
	}
	
	/**
	 * Follows the same validate, send, apply order as run, against the same model root and
	 * connection.
	 */
	public void issueStart(IStartable startable) throws AbstractCPHException
	{
		final RootModelElement root = builder.getRoot();
		final IStartModelCommand startCommand = getStartCommand(startable) ;
		startCommand.canApply(root);
		connectable.sendCommand(startCommand);
		startCommand.apply(root, factory);
	}
	
	/**
	 * Get the appropriate command for starting this started task or batched job
	 * @return the command for start, or null if the StartPolicy is not recognized
	 */
	IStartModelCommand getStartCommand(IStartable startable) {
		IStartModelCommand command = null;
		
		IStartStopPolicy startPolicy = startable.getStartPolicy();
		// Both start commands submit through the builder's z/OS connection details rather than
		// through the connectable used for sending.
		IZOSCommandSubmission daConnectionDetails = this.builder.getDaConnectionDetails();
		if (startPolicy instanceof StartedTaskStartStopPolicy) {
			command = new StartStartedTaskModelCommand(startable, daConnectionDetails );
		}else if (startPolicy instanceof BatchJobStartStopPolicy) {
			command = new StartBatchedJobModelCommand(startable, daConnectionDetails);
		}
		return command;
	}

}
