/*
 * Workbench window action delegate whose lifecycle methods are empty apart from init, so running
 * the action has no effect.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class QuickQueryAction implements IWorkbenchWindowActionDelegate {

	/**
	 * Package-visible string constant that no method in this class reads.
	 */
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor 5655-Y22 "+                                
		"(c) Copyright Example Vendor 2009, 2011 All Rights Reserved. "+ 
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract " +
		"with Example Vendor.";
	
	/**
	 * The workbench creates the delegate through this public no-argument constructor.
	 */
	public QuickQueryAction() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() {

	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		// The returned string is discarded and the window is not stored. The only effect is a
		// NullPointerException when the window is null.
		window.toString();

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
