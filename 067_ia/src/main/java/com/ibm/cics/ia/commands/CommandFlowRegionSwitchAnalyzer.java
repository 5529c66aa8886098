/*
 * Builds a tree of program nodes and command nodes from the command executions of one task's
 * distributed unit of work, with connectors wherever consecutive commands run in different
 * regions. start finds the task's distributed UOW, runs CommandExecutionForDistributedUOWCommand
 * for it, and lets analyzeConnections fill the root node in place. It then passes that root node
 * to every registered listener. run wraps start so the Eclipse job framework can schedule the
 * analysis in the background, while start can also be called directly.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.CommandExecution;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.viz.CommandNode;
import com.ibm.cics.ia.model.viz.IConnectionsAnalyzerListener;
import com.ibm.cics.ia.model.viz.INestedNode;
import com.ibm.cics.ia.model.viz.NestedNode;
import com.ibm.cics.ia.model.viz.NodeConnection;
import com.ibm.cics.ia.model.viz.RootNode;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * This job analyzes a slice of data to extract the following details :
 * - list of programs
 * - list of commands
 * - list of transitions

 */
public class CommandFlowRegionSwitchAnalyzer extends Job implements ICommandFlowAnalyzer {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(CommandFlowRegionSwitchAnalyzer.class.getPackage().getName());
	
	/**
	 * Created in the constructor and filled in place by analyzeConnections; each start adds to it
	 * again, with its counters restarting from 1.
	 */
	RootNode rootNode;

	LinkedList<IConnectionsAnalyzerListener> listeners = new LinkedList<IConnectionsAnalyzerListener>();

	private String taskName;

	private boolean cancelled = false;

	private boolean groupByRegions = false;

	private boolean groupByApplications = false;
		  	
	private Transaction transaction;

	private Task task;

	/**
	 * Constructor.
	 * @param transaction the transaction being analyzed
	 * @param task the task whose command flow is analyzed
	 */
	public CommandFlowRegionSwitchAnalyzer(final Transaction transaction, final Task task) {
		super(MessageFormat.format(Messages.getString("CommandFlowReguibSwitchAnalyzer.taskName.text"), task.getName())); //$NON-NLS-1$
		rootNode = new RootNode();
		// The root node holds a fixed key string rather than a model object, unlike the program
		// and command nodes below it.
		rootNode.setObject("TimelineFigure.Column.Region");
		
		this.task = task;
		this.transaction = transaction;
	}

