/*
 * Object action delegate whose run, setActivePart and selectionChanged do nothing, so invoking it
 * from a menu has no effect.
 */
package com.ibm.cics.core.ui.editors.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class AddToGroupAction extends Action implements IObjectActionDelegate {

	public AddToGroupAction() {
		super();
	}

	@Override
	public void run(IAction action) {
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
	}
}
