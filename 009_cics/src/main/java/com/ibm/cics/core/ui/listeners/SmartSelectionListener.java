/*
 * Subclasses supply only run. The constructor builds the delegate once, and selection events and
 * enabling both go straight to it, so this class holds no selection state of its own.
 */
package com.ibm.cics.core.ui.listeners;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 * Listens to ISelectionListener notifications and forwards them to a
 * delegating common SmartSelectionListener, which calls back into run.
 * 
 *
 */
@Deprecated
public abstract class SmartSelectionListener implements ISelectionListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	private class DelegateSmartSelectionListener extends com.ibm.cics.eclipse.common.SmartSelectionListener {

		protected DelegateSmartSelectionListener(IWorkbenchPart workbenchPart, boolean enabled) {
			super(workbenchPart, enabled);
		}
		
		public void run(ISelection selection) {
			// The qualified this reaches the outer instance, so the delegate's own logic ends up
			// invoking the subclass's run.
			SmartSelectionListener.this.run(selection);
		}
		
	};
	
	/**
	 * Created once in the constructor and never replaced, so every forwarded call reaches the same
	 * delegate.
	 */
	private final DelegateSmartSelectionListener delegate;
	
	public SmartSelectionListener(IWorkbenchPart part, boolean enabled) {
		delegate = new DelegateSmartSelectionListener(part, enabled);
	}

	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		delegate.selectionChanged(part, selection);
	}

	public void setEnabled(boolean checked) {
		delegate.setEnabled(checked);
	}

	public abstract void run(ISelection selection);
		
}
