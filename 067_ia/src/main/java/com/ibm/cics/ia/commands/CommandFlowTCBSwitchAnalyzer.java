/*
 * Builds a tree of one task's command executions for a timeline whose rows are TCB modes, and
 * links commands wherever the TCB mode switches. start runs a query for the task's executions and
 * then calls analyzeConnections. analyzeConnections groups runs of consecutive commands from the
 * same program under program nodes beneath rootNode, and adds a connection at each mode change.
 * notifyListeners then hands the filled rootNode to every registered listener. As an Eclipse Job,
 * run just calls start, so the whole sequence and the listener calls happen on the job's thread.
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

public class CommandFlowTCBSwitchAnalyzer extends Job implements ICommandFlowAnalyzer {

   final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   private final static Logger logger = Logger
            .getLogger(CommandFlowTCBSwitchAnalyzer.class.getPackage().getName());

   /**
    * Created once in the constructor and filled in place by analyzeConnections; getRootNode and
    * the listeners receive this same instance.
    */
   @SuppressWarnings("rawtypes")
   RootNode rootNode;
   /**
    * Kept in registration order; duplicates are allowed, so a listener added twice is notified
    * twice.
    */
   LinkedList<IConnectionsAnalyzerListener> listeners = new LinkedList<IConnectionsAnalyzerListener>();
   private String taskName;
   private boolean cancelled = false;
   private boolean groupByRegions = false;
   private boolean groupByApplications = false;

   private Transaction transaction;
   private Task task;

   @SuppressWarnings("unchecked")
   public CommandFlowTCBSwitchAnalyzer(Transaction transaction, Task task) {
      // The job name is the localised message with the task name filled in by MessageFormat.
      super(MessageFormat.format(Messages.getString("CommandFlowTCBSwitchAnalyzer.taskName.text"), //$NON-NLS-1$
               task.getName()));

      rootNode = new RootNode();
      rootNode.setObject("TimelineFigure.Column.TCB"); // What we are actually
                                                       // showing
      this.task = task;
      this.transaction = transaction;

   }

   @SuppressWarnings("unchecked")
   @Override
   public void start() {

      Debug.enter(logger, CommandFlowTCBSwitchAnalyzer.class.getName(), "start", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

      // Async mode is switched off before start, and the results are read as soon as start
      // returns, so this method depends on the query finishing inside start.
      CommandExecutionForTaskCommand command = new CommandExecutionForTaskCommand(task);
      command.setAsync(false);

      command.start();
      List results = command.getResults();

      // List order is taken as execution order, since the analysis compares each execution only
      // with the one before it.
      analyzeConnections(results);

      notifyListeners();

      Debug.exit(logger, CommandFlowTCBSwitchAnalyzer.class.getName(), "start"); //$NON-NLS-1$

   }

   @SuppressWarnings("rawtypes")
   @Override
   public RootNode getRootNode() {
      return rootNode;
   }

   /**
    * Walks the results once, carrying the previous program and the previous node. A new program
    * node opens whenever the program differs from the one before, so programs A, A, B, A give
    * program nodes 1 (two commands), 2 and 3. commandCounter keeps rising across program nodes, so
    * those four commands get keys 1, 2, 3 and 4. Empty results leave rootNode as it was.
    */
   @SuppressWarnings("unchecked")
   private void analyzeConnections(List results) {

      Debug.enter(logger, CommandFlowTCBSwitchAnalyzer.class.getName(), "analyzeConnections", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

      CommandNode previousNode = null;
      Integer programCounter = 0;
      Integer commandCounter = 0;
      Program previousProgram = null;
      INestedNode<Program> programNode = null;

      for (Iterator<CommandExecution> iterator = results.iterator(); iterator.hasNext();) {

         CommandExecution commandExecution = iterator.next();

         // previousProgram starts null, so the first execution always opens a program node, and
         // programNode is therefore set before setParent and getChildren use it.
         if (!commandExecution.getProgram().equals(previousProgram)) {

            programCounter += 1;
            programNode = new NestedNode<Program>();
            programNode.setObject(commandExecution.getProgram());
            rootNode.getChildren().put(programCounter, programNode);
            previousProgram = commandExecution.getProgram();

         }

         commandCounter += 1;

         CommandNode commandNode = new CommandNode();
         commandNode.setObject(commandExecution);

         // If it's the start of transaction command, then change Resource to a transaction
         if (commandExecution.getResourceAndVerb().getVerb().equals("START OF TRANSACTION")) { //$NON-NLS-1$

            // The execution object itself is changed, so every holder of this CommandExecution now
            // sees, as its resource, the transaction looked up by its TRANSID value.
            commandExecution.getResourceAndVerb().setResource(
                     ResourceFactory.getSingleton().getTransaction(
                              commandExecution.get("TRANSID"))); //$NON-NLS-1$
         }

         commandNode.setParent(programNode);

         // for this flow the swimlane is based on tcb modes
         commandNode.setTimeLineRowObject((commandExecution.getTCBMode()));

         // Keys come from the shared commandCounter, so they are unique across all program nodes
         // and not just within this one.
         programNode.getChildren().put(commandCounter, commandNode);
         commandNode.getCommandExecutions().add(commandExecution);

         // Only neighbouring commands are compared, including across program boundaries; for modes
         // QR, QR, L8, QR, connections run from the second to the third and from the third to the
         // fourth, and there is none between the first two.
         if (previousNode != null) {

            CommandExecution previousExecution = (CommandExecution) previousNode.getObject();

            if (!previousExecution.getTCBMode().equals(commandExecution.getTCBMode())) {

               NodeConnection nodeConnection = new NodeConnection(previousNode, commandNode);
               previousNode.getOutgoingConnections().add(nodeConnection);
               commandNode.getIncomingConnections().add(nodeConnection);
            }

         }

         previousNode = commandNode;

      }

      Debug.exit(logger, CommandFlowTCBSwitchAnalyzer.class.getName(), "analyzeConnections", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

   }

   /**
    * Returns OK even after canceling, because start runs to the end without checking the cancelled
    * flag.
    */
   @Override
   protected IStatus run(IProgressMonitor monitor) {

      Debug.enter(logger, CommandFlowTCBSwitchAnalyzer.class.getName(), "run", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

      monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);

      start();

      monitor.done();

      Debug.exit(logger, CommandFlowTCBSwitchAnalyzer.class.getName(), "run"); //$NON-NLS-1$

      return Status.OK_STATUS;
   }

   @Override
   protected void canceling() {

      // The running commands are not interrupted; only the flag is set.
      cancelled = true;
      super.canceling();
   }

   @Override
   public void addListener(IConnectionsAnalyzerListener listener) {
      listeners.add(listener);

   }

   @Override
   public void removeListener(IConnectionsAnalyzerListener listener) {
      // LinkedList.remove drops only the first matching entry, so a listener added twice stays
      // registered once.
      listeners.remove(listener);
   }

   /**
    * Passes the same rootNode to each listener in registration order, on the calling thread.
    */
   public void notifyListeners() {

      Debug.enter(logger, CommandFlowTCBSwitchAnalyzer.class.getName(), "notifyListeners", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

      for (IConnectionsAnalyzerListener listener : listeners) {
         listener.onRootNodeUpdated(rootNode);
      }

      Debug.exit(logger, CommandFlowTCBSwitchAnalyzer.class.getName(), "notifyListeners"); //$NON-NLS-1$

   }

}
