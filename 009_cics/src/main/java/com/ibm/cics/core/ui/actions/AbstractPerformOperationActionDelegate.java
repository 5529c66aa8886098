package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionDelegate;

/**
 * Abstract base class for Eclipse action delegates that perform CICS operations
 * on objects.
 *
 * @param <T>
 *            The type of target of the operation
 */
public abstract class AbstractPerformOperationActionDelegate<T> extends ActionDelegate implements IObjectActionDelegate {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2012 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$ 
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 

	/**
	 * Logger named after this package.
	 */
	private static final Logger logger = Logger.getLogger(AbstractPerformOperationActionDelegate.class.getPackage().getName());

	/**
	 * Set by selectionChanged, which is final, so subclasses read it but cannot change how it is
	 * tracked.
	 */
	protected ISelection selection;

	private IWorkbenchPart targetPart;

	public static class CICSObjectActionException extends Exception {
		private static final long serialVersionUID = 1L;

		public CICSObjectActionException(String errorMessage) {
			super(errorMessage);
		}

		public CICSObjectActionException(String errorMessage, Throwable th) {
			super(errorMessage, th);
		}

	}

	/**
	 * Get the UI delegate to perform the action.
	 * 
	 * @return the UI delegate
	 * @throws CICSObjectActionException
	 */
	protected abstract IOperationUIDelegate<? super T> getOperationUIDelegate() throws CICSObjectActionException;

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	@Override
	public void setActivePart(IAction action,
			IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

	@Override
	public void run(IAction action) {
		Debug.enter(logger, this.getClass().getName(), "run", this);
		// Targets are computed before the dialog opens, from the most recent selection.
		List<? extends T> targets = getTargets(selection);
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		// A null part, such as when setActivePart was never called, skips setting and clearing it.
		if (targetPart!=null){
			ViewHelper.setTargetPart(targetPart);
		}
		try {
			IOperationUIDelegate<? super T> operationUIDelegate = getOperationUIDelegate();
			// Raw casts join the wildcard delegate type to the dialog's T.
			PerformActionDialog<T> wizard = new PerformActionDialog(shell, operationUIDelegate, targets);
			wizard.setBlockOnOpen(true);
			wizard.open();
		} catch (CICSObjectActionException e) {
			// A failure to build the delegate is logged only, and no dialog is shown.
			Debug.error(logger, this.getClass().getName(), "run", e);

		} finally {
			// Cleared in finally so the target part does not outlive the dialog, even when an
			// exception is thrown.
			if (targetPart!=null){
				ViewHelper.unsetTargetPart(targetPart);
			}
		}
		Debug.exit(logger, this.getClass().getName(), "run");
	}

	/**
	 * @param selection
	 *            selected object(s) to used as the target objects of the
	 *            operation
	 * @return array of elements as required for the operation
	 */
	protected abstract List<? extends T> getTargets(ISelection selection);

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	public final void selectionChanged(IAction action,
			ISelection selection) {
		this.selection = selection;
	}

}
