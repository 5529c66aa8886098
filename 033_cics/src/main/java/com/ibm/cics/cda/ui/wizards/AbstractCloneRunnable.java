package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.commands.interfaces.ICloneSuperModelCommand;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * A runnable which takes a cloner configuration and uses it to run a cloner job. Subclasses provide
 * the generation of the appropriate model command.
 * 
 */
public abstract class AbstractCloneRunnable implements IRunnableWithProgress {

	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. "
					+ "US Government Users Restricted Rights - Use, duplication or "
					+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The connectable is stored as given; a null one fails only when run sends the command.
	 */
	public AbstractCloneRunnable(CloneBuilder aBuilder, IDAConnectable aConnectable) {
		builder = aBuilder;
		connectable = aConnectable;
	}

	private static final Debug debug = new Debug(AbstractCloneRunnable.class);

	private final IDAConnectable connectable;

	private CPHResponse response;
	
	protected CloneBuilder builder;
	
	ICloneSuperModelCommand command;

	/**
	 * Run the clone job, apply the result to the model and save it.
	 * 
	 * @param monitor the progress monitor
	 * @throws InvocationTargetException if any step of the clone fails
	 * @throws InterruptedException if the operation is cancelled
	 */
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

		debug.enter("run", monitor);

		// A total of -1 (IProgressMonitor.UNKNOWN) shows indeterminate progress.
		monitor.beginTask(getTaskName(), -1);

		// Prepare the command from the task details
		command = getModelCommand();

		RootModelElement root = builder.getRoot();

		// Order matters: validate, send to the server, apply locally, then save; a failure at any
		// step stops the later ones, so the model is only saved after a successful send and apply.
		try {

			// check whether the command is valid
			if (!command.canApply(root)) {
				throw new IllegalStateException("The clone command cannot be applied to the model");
			}

			// Send using a connectable
			response = connectable.sendCommand(command);

			// Update the model with the result of this
			DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
			// The command is applied locally whatever response the server returned; only a thrown
			// exception prevents the apply and the save.
			command.apply(root, factory);
			DeploymentProjectRegistry.getInstance().getProjectManager(root)
					.saveChangesToDisk(monitor);

			
		} catch (Exception e) {
			// wrap any failure so the caller can report it
			throw new InvocationTargetException(e);
		}
		// Not reached on failure, because the catch rethrows.
		debug.exit("run");

	}

	protected abstract String getTaskName();

	/**
	 * Get the model command that will be used to do the clone.
	 * 
	 * @return the type of model command appropriate for this operation.
	 */
	protected abstract ICloneSuperModelCommand getModelCommand();

	/**
	 * Get the result of the clone operation.
	 * 
	 * @return the response from the server, or null if none was received
	 */
	public CPHResponse getResponse() {
		return response;
	}

	/**
	 * Gets the command created by the last run.
	 * @return the command, or null if the runnable has not been run
	 */
	protected ICloneSuperModelCommand getExistingModelCommand(){
		return command;
	}
}
