package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.commands.impl.CloneModelCommand;
import com.ibm.cph.common.commands.interfaces.ICloneSuperModelCommand;
import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Does the heavyweight work when cloning a region from a CICS system.
 * 
 * In its main function, modifies the in-memory model to reflect that a region has been cloned,
 * and saves the changes to disk.
 */
abstract public class AbstractCloneRunnable implements IRunnableWithProgress {
  static final String COPYRIGHT =  //$NON-NLS-1$
    "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(AbstractCloneRunnable.class);

	// Holds the cloning information  (does all the work!) 
	protected CloneBuilder builder;

	/**
	 * The response from the server to the clone command.
	 */
	private CPHResponse response;

	ICloneSuperModelCommand command;
	private final IDAConnectable connectable;

	/**
	 *
	 * @param cloner
	 *            CloneBuilder which does the cloning
	 * @param remoteConnectable
	 *            remoteConnectable on which we are doing the cloning
	 */
	public  AbstractCloneRunnable(CloneBuilder cloner, IDAConnectable remoteConnectable) {
		this.builder = cloner;
		this.connectable = remoteConnectable;
	}

	/**
	 * Modify model.
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("run", monitor); //$NON-NLS-1$
		// A total of -1 gives an indeterminate progress monitor, since the server round trip has
		// no known step count.
		monitor.beginTask(getTaskName(), -1);

		// Gets command ready for use:
		command = getModelCommand();

		// Used for rollback
		RootModelElement root = builder.getRoot();
		// Captured before any change so the model date can be restored if sending, applying or
		// saving fails.
		long oldModificationDate = root.getLastModifiedDate();

		try {
			// Sanity check against the model - throws error if cannot apply:
			command.canApply(root);

			// Send command and get response
			response = connectable.sendCommand(command);

			// Modify contents of root and save
			DAModelElementCreationFactory daFactory = new DAModelElementCreationFactory();
			// The model's modification date is taken from the server response, not the local
			// clock.
			daFactory.setModificationDate(response.getDate());
			// Only a CloneModelCommand needs the response before apply; other commands are applied
			// without it.
			if (command instanceof CloneModelCommand && response instanceof CloneResponse) {
				// Pass the CloneResponse to the command
				((CloneModelCommand) command).setCloneResponse((CloneResponse) response);
			}
			// Apply command
			command.apply(root, daFactory);
			// Saving happens inside the try, so a failed save also rolls back the date.
			DeploymentProjectRegistry.getInstance().getProjectManager(root).saveChangesToDisk(monitor);
		} catch (Exception e) {
			// Roll back the date.

			root.setLastModifiedDate(oldModificationDate);

			// Every failure is wrapped so the wizard container reports it through its
			// InvocationTargetException handler.
			throw new InvocationTargetException(e);
		}
		
		debug.exit("run"); //$NON-NLS-1$
	}

	public CPHResponse getResponse() {
		// Null until run has sent the command, and stays null if sending failed.
		return response;
	}

	/**
	 * Returns the command created by the last call to run.
	 * @return the existing command, or null if run has not been called
	 */
	protected ICloneSuperModelCommand getExistingModelCommand() {
		return command;
	}

	// Method to return the task name displayed to the user in the progress monitor.
	abstract protected String getTaskName();

	// Overridden by subclasses to return the command object to send.
	abstract protected ICloneSuperModelCommand getModelCommand();

}
