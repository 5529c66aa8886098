/*
 * Runs the clone model command for the clone wizard, then stores the clone timestamp in the
 * existing stateful command and saves the project model to disk. getModelCommand builds the
 * command from the shared builder, and getTaskName labels the progress from the old applid. run
 * calls super.run first, because its later steps read getResponse and getExistingModelCommand and
 * only act on what the superclass holds once that call returns.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cph.common.commands.impl.CloneModelCommand;
import com.ibm.cph.common.commands.interfaces.ICloneSuperModelCommand;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * CloneRunnable is invoked to update the model with the updates for the 
 * clone. This includes updating the stateful model command with the Clone timestamp, 
 * and saving the model updates to disk.
 */
public class CloneRunnable extends AbstractCloneRunnable {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public CloneRunnable(CloneBuilder aBuilder, IDAConnectable aConnectable) {
		super(aBuilder, aConnectable);
		
	}

	@Override
	protected CloneModelCommand getModelCommand() {
		// The builder creates the command, and the clone model factory singleton is attached
		// before it is returned, so callers always get a command with a factory set.
		CloneModelCommand command = builder.createCloneModelCommand();
		CloneModelFactory cloneModelFactory = CloneModelFactory.eINSTANCE;
		command.setCloneModelFactory(cloneModelFactory);
		return command;
	}
	
	@Override
	protected String getTaskName() {
		return NLS.bind(Messages.CloneRunnable_message_text, builder.getOldApplID());
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
	
		// Update model with returned clone timestamp
		super.run(monitor);
		
		// instanceof is false for a null response or any other response type, and in that case no
		// timestamp is recorded.
		if (getResponse() instanceof CloneResponse) {	
			CloneResponse cloneResponse = (CloneResponse)getResponse();
				
			final ICloneSuperModelCommand existingModelCommand = getExistingModelCommand();
			// The timestamp is set only when the existing command is a CloneModelCommand.
			if (existingModelCommand != null && existingModelCommand instanceof CloneModelCommand) {
				((CloneModelCommand) getExistingModelCommand())
						.setTimestamp(cloneResponse.getCloneTimestamp());
			}
		}
		
		// save model
		try {
			// The save runs whether or not a timestamp was set, using the project manager found
			// from the builder's root.
			DeploymentProjectRegistry.getInstance().getProjectManager(builder.getRoot()).saveChangesToDisk(monitor);
		}
		catch (Exception ex) {
			// Any failure from the save is wrapped so that it leaves run as the
			// InvocationTargetException the method declares.
			throw new InvocationTargetException(ex);
		}
	}
	
}
