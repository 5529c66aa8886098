/*
 * Eclipse object-contribution action delegate whose callbacks for part activation, running and
 * selection changes all have empty bodies, so invoking it has no effect.
 */
package com.ibm.cics.core.ui.editors.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class PasteCICSDefinitionAction extends Action implements IObjectActionDelegate {

	/**
	 * Uses Action's no-argument constructor, so the action starts with no text or image.
	 */
	public PasteCICSDefinitionAction() {
		super();
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	@Override
	public void run(IAction action) {
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

}
