/*
 * Pings the address spaces under the selected systems on a background job and writes the resulting
 * statuses into the model. execute starts from the selection, or from every element of the root if
 * nothing is selected. It expands sysplexes to their IMVSImage images, images to job subsystems
 * and address spaces, and job subsystems to their address spaces. It then packs the elements into
 * as many ping commands as needed. The job sends each command, applies it to the root, feeds the
 * response to a status update command, and finally saves the project to disk.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.mediators.IMediator;
import com.ibm.cics.cda.ui.mediators.PhysicalMediator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.commands.impl.PingElementsModelCommand;
import com.ibm.cph.common.commands.impl.UpdateStatusesModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IJobSubSystem;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Sysplex;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.PingResponse;
import com.ibm.cph.common.model.response.daresponsemodel.impl.UpdateStatusesRequestImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

public class PingHandler extends AbstractDAIsConnectedHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems Ltd. 5655-Y29 (c) Copyright Example Systems Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Ltd.";

	private static final Debug debug = new Debug(PingHandler.class);
	
	/**
	 * Conflicts with itself and with any IResource rule, so ping jobs run one at a time and never
	 * alongside a job holding a resource rule; contains gives the same answer as isConflicting.
	 */
	public static final ISchedulingRule RULE_PING = new ISchedulingRule() {
		public boolean contains(ISchedulingRule rule) {
			return isConflicting(rule);
		}

		public boolean isConflicting(ISchedulingRule rule) {
			if (RULE_PING == rule || rule instanceof IResource) {
				return true;
			} else {
				return false;
			}
		}
	};
	
	/**
	 * Passed to every ping command that execute builds; false unless setForceUpdate was called.
	 */
	private boolean forceUpdate; 

	public PingHandler() {
		super();
		this.isMultiSelect = true;
		this.forceUpdate = false;
	}
	
	/**
	 * @return the forceUpdate
	 */
	public boolean isForceUpdate() {
		return forceUpdate;
	}

	/**
	 * @param forceUpdate the forceUpdate to set
	 */
	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands
	 * .ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute", event);
		
		RootModelElement root = getHost() == null ? null : getHost().getRootModelElement();
		if (root == null) {
			debug.exit("execute", "no root");
			return null;
		}
		
		// An empty selection means ping everything, so all elements of the root are added.
		if (modelElements.isEmpty()) {
			modelElements.addAll(getHost().getRootModelElement().getModelElements());
		}
		
		List<PingElementsModelCommand> pingCommands = new ArrayList<PingElementsModelCommand>();
		
		PingElementsModelCommand curPingCommand = new PingElementsModelCommand();
		curPingCommand.setForceUpdate(forceUpdate);
		pingCommands.add(curPingCommand);			

		// recurse down through selected MVS(s) and the address spaces that 
		// they contain, adding them to the list
		IMediator mediator = new PhysicalMediator(false);
		// New elements are gathered here and added after each loop, so modelElements is never
		// changed while it is being iterated.
		List<IModelElement> elementsToAdd = new ArrayList<IModelElement>();
		
		// add any MVSs in the systems
		for (IModelElement me: modelElements) {
			if (me instanceof Sysplex) {
				Sysplex sysplex = (Sysplex)me;
				for (IMVSImage mvs: sysplex.getMVSImages()) {
					if (!modelElements.contains(mvs)) 
						elementsToAdd.add(mvs);
				}
			}
		}
		modelElements.addAll(elementsToAdd);
		elementsToAdd.clear();
		
		// This pass must run after the sysplex pass so that the images found there are visited
		// too. Only job subsystem and address space children are kept.
		for (IModelElement me: modelElements) {
			if (me instanceof IMVSImage) {
				IMVSImage mvs = (IMVSImage)me;
				for (IModelElement me2: mediator.getChildren(mvs)) {
					if (!modelElements.contains(me2))
						if (me2 instanceof IJobSubSystem ||	me2 instanceof IAddressSpace)
							elementsToAdd.add(me2);				
				}
			}
		}	
		modelElements.addAll(elementsToAdd);
		elementsToAdd.clear();
		
		// Reaches address spaces that sit under job subsystems, including subsystems added by the
		// previous pass.
		for (IModelElement me: modelElements) {
			if (me instanceof IJobSubSystem) {
				IJobSubSystem job = (IJobSubSystem)me;
				for (IAddressSpace a: job.getSubcomponents()) {
					if (!modelElements.contains(a))
						elementsToAdd.add(a);				
				}
			}
		}
		modelElements.addAll(elementsToAdd);
		
		for (IModelElement me: modelElements) {
			// Elements that are not address spaces are only logged here, so sysplexes, images and
			// job subsystems serve just to reach their address spaces.
			PingElementsModelCommand.AddModelElementsRCs rc = curPingCommand.addModelElement(me);	
			if (rc == PingElementsModelCommand.AddModelElementsRCs.NOT_AN_ADDRESSSPACE)
				debug.event("skipping non address space", me);
			else if (rc == PingElementsModelCommand.AddModelElementsRCs.ELEMENTID_TOO_LONG)
				debug.warning("cannot ping element, ID too long", me);
			else if (rc == PingElementsModelCommand.AddModelElementsRCs.NOT_ENOUGH_SPACE) {
				// we do not have enough room for this model element in
				// the command we're currently building, so instantiate a 
				// new one
				curPingCommand = new PingElementsModelCommand();
				curPingCommand.setForceUpdate(forceUpdate);
				pingCommands.add(curPingCommand);	
				// The element is retried in the fresh command. For example, if the first command
				// fills after three address spaces, the fourth starts a second command and later
				// elements go there too.
				rc = curPingCommand.addModelElement(me);
				if (rc == PingElementsModelCommand.AddModelElementsRCs.NOT_AN_ADDRESSSPACE)
					debug.warning("tried to ping a non address space", me);
				else if (rc == PingElementsModelCommand.AddModelElementsRCs.ELEMENTID_TOO_LONG)
					debug.warning("cannot ping element, ID too long", me);				
			}
		}

		Job pingJob = new Job(DAUIMessages.PingHandler_JobName) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				debug.enter("Ping Job - run");
				DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
				CPHResponse resp = null;
				// Two units per command, one for the ping and one for the status update, plus one
				// for the save; two commands give five units.
				monitor.beginTask(this.getName(), pingCommands.size()*2 + 1);
				for (PingElementsModelCommand pingCommand: pingCommands) {
					try {
						// If canApply is false no command is sent and resp keeps its earlier
						// value, which is null on the first pass.
						if (pingCommand.canApply(root)) {
							resp = connectable.sendCommand(pingCommand);
							pingCommand.apply(root, factory);
						} else
							debug.event("Ping Job - run", "nothing to ping");
					} catch (AbstractCPHException e) {
						debug.warning("Ping Job - run", e);
						debug.exit("Ping Job - run", "failed to ping");
						// Any failure returns CANCEL_STATUS at once, so later commands are not
						// sent and the save below is skipped.
						return Status.CANCEL_STATUS;
					} catch (Exception e) {
						debug.error("Ping Job - run", e);
						debug.exit("Ping Job - run", "failed to ping");
						return Status.CANCEL_STATUS;
					}
					if (monitor.isCanceled()) {
						debug.exit("Ping Job - run", "Canceled");
						return Status.CANCEL_STATUS;
					} else
						monitor.worked(1);
					if (!(resp instanceof PingResponse)) {
						debug.exit("Ping Job - run", "invalid ping response");
						return Status.CANCEL_STATUS;
					}
					UpdateStatusesModelCommand updateCommand = new UpdateStatusesModelCommand();
					// The ping response is passed on as the status update's request.
					updateCommand.setRequest((UpdateStatusesRequestImpl)resp);
					try {
						if (updateCommand.canApply(root)) {
							connectable.sendCommand(updateCommand);
							updateCommand.apply(root, factory);
						} else
							debug.event("Ping Job - run", "can't update statuses");
					} catch (AbstractCPHException e) {
						debug.warning("Ping Job - run", e);
						debug.exit("Ping Job - run", "failed to ping");
						return Status.CANCEL_STATUS;
					} catch (Exception e) {
						debug.error("Ping Job - run", e);
						debug.exit("Ping Job - run", "failed to ping");
						return Status.CANCEL_STATUS;
					}
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					} else
						monitor.worked(1);
				}
				try {
					// The save runs once after all commands, so the changes from every batch are
					// written together; an IOException cancels the job.
					DeploymentProjectRegistry.getInstance().getProjectManager(root).saveChangesToDisk(monitor);
				} catch (IOException e) {
					debug.error("Ping Job - run", e);
					debug.exit("Ping Job - run", "failed to save ping");
					return Status.CANCEL_STATUS;
				}
				monitor.worked(1);
				monitor.done();
				debug.exit("Ping Job - run");
				return Status.OK_STATUS;
			}
		};
		// A system job rather than a user job, so it runs without a progress dialog, and RULE_PING
		// keeps it apart from other pings.
		pingJob.setUser(false);
		pingJob.setRule(RULE_PING);
		pingJob.schedule();
		
		debug.exit("execute");
		return null;
	}
}