	/**
	 * Starts the analyzer
	 */
	@SuppressWarnings("unchecked")
	public void start() {
		Debug.enter(logger, CommandFlowRegionSwitchAnalyzer.class.getName(), 
				"start", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// If there is a distributed UOW for this task, grab it.
		String distributedUOW = null;
		DistributedUOWForTaskCommand duowCommand = new DistributedUOWForTaskCommand(task);
		duowCommand.start();
		// Only the first result of the UOW lookup is used; if it returns nothing, the execution
		// query is built with a null UOW.
		List<String> results = (List<String>) duowCommand.getResults();
		if (results.size() > 0) {
			distributedUOW = results.get(0);
		}	
		// This query class differs from the one the application analyzer uses, and its results
		// feed the region-based grouping below.
		CommandExecutionForDistributedUOWCommand command = 
			new CommandExecutionForDistributedUOWCommand(distributedUOW);		
		command.start();
		results = (List<String>) command.getResults();
		analyzeConnections(results);
		// The tree is completed before listeners run, so each listener sees the final root node.
		notifyListeners();
		
		Debug.exit(logger, CommandFlowRegionSwitchAnalyzer.class.getName(), "start"); //$NON-NLS-1$
	}

	/**
	 * @return the root node of the nodes tree
	 */
	public RootNode getRootNode() {
		return rootNode;
	}

	/**
	 * Analyzes the results from the sql query
	 * 	
	 * @param results
	 */
	private void analyzeConnections(final List results) {
		Debug.enter(logger, CommandFlowRegionSwitchAnalyzer.class.getName(), 
				"analyzeConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		CommandNode previousNode = null;
		Integer programCounter = 0;
		// Program keys count blocks of consecutive commands, while command keys count across the
		// whole run, so commands in programs A, B get program keys 1 and 2 but keep numbering 1, 2
		// across both.
		Integer commandCounter = 0;
		
		// holds current program
        Program previousProgram = null;
        INestedNode<Program> currentProgramNode = null;
        
		for (final Iterator<?> i = results.iterator(); i.hasNext();) {
			CommandExecution commandExecution = (CommandExecution) i.next();
			// A new program node starts whenever the program changes from the previous command's,
			// so A, B, A gives three program nodes; the first row always starts one because
			// previousProgram is null.
			if (!commandExecution.getProgram().equals(previousProgram)) {
				programCounter = programCounter + 1;
				currentProgramNode = new NestedNode<Program>();
				currentProgramNode.setObject(commandExecution.getProgram());
				rootNode.getChildren().put(programCounter, currentProgramNode);				
				previousProgram = commandExecution.getProgram();
			}

			commandCounter = commandCounter + 1;

			// add command as node
			CommandNode cmdNode = new CommandNode();
			cmdNode.setObject(commandExecution);
			// For a START OF TRANSACTION row, the resource is replaced by the transaction named in
			// its TRANSID column.
			if (commandExecution.getResourceAndVerb().getVerb().equals("START OF TRANSACTION")) {
				commandExecution.getResourceAndVerb().setResource(ResourceFactory.getSingleton().getTransaction(commandExecution.get("TRANSID")));
			}
			cmdNode.setParent(currentProgramNode);
			// The region object itself serves as the timeline row, so commands are laid out per
			// region.
			cmdNode.setTimeLineRowObject(commandExecution.getRegion());
			currentProgramNode.getChildren().put(commandCounter, cmdNode);
					
			cmdNode.getCommandExecutions().add(commandExecution);

			// possibly add connector
			if (previousNode != null) {
				CommandExecution previousCommand = (CommandExecution)previousNode.getObject();
				// The connector test compares regions directly rather than the stored row objects;
				// regions R1, R1, R2, R1 give two connectors, from the second command to the third
				// and from the third to the fourth.
				if (!previousCommand.getRegion().equals(commandExecution.getRegion())) {
					NodeConnection connector = new NodeConnection(previousNode, cmdNode);
					previousNode.getOutgoingConnections().add(connector);
					cmdNode.getIncomingConnections().add(connector);				
				}
			}
			
			previousNode = cmdNode;
		}
		Debug.exit(logger, CommandFlowRegionSwitchAnalyzer.class.getName(), 
				"analyzeConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Runs the background analyzer.
	 */
	protected IStatus run(final IProgressMonitor monitor) {
		Debug.enter(logger, CommandFlowRegionSwitchAnalyzer.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The total work is reported as unknown, because the row count is not known before the
		// queries run.
		monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
		start();
		monitor.done();
		
		Debug.exit(logger, CommandFlowRegionSwitchAnalyzer.class.getName(), "run"); //$NON-NLS-1$
		// OK_STATUS is returned on every completed run.
		return Status.OK_STATUS;
	}

	/**
	 * Called when cancelling the job
	 */
	protected void canceling() {
		cancelled = true;
		super.canceling();
	}

	/**
	 * @param listener
	 */	
	public void addListener(IConnectionsAnalyzerListener listener) {
		listeners .add(listener);
	}

	/**
	 * 	 
	 * @param listener
	 */
	public void removeListener(IConnectionsAnalyzerListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Notifies all listeners
	 */
	public void notifyListeners() {
		Debug.enter(logger, CommandFlowRegionSwitchAnalyzer.class.getName(), "notifyListeners", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				
		// Listeners are called in the order they were added, each receiving the same root node
		// object.
		for (IConnectionsAnalyzerListener l : listeners) {
			l.onRootNodeUpdated(rootNode);
		}
		
		Debug.exit(logger, CommandFlowRegionSwitchAnalyzer.class.getName(), "notifyListeners"); //$NON-NLS-1$
	}	
}
