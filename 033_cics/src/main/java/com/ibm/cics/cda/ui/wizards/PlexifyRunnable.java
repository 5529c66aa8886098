package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.commands.impl.PlexifyModelCommand;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyResponse;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * The {@code IRunnableWithProgress} for the PlexifyWizard
 * 
 */
public class PlexifyRunnable implements IRunnableWithProgress {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
		"5655-Y29 " + //$NON-NLS-1$
		"(c) Copyright Example Corp. 2010, 2012 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
		"or disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
		"Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(PlexifyRunnable.class);

	/**
	 * Instance of the connectable to use to obtain a response from the system
	 */
	private final IDAConnectable connectable;

	private CPHResponse response;

	/**
	 * Instance of the builder to use to generate the data to insert into a
	 * repository as well as the command to issue
	 */
	private PlexifyBuilder builder;

	/**
	 * Creates a {@code PlexifyRunnable} with the given {@code PlexifyBuilder}
	 * and {@code IDAConnectable}
	 * 
	 * @param aBuilder
	 *            the {@code PlexifyBuilder} to use to update the system
	 * @param aConnectable
	 *            the {@code IDAConnectable} to whom to send the
	 *            {@code PlexifyModelCommand} to obtain its response
	 */
	public PlexifyRunnable(PlexifyBuilder aBuilder, IDAConnectable aConnectable) {
		builder = aBuilder;
		connectable = aConnectable;
	}

	/**
	 * Executes the plexify command and updates the GUI on the progress of the
	 * process
	 * 
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run
	 */
	@Override
	public void run(final IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {
		debug.enter("run", monitor); //$NON-NLS-1$
		monitor.beginTask(Messages.PlexifyRunnable_addingRegion_monitor_message,
				IProgressMonitor.UNKNOWN);

		// First create the command from the builder
		final PlexifyModelCommand command = builder.createModelCommand();
		CloneModelFactory cloneModelFactory = CloneModelFactory.eINSTANCE;
		command.setCloneModelFactory(cloneModelFactory);
		final RootModelElement root = builder.getRoot();
		try {

			// Check validity of the command
			command.canApply(root);

			// Send the command to the system
			response = connectable.sendCommand(command);
			// Now apply the logical changes to the model
			DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
			command.apply(root, factory);


			// Only a PlexifyResponse with a non-null start command changes the start command;
			// other responses leave the applied command as it was.
			if (response instanceof PlexifyResponse) {
				PlexifyResponse pResponse = (PlexifyResponse) response;
				String startCommand = pResponse.getStartCommand();
				if (startCommand != null) {
					command.overwriteStartCommand(startCommand);
				}
			}

			// Saving last means the model is written only after it has been applied and its start
			// command updated.
			DeploymentProjectRegistry.getInstance().getProjectManager(root)
					.saveChangesToDisk(monitor);
		} catch (Exception e) {
			throw new InvocationTargetException(e);
		}

		debug.exit("run"); //$NON-NLS-1$
	}

	/**
	 * Returns the response that was obtained.
	 * 
	 * @return the response that was obtained.
	 */
	public CPHResponse getResponse() {
		return response;
	}

}
