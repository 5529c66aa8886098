/*
 * Turns the command executions of one task's distributed unit of work into a tree of program nodes
 * holding command nodes, with connectors wherever the application row changes between consecutive
 * commands. start looks up the task's distributed UOW, runs a query for that UOW's executions, and
 * passes them to analyzeConnections, which fills the root node in place. It then hands the root
 * node to every registered listener. run wraps start for the Eclipse job framework, so the same
 * analysis can run as a background job or by a direct call; listeners registered after
 * notifyListeners has run receive nothing.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.CommandExecution;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.TimeLineRowObject;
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
 * This job analyzes a slice of data to extract the following details : - list
 * of programs - list of commands - list of transitions
 * 
 * 
 * 
 */
public class CommandFlowApplicationSwitchAnalyzer extends Job implements ICommandFlowAnalyzer {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(CommandFlowApplicationSwitchAnalyzer.class.getPackage().getName());
	
	/**
	 * Created once in the constructor and filled in place by analyzeConnections; each start adds
	 * to it again, with its counters restarting from 1.
	 */
	private RootNode rootNode;

	private LinkedList<IConnectionsAnalyzerListener> listeners = new LinkedList<IConnectionsAnalyzerListener>();

	private String taskName;

	private boolean cancelled;

	private boolean groupByRegions;

	private boolean groupByApplications;
		  	
	private Transaction transaction;
	
	private Task task;

	/**
	 * Constructor.
	 * 
	 * @param transaction
	 *            the transaction being analyzed
	 * @param task
	 *            the task whose command flow is analyzed
	 */
	public CommandFlowApplicationSwitchAnalyzer(final Transaction transaction, final Task task) {
		super(MessageFormat.format(Messages.getString("CommandFlowApplicationSwitchAnalyzer.taskName.text"), task.getName())); //$NON-NLS-1$
				
		rootNode = new RootNode();
		// The root node holds a fixed key string rather than a model object, unlike the program
		// and command nodes beneath it.
		rootNode.setObject("TimelineFigure.Column.PlatformAndApplication");
	
		this.task = task;
		this.transaction = transaction;
	}

	/**
	 * Starts the analyzer
	 */
	public void start() {
		Debug.enter(logger, getClass().getName(), "start", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$		

		// If there is a distributed UOW for this task, grab it.
		String distributedUOW = null;
		// The UOW lookup runs to completion first, and only its first result is used; when it
		// returns nothing, the execution query is built with a null UOW.
		DistributedUOWForTaskCommand duowCommand = new DistributedUOWForTaskCommand(task);
		duowCommand.start();
		List<?> results = duowCommand.getResults();
		if (results.size() > 0) {
			distributedUOW = (String) results.get(0);
		}		
		CommandExecutionForDistributedUOWApplicationCommand command = new CommandExecutionForDistributedUOWApplicationCommand(distributedUOW);		
		command.start();
		results = command.getResults();		
		// The tree is filled before listeners are told, so each listener sees the finished root
		// node.
		analyzeConnections(results);
		notifyListeners();
		
		Debug.exit(logger, getClass().getName(), "start"); //$NON-NLS-1$
	}

	/**
	 * @return the root node of the nodes tree
	 */
	public RootNode getRootNode() {
		return rootNode;
	}

	/**
	 * Analyzes the results from the sql query
	 * @param results
	 */
	@SuppressWarnings("unchecked")
	private void analyzeConnections(final List results) {
		Debug.enter(logger, getClass().getName(), "analyzeConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		CommandNode previousNode = null;
		// Program keys count blocks of consecutive commands, while command keys count across the
		// whole run without restarting per program; for example, commands in programs A, A, B get
		// program keys 1 and 2 and command keys 1, 2, 3, with command 3 under program node 2.
		Integer programCounter = 0;
		Integer commandCounter = 0;
		// holds current program
		Program previousProgram = null;
		INestedNode<Program> currentProgramNode = null;
		for (final Iterator<?> i = results.iterator(); i.hasNext();) {
			CommandExecution commandExecution = (CommandExecution) i.next();
			
			// A new program node starts whenever the program differs from the previous command's,
			// not once per distinct program, so A, B, A yields three program nodes; the first row
			// always starts one because previousProgram is null.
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
			// Each command's timeline row is built from its TS application value, and connectors
			// below are drawn by comparing these rows.
			cmdNode.setTimeLineRowObject(new TimeLineRowObject(commandExecution.getTSApplication()));
			currentProgramNode.getChildren().put(commandCounter, cmdNode);
			
			cmdNode.getCommandExecutions().add(commandExecution);
			
			// possibly add connector
			if (previousNode != null) {
				// A START OF TRANSACTION node takes the row of the command after it, so it lines
				// up with the first real command and never draws a connector to it.
				if (((CommandExecution)previousNode.getObject()).getResourceAndVerb().getVerb().equals("START OF TRANSACTION")) {
					previousNode.setTimeLineRowObject(new TimeLineRowObject(commandExecution.getTSApplication()));
				}				
				// A connector is drawn only when the row changes; applications X, X, Y give one
				// connector, from the second command to the third.
				if(!previousNode.getTimeLineRowObject().equals(cmdNode.getTimeLineRowObject())) {
					NodeConnection connector = new NodeConnection(previousNode, cmdNode);
					previousNode.getOutgoingConnections().add(connector);
					cmdNode.getIncomingConnections().add(connector);
				}
			}
			previousNode = cmdNode;			
		}
		Debug.exit(logger, getClass().getName(), "analyzeConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Runs the background analyzer.
	 */
	@Override
	protected IStatus run(final IProgressMonitor monitor) {
		Debug.enter(logger, getClass().getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The total work is reported as unknown, because the number of rows is not known before
		// the queries run.
		monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
		start();
		monitor.done();
		
		Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$
		// OK_STATUS is returned on every completed run, regardless of how many rows were analyzed.
		return Status.OK_STATUS;
	}

	/**
	 * Called when cancelling the job.
	 * @see org.eclipse.core.runtime.jobs.Job#canceling()
	 */
	@Override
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
	 * @param listener
	 */
	public void removeListener(IConnectionsAnalyzerListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Notifies all listeners
	 */
	public void notifyListeners() {
		Debug.enter(logger, getClass().getName(), "notifyListeners", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Listeners are called in the order they were added, each receiving the same root node
		// object.
		for (IConnectionsAnalyzerListener l : listeners) {
			l.onRootNodeUpdated(rootNode);
		}
		
		Debug.exit(logger, getClass().getName(), "notifyListeners"); //$NON-NLS-1$
	}
}
