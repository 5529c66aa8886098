/*
 * Opens the command-flow diagram for a task in application-switch mode. The resource inherited
 * from VisualizationAction is cast to Task and wrapped with its transaction in a diagram input.
 * The Activator returns the diagram for that input, and the search on that diagram is then run.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.CommandFlowDiagram;
import com.ibm.cics.ia.ui.viz.CommandFlowDiagramEditorInput;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

public class CommandFlowApplicationTimeLineVizAction extends VisualizationAction {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The logger for this class
	 */
	private static final Logger logger = Logger.getLogger(CommandFlowApplicationTimeLineVizAction.class.getPackage().getName());
	
	/**
	 * @see IWorkbenchWindowActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		Debug.enter(logger, CommandFlowApplicationTimeLineVizAction.class.getName(), "run", "Thread ID: "+Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Throws ClassCastException if the resource is not a Task. A null resource passes the cast
		// but fails on getTransaction.
		Task t = (Task)resource;
		// Only this Mode value differs from the region and TCB timeline actions.
		CommandFlowDiagramEditorInput in = new CommandFlowDiagramEditorInput(CommandFlowDiagramEditorInput.Mode.ApplicationSwitches, t.getTransaction(), t);
		CommandFlowDiagram diag = Activator.getCommandFlowDiagram(in);
		diag.runSearch();
		
		Debug.exit(logger, CommandFlowApplicationTimeLineVizAction.class.getName(), "run"); //$NON-NLS-1$
	}

}
