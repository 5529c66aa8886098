/*
 * A JFace action that runs an operation on a fixed list of targets by opening a modal
 * PerformActionDialog with a UI delegate supplied by the subclass. The targets and the originating
 * workbench part are captured at construction. run registers that part with ViewHelper while the
 * dialog is open and unregisters it in a finally block, including when obtaining the delegate
 * fails.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public abstract class AbstractPerformOperationAction<T> extends Action {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2013 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$ 
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 

	private static final Debug debug = new Debug(AbstractPerformOperationAction.class);

	private final IWorkbenchPart targetPart;
	private final List<? extends T> targets;
	
	

	/**
	 * Constructor
	 * 
	 * @param targets the targets of the operation
	 * @param targetPart the part from which there was a selection
	 */
	public AbstractPerformOperationAction(List<? extends T> targets, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
		this.targets = targets;
	}

	/**
	 * Get the UI delegate to perform the action.
	 * 
	 * @return the UI delegate
	 * @throws AbstractPerformOperationActionDelegate.CICSObjectActionException
	 */
	protected abstract IOperationUIDelegate<? super T> getOperationUIDelegate() throws AbstractPerformOperationActionDelegate.CICSObjectActionException;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// The exit trace is reached only if nothing unchecked escapes the try block.
		debug.enter(this.getClass().getName(), "run", this);
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

		// A null part skips both registration and the matching unregistration in the finally
		// block.
		if (targetPart!=null){
			ViewHelper.setTargetPart(targetPart);
		}
		try {
			IOperationUIDelegate<? super T> operationUIDelegate = getOperationUIDelegate();
			PerformActionDialog<T> wizard = new PerformActionDialog(shell, operationUIDelegate, targets);
			// Blocking makes open return only after the dialog closes, so the finally block unsets
			// the target part after the operation UI has finished rather than while it is still
			// showing.
			wizard.setBlockOnOpen(true);
			wizard.open();
		} catch (AbstractPerformOperationActionDelegate.CICSObjectActionException e) {
			debug.error(this.getClass().getName(), "run", e);
		} finally {
			if (targetPart!=null){
				ViewHelper.unsetTargetPart(targetPart);
			}
		}
		debug.exit(this.getClass().getName(), "run");
	}
}
