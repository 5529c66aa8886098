/*
 * Runs the command analysis for a single Task and relays its progress to ExecutionAnalyzer
 * listeners. The task's shared command is observed through CommandListener, which collects
 * incoming items into totalInteractions. CommandListener also maps four engine states to a numeric
 * status: 1 complete, 2 error, 3 paused and 4 cancelled, while start resets it to 0. start either
 * replays results the command already holds or triggers loading via Task.getCommands, after which
 * callbacks drive the listeners.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

public class TaskExecutionAnalyzer extends ExecutionAnalyzer {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " + 
	"(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " + 
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private Task task;

	private static final Logger logger = Logger.getLogger(TaskExecutionAnalyzer.class.getPackage().getName());
	
	public SQLCommand getCommand() {
		return task.getCommand();
	}
	
	public TaskExecutionAnalyzer(Task task) {
		Debug.enter(logger, TaskExecutionAnalyzer.class.getName(), "TaskExecutionAnalyzer", //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		
		this.task = task;
		// The list is made here, as this class notifies it without a null check.
		listeners = new ArrayList<Listener>();
		
		// A region is preset only when the task belongs to exactly one; otherwise it stays as
		// inherited.
		if (task.getRegions().size() == 1)
			region = (Region) task.getRegions().get(0);
		
		// commandListener is already set here, since field initializers run before the constructor
		// body regardless of their position in the source.
		getCommand().addListener(commandListener);
		
		Debug.exit(logger, TaskExecutionAnalyzer.class.getName(), "TaskExecutionAnalyzer"); //$NON-NLS-1$
	}
	
	private CommandListener commandListener = new CommandListener();
	
	private class CommandListener implements EngineShell.EngineListener {
		public void notifyAboutAllData() {
			Debug.enter(logger, CommandListener.class.getName(), "notifyAboutAllData", //$NON-NLS-1$
					new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
			// Receiving all data is handled exactly like a pause.
			statusUpdate(EngineShell.EngineStatus.Paused);
			Debug.exit(logger, CommandListener.class.getName(), "notifyAboutAllData"); //$NON-NLS-1$
		}

		public void statusUpdate(EngineShell.EngineStatus engineStatus) {
			Debug.enter(logger, CommandListener.class.getName(), "statusUpdate", //$NON-NLS-1$
					new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
			switch (engineStatus) {

			case Paused:
				status = 3;
				
				// Each listener is given the whole accumulated list, not just the latest batch;
				// this loop walks the live list, so a listener must not remove itself in
				// itemsAdded.
				for (Object listener : listeners)
					((ExecutionAnalyzer.Listener) listener).itemsAdded(totalInteractions);
				
				break;
			
			case Complete:
				status = 1;
				// Notify data listeners about completion even if no data was received
				for (Object listener : listeners)
					((ExecutionAnalyzer.Listener) listener).itemsAdded(totalInteractions);
				
				notifyOnCompletion();
				
				IAPlugin.getDefault().taskEnded();
				
				break;
				
			// Cancelled and Error skip itemsAdded and taskEnded and only signal completion.
			case Cancelled:
				status = 4;
				notifyOnCompletion();
				break;
				
			case Error:
				status = 2;
				notifyOnCompletion();
				break;
				
			default:
				break;
			}
		
			Debug.exit(logger, CommandListener.class.getName(), "statusUpdate"); //$NON-NLS-1$
		}

		public void notifyResultCount(int count) { }

		public void dataAvailable(Collection<Object> items) {
			// Items only accumulate here; listeners hear about them when the status changes.
			totalInteractions.addAll(items);
		}
		
		private void notifyOnCompletion() {
			Debug.enter(logger, CommandListener.class.getName(), "notifyOnCompletion", //$NON-NLS-1$
					new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
			
			// Loop on a copy of listeners to prevent ConcurrentModificationException
			@SuppressWarnings("unchecked")
			List<ExecutionAnalyzer.Listener> copyOfListeners = (List<ExecutionAnalyzer.Listener>) listeners.clone();
			for (ExecutionAnalyzer.Listener listener : copyOfListeners)
				listener.completed();
			
			Debug.exit(logger, CommandListener.class.getName(), "notifyOnCompletion"); //$NON-NLS-1$
		}
	}
	

	

	/**
	 * Starts the analysis.
	 */
	public void start() {
	
		Debug.enter(logger, TaskExecutionAnalyzer.class.getName(), "start", //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
				
		if (IAPlugin.getDefault().isCommandLoggingActive()) {
			// Log the message in the command log
			StringBuffer buffer = new StringBuffer();
			buffer.append(task.toString());
			IAPlugin.getDefault().logInformation(">Task : ".concat(buffer.toString())); //$NON-NLS-1$
		}
		
		// An analysis that already completed is not restarted.
		if (status == 1) {
			Debug.exit(logger, TaskExecutionAnalyzer.class.getName(), "start"); //$NON-NLS-1$
			return;
		}
		
		status = 0;
		
		
		if (task.getCommand().status() == 1) {
			// Data is already there
			
			for (Object listener : listeners)
				((ExecutionAnalyzer.Listener) listener).itemsAdded(task.getCommands());

			// Iterates a copy of the list, so a listener may remove itself in completed().
			commandListener.notifyOnCompletion();

			IAPlugin.getDefault().taskEnded();
		}
		else {
			// A command status of 3 replays the paused path and returns. Any other status falls
			// through to task.getCommands(), which starts the command only if the task holds no
			// cached commands, and results then arrive through commandListener.
			if (getCommand().status() == 3) {
				commandListener.notifyAboutAllData();
				Debug.exit(logger, TaskExecutionAnalyzer.class.getName(), "start"); //$NON-NLS-1$
				return;
			}
			
			// No data yet
			task.getCommands();
		}
		
		Debug.exit(logger, TaskExecutionAnalyzer.class.getName(), "start"); //$NON-NLS-1$
	}


	@Override
	public Resource getRoot() {
		// The analysis root is the owning transaction rather than the task.
		return task.getTransaction();
	}


	@Override
	public String[] getColumns() {
		return task.getCommandColumns();
	}


	/**
	 * Returns the live accumulating list, which keeps growing while the command delivers data.
	 */
	@Override
	public List getResults() {
		return totalInteractions;
	}


}
