/*
 * Opens the command flow editor for one task and hands the task to it. The task comes from the
 * one-argument constructor or from selectionChanged, which the workbench calls as the selection
 * moves. run(IAction) simply calls run(), so both entry points behave the same. If no task is
 * held, or the editor does not open, nothing is shown.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.CommandFlowView;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class ShowTaskExecutionAction extends Action implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(ShowTaskExecutionAction.class.getPackage().getName());

	/**
	 * Set by the constructor or by selectionChanged; run does nothing while this is null.
	 */
	private Task task;
	
	public ShowTaskExecutionAction(Task task)
	{
		this.task = task;
	}
	
	public ShowTaskExecutionAction() {
		
	}

	public void dispose() {

	}

	public void init(IWorkbenchWindow window) {
	}

	public void run() {
		Debug.enter(logger, ShowTaskExecutionAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (task != null) {
			IEditorPart editor = Activator.openEditor(CommandFlowView.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.commandflowview", true); //$NON-NLS-1$
			if (editor != null) {
				// The cast assumes the editor opened under this id is a CommandFlowView; any other
				// editor class would throw ClassCastException here.
				CommandFlowView commandFlow = (CommandFlowView)editor;
				commandFlow.setInput(task);
			}
		}
		Debug.exit(logger, ShowTaskExecutionAction.class.getName(), "run"); //$NON-NLS-1$
	}

	public void run(IAction action) {
		run();
	}

	public void selectionChanged(IAction action, ISelection selection) {
		
		Debug.enter(logger, ShowTaskExecutionAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// A null or empty selection clears the task. A non-empty selection whose first element is
		// not a Task leaves the previous task in place.
		if (selection == null || selection.isEmpty())
		{
			task = null;
		}
		
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			Object element = structuredSelection.getFirstElement();
			if (element instanceof Task) {
				task = (Task)element;
			}
		}
		Debug.exit(logger, ShowTaskExecutionAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
	}
}
