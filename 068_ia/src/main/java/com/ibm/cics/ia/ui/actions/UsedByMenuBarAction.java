/*
 * Provides a drop-down menu-bar action that is enabled only while the workbench selection is
 * exactly one Resource. As a selection listener, it disables itself on every selection change and
 * re-enables only for a qualifying selection. As a part listener, it disables itself whenever a
 * part is opened, activated, brought to top, deactivated or closed, so a new selection event is
 * needed to enable it again. The window action delegate callbacks do nothing.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Resource;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class UsedByMenuBarAction extends Action implements
		ISelectionListener, IPartListener, IWorkbenchWindowActionDelegate {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. "	+		//$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or " +//$NON-NLS-1$
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";		//$NON-NLS-1$
/**
 * The logger is named after the package, so every class in this package that asks for the same
 * name shares one logger; the Debug enter and exit tracing below writes to it.
 */
private static final Logger logger = Logger.getLogger(UsedByMenuBarAction.class.getPackage().getName());
	
/**
 * 
 * This action allow the user to find out which 
 * transactions use which resources 
 * 
 *
 */
	
	public static final String ID = "com.ibm.cics.ia.ui.action.usedby"; //$NON-NLS-1$

	protected UsedByObjectActionDelegate usedByObjectActionDelegate;

	@Override
	public int getStyle() {
		// The drop-down style makes the action show a menu arrow instead of acting as a plain push
		// button.
		return IAction.AS_DROP_DOWN_MENU;

	}

	public UsedByMenuBarAction() {
		super();
		Debug.enter(logger, UsedByMenuBarAction.class.getName(), "UsedByMenuBarAction", "Thread ID: " + Thread.currentThread().getId());//$NON-NLS-1$ //$NON-NLS-2$

		setText(Messages.getString("UsedByAction.txt"));//$NON-NLS-1$
		// The action starts disabled; only selectionChanged can enable it.
		setEnabled(false);
		setId(ID);
		usedByObjectActionDelegate = new UsedByObjectActionDelegate();

		Debug.exit(logger, UsedByMenuBarAction.class.getName(), "UsedByMenuBarAction");//$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.ISelectionListener#selectionChanged(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
	 * enable/disable the action based on the current selection
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		Debug.enter(logger, UsedByMenuBarAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId());//$NON-NLS-1$ //$NON-NLS-2$

		// be pessimistic - set the action insensitive until we know otherwise
		setEnabled(false);
		
		// can't do anything with an empty selection
		if (selection.isEmpty()) {
			return;
		}
		
		// A non-empty selection that is not a StructuredSelection falls through and leaves the
		// action disabled.
		if (selection instanceof StructuredSelection) {
			
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			
			// A multi-selection is rejected, so selecting two resources leaves the action
			// disabled.
			if (structuredSelection.size() != 1) {
				return;
			}
			Object selectedObject = structuredSelection.getFirstElement();
			
			if ((selectedObject instanceof Resource)) {
				setEnabled(true);
							
			}

		} 

		Debug.exit(logger, UsedByMenuBarAction.class.getName(), "selectionChanged");//$NON-NLS-1$
	}
	
	public void partActivated(IWorkbenchPart part) {
		// Any part lifecycle event disables the action until the next selectionChanged delivers a
		// single Resource.
		setEnabled(false);
	}

	public void partBroughtToTop(IWorkbenchPart part) {
		setEnabled(false);
	}

	public void partClosed(IWorkbenchPart part) {
		setEnabled(false);
	}

	public void partDeactivated(IWorkbenchPart part) {
		setEnabled(false);
	}

	public void partOpened(IWorkbenchPart part) {
		setEnabled(false);
	}

	/**
	 * These IWorkbenchWindowActionDelegate callbacks are empty, so invoking the action through
	 * that interface has no effect.
	 */
	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
	}

	public void run(IAction action) {
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

}
