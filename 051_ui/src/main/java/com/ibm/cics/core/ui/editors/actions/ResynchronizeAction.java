/*
 * Object action that does nothing. run, setActivePart and selectionChanged are all empty, and the
 * constructors only pass text, image or style on to the JFace Action constructors.
 */
package com.ibm.cics.core.ui.editors.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Placeholder resynchronize action; all of its methods do nothing.
 */
public class ResynchronizeAction extends Action implements IObjectActionDelegate {

	public ResynchronizeAction() {
	}

	public ResynchronizeAction(String text) {
		super(text);
	}

	public ResynchronizeAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	/**
	 * The style is one of the IAction style constants, such as AS_CHECK_BOX, passed straight
	 * through to Action.
	 */
	public ResynchronizeAction(String text, int style) {
		super(text, style);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}

}
